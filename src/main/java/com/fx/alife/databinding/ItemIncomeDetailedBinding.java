/*
 * Holds typed references to the twenty child views of an income-detail item layout and to its
 * RelativeLayout root. inflate builds R.layout.item_income_detailed without letting the inflater
 * attach it, adds it to the parent itself when asked, and hands the root to bind. bind looks up
 * every child by id in a fixed order and returns a binding only when all twenty are found;
 * otherwise it throws with the name of the first missing id. The root has no second field under
 * another name, and its type is checked only when the binding is built.
 */
package com.fx.alife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fx.alife.R;

public final class ItemIncomeDetailedBinding implements ViewBinding {
  /**
   * The layout's root; getRoot returns it typed as RelativeLayout so callers need no cast.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivHeadImg;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final ImageView ivOrderLevel;

  @NonNull
  public final LinearLayout layoutOrderId;

  @NonNull
  public final ConstraintLayout layoutOrderUser;

  @NonNull
  public final LinearLayout layoutPaymentAmount;

  @NonNull
  public final TextView tvContentTitle;

  @NonNull
  public final TextView tvDrawee;

  @NonNull
  public final TextView tvDraweeText;

  @NonNull
  public final TextView tvGoodsTitle;

  @NonNull
  public final TextView tvGoodsTitleText;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvOrderIdText;

  @NonNull
  public final TextView tvOrderText;

  @NonNull
  public final TextView tvOrderUser;

  @NonNull
  public final TextView tvPaymentAmount;

  @NonNull
  public final TextView tvPaymentAmountText;

  @NonNull
  public final TextView tvPointsCommission;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores references only, without checking that the views are non-null or belong to the same
   * layout, so bind is the path that guarantees a complete set.
   */
  public ItemIncomeDetailedBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivHeadImg,
      @NonNull ImageView ivLevel, @NonNull ImageView ivOrderLevel,
      @NonNull LinearLayout layoutOrderId, @NonNull ConstraintLayout layoutOrderUser,
      @NonNull LinearLayout layoutPaymentAmount, @NonNull TextView tvContentTitle,
      @NonNull TextView tvDrawee, @NonNull TextView tvDraweeText, @NonNull TextView tvGoodsTitle,
      @NonNull TextView tvGoodsTitleText, @NonNull TextView tvOrderId,
      @NonNull TextView tvOrderIdText, @NonNull TextView tvOrderText, @NonNull TextView tvOrderUser,
      @NonNull TextView tvPaymentAmount, @NonNull TextView tvPaymentAmountText,
      @NonNull TextView tvPointsCommission, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivHeadImg = ivHeadImg;
    this.ivLevel = ivLevel;
    this.ivOrderLevel = ivOrderLevel;
    this.layoutOrderId = layoutOrderId;
    this.layoutOrderUser = layoutOrderUser;
    this.layoutPaymentAmount = layoutPaymentAmount;
    this.tvContentTitle = tvContentTitle;
    this.tvDrawee = tvDrawee;
    this.tvDraweeText = tvDraweeText;
    this.tvGoodsTitle = tvGoodsTitle;
    this.tvGoodsTitleText = tvGoodsTitleText;
    this.tvOrderId = tvOrderId;
    this.tvOrderIdText = tvOrderIdText;
    this.tvOrderText = tvOrderText;
    this.tvOrderUser = tvOrderUser;
    this.tvPaymentAmount = tvPaymentAmount;
    this.tvPaymentAmountText = tvPaymentAmountText;
    this.tvPointsCommission = tvPointsCommission;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIncomeDetailedBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the item is created detached and the caller must add it to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIncomeDetailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, because with true it would return the parent rather
    // than the item root that bind expects.
    View root = inflater.inflate(R.layout.item_income_detailed, parent, false);
    // A true attachToParent with a null parent fails on addView, so callers must pass both
    // together.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIncomeDetailedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // No cast of the root happens before the lookups here; a root of the wrong type is only
      // detected by the cast when the binding is built.
      id = R.id.ivHeadImg;
      ImageView ivHeadImg = rootView.findViewById(id);
      if (ivHeadImg == null) {
        break missingId;
      }

