/*
 * Holds typed references to the views of the share goods card layout. Either inflate overload
 * builds the view tree and passes its root to bind. bind finds each required child by ID, then
 * either constructs the binding or throws an exception naming the first view it could not find.
 * getRoot returns the outer ConstraintLayout, and the root field holds that same view.
 */
package com.fx.alife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.fx.alife.R;
import com.fx.module_common_base.view.RoundImageView;

public final class LayoutShareGoodsCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final RoundImageView ivMainImg;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final Guideline lineOne;

  @NonNull
  public final Guideline lineTwo;

  /**
   * Not looked up by ID: bind casts the passed root view itself, so this field and rootView are
   * one object.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPrice;

  public LayoutShareGoodsCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout2, @NonNull RoundImageView ivMainImg,
      @NonNull ImageView ivTag, @NonNull Guideline lineOne, @NonNull Guideline lineTwo,
      @NonNull ConstraintLayout root, @NonNull TextView tvOriginalPrice,
      @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.constraintLayout2 = constraintLayout2;
    this.ivMainImg = ivMainImg;
    this.ivTag = ivTag;
    this.lineOne = lineOne;
    this.lineTwo = lineTwo;
    this.root = root;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShareGoodsCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShareGoodsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets the parent supply layout params, and it
    // returns the inflated view rather than the parent; addView then attaches it. If
    // attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_share_goods_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShareGoodsCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the ID before its lookup, so a null result breaks out with id naming that
    // view. Only the first absent view in this order is reported, even if several are missing.
    missingId: {
      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = rootView.findViewById(R.id.constraintLayout2);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.ivMainImg;
      RoundImageView ivMainImg = rootView.findViewById(R.id.ivMainImg);
      if (ivMainImg == null) {
        break missingId;
      }

      id = R.id.ivTag;
      ImageView ivTag = rootView.findViewById(R.id.ivTag);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.lineOne;
      Guideline lineOne = rootView.findViewById(R.id.lineOne);
      if (lineOne == null) {
        break missingId;
      }

      id = R.id.lineTwo;
      Guideline lineTwo = rootView.findViewById(R.id.lineTwo);
      if (lineTwo == null) {
        break missingId;
      }

      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tvOriginalPrice;
      TextView tvOriginalPrice = rootView.findViewById(R.id.tvOriginalPrice);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(R.id.tvPrice);
      if (tvPrice == null) {
        break missingId;
      }

      return new LayoutShareGoodsCardBinding((ConstraintLayout) rootView, constraintLayout2,
          ivMainImg, ivTag, lineOne, lineTwo, root, tvOriginalPrice, tvPrice);
    }
    // Turns the numeric ID into its full resource name, in the form package:id/name, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
