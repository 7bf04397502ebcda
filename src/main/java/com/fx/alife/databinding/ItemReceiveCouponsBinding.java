/*
 * Binds the receive-coupon item layout: a ConstraintLayout root with six children, namely the
 * amount area, a button, two amount texts, a time text and a title. inflate creates the layout
 * from resources and delegates to bind. bind resolves each child by ID in a fixed order and builds
 * the binding only when all six are present. Otherwise it throws a NullPointerException naming the
 * first missing resource.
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

public final class ItemReceiveCouponsBinding implements ViewBinding {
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

  /**
   * Performs no null checks. The non-null guarantee comes from bind, which calls this only after
   * every lookup has succeeded.
   */
  public ItemReceiveCouponsBinding(@NonNull ConstraintLayout rootView,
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

  @NonNull
  public static ItemReceiveCouponsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view is created detached and gets no layout params from any
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReceiveCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's root rather than the parent, so bind
    // receives the item view. Attaching is done separately below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_receive_coupons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReceiveCouponsBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup in progress, so a break leaves it naming the view that
    // was not found.
    int id;
    missingId: {
      // The order of these checks decides which ID is reported. If tvBtn and tvTitle are both
      // absent, only tvBtn appears in the message.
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

      // The cast to ConstraintLayout throws ClassCastException if bind was given a view of another
      // type.
      return new ItemReceiveCouponsBinding((ConstraintLayout) rootView, layoutAmountArea, tvBtn,
          tvDiscountAmount, tvMinimumSatisfactionAmount, tvTime, tvTitle);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