      id = R.id.ivLevel;
      ImageView ivLevel = rootView.findViewById(id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.ivOrderLevel;
      ImageView ivOrderLevel = rootView.findViewById(id);
      if (ivOrderLevel == null) {
        break missingId;
      }

      id = R.id.layoutOrderId;
      LinearLayout layoutOrderId = rootView.findViewById(id);
      if (layoutOrderId == null) {
        break missingId;
      }

      id = R.id.layoutOrderUser;
      // findViewById is generic, so if a view with this id exists but is not a ConstraintLayout
      // the assignment throws ClassCastException instead of taking the missing-view path; the same
      // holds for every typed lookup in this block.
      ConstraintLayout layoutOrderUser = rootView.findViewById(id);
      if (layoutOrderUser == null) {
        break missingId;
      }

      id = R.id.layoutPaymentAmount;
      LinearLayout layoutPaymentAmount = rootView.findViewById(id);
      if (layoutPaymentAmount == null) {
        break missingId;
      }

      id = R.id.tvContentTitle;
      TextView tvContentTitle = rootView.findViewById(id);
      if (tvContentTitle == null) {
        break missingId;
      }

      id = R.id.tvDrawee;
      TextView tvDrawee = rootView.findViewById(id);
      if (tvDrawee == null) {
        break missingId;
      }

      id = R.id.tvDraweeText;
      TextView tvDraweeText = rootView.findViewById(id);
      if (tvDraweeText == null) {
        break missingId;
      }

      id = R.id.tvGoodsTitle;
      TextView tvGoodsTitle = rootView.findViewById(id);
      if (tvGoodsTitle == null) {
        break missingId;
      }

      id = R.id.tvGoodsTitleText;
      TextView tvGoodsTitleText = rootView.findViewById(id);
      if (tvGoodsTitleText == null) {
        break missingId;
      }

      id = R.id.tvOrderId;
      TextView tvOrderId = rootView.findViewById(id);
      if (tvOrderId == null) {
        break missingId;
      }

      id = R.id.tvOrderIdText;
      TextView tvOrderIdText = rootView.findViewById(id);
      if (tvOrderIdText == null) {
        break missingId;
      }

      id = R.id.tvOrderText;
      TextView tvOrderText = rootView.findViewById(id);
      if (tvOrderText == null) {
        break missingId;
      }

      id = R.id.tvOrderUser;
      TextView tvOrderUser = rootView.findViewById(id);
      if (tvOrderUser == null) {
        break missingId;
      }

      id = R.id.tvPaymentAmount;
      TextView tvPaymentAmount = rootView.findViewById(id);
      if (tvPaymentAmount == null) {
        break missingId;
      }

      id = R.id.tvPaymentAmountText;
      TextView tvPaymentAmountText = rootView.findViewById(id);
      if (tvPaymentAmountText == null) {
        break missingId;
      }

      id = R.id.tvPointsCommission;
      TextView tvPointsCommission = rootView.findViewById(id);
      if (tvPointsCommission == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all twenty lookups succeed; a root that is not a RelativeLayout throws
      // ClassCastException here, after every child was already found.
      return new ItemIncomeDetailedBinding((RelativeLayout) rootView, ivHeadImg, ivLevel,
          ivOrderLevel, layoutOrderId, layoutOrderUser, layoutPaymentAmount, tvContentTitle,
          tvDrawee, tvDraweeText, tvGoodsTitle, tvGoodsTitleText, tvOrderId, tvOrderIdText,
          tvOrderText, tvOrderUser, tvPaymentAmount, tvPaymentAmountText, tvPointsCommission, tvTime,
          tvTitle);
    }
    // For example, if the first nine views are found but tvGoodsTitle is not, id holds
    // R.id.tvGoodsTitle here, the remaining ten are never searched, and getResourceName turns the
    // id into its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that name, so it points straight at the view the
    // layout lacks instead of leaving a null field to fail later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
