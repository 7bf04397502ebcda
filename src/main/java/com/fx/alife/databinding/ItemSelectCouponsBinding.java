/*
 * Holds typed references to the views of the item_select_coupons layout: a ConstraintLayout root,
 * an amount area and five text views. Callers either inflate the layout, which passes the new tree
 * straight to bind, or hand an existing tree to bind. bind looks up the six children by id in a
 * fixed order and builds the holder only when all of them are found. The fields are final and are
 * set once by the constructor, so each instance stays tied to the one tree it was built from.
 */
package com.fx.alife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fx.alife.R;

public final class ItemSelectCouponsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout layoutAmountArea;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvDiscountAmount;

  @NonNull
  public final TextView tvMinimumSatisfactionAmount;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  public ItemSelectCouponsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layoutAmountArea, @NonNull TextView tvBtn,
      @NonNull TextView tvDiscountAmount, @NonNull TextView tvMinimumSatisfactionAmount,
      @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.layoutAmountArea = layoutAmountArea;
    this.tvBtn = tvBtn;
    this.tvDiscountAmount = tvDiscountAmount;
    this.tvMinimumSatisfactionAmount = tvMinimumSatisfactionAmount;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the XML root's layout_ attributes are not turned into LayoutParams
   * until a container adds the view.
   */
  @NonNull
  public static ItemSelectCouponsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams of the parent's type, and
    // attachToRoot stays false. Attaching is done by the addView below instead, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_select_coupons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the layout's root, because the constructor call casts it to ConstraintLayout.
   * A root of another type gets through all six lookups and then fails with ClassCastException.
   */
  @NonNull
  public static ItemSelectCouponsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // findViewById searches rootView and its descendants. If tvBtn and tvTime are both absent, the
    // exception names tvBtn, since tvBtn is checked first.
    missingId: {
      id = R.id.layoutAmountArea;
      LinearLayout layoutAmountArea = rootView.findViewById(id);
      if (layoutAmountArea == null) {
        break missingId;
      }

      id = R.id.tvBtn;
      TextView tvBtn = rootView.findViewById(id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tvDiscountAmount;
      TextView tvDiscountAmount = rootView.findViewById(id);
      if (tvDiscountAmount == null) {
        break missingId;
      }

      id = R.id.tvMinimumSatisfactionAmount;
      TextView tvMinimumSatisfactionAmount = rootView.findViewById(id);
      if (tvMinimumSatisfactionAmount == null) {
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

      return new ItemSelectCouponsBinding((ConstraintLayout) rootView, layoutAmountArea, tvBtn,
          tvDiscountAmount, tvMinimumSatisfactionAmount, tvTime, tvTitle);
    }
    // id still holds the value from the failed lookup, and getResourceName turns it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
