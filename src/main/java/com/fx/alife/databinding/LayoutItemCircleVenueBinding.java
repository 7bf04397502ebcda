/*
 * Wraps the venue item layout and exposes its ten views as final fields, so callers look each one
 * up only once. Both inflate overloads lead to bind. bind finds every required view by id under
 * the given root and builds an instance through the constructor only when all lookups succeed. If
 * a view is missing, it throws and names the first id not found. The root is also stored as
 * ctGoods, so those two fields hold the same ConstraintLayout.
 */
package com.fx.alife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fx.alife.R;
import com.fx.module_common_base.view.RoundImageView;

/**
 * Each field is set once in the constructor. When the instance comes from bind, no field is null.
 */
public final class LayoutItemCircleVenueBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, because bind casts the root itself instead of looking it up
   * by id.
   */
  @NonNull
  public final ConstraintLayout ctGoods;

  @NonNull
  public final RoundImageView ivGoods;

  @NonNull
  public final LinearLayout layoutBottomCountTimer;

  @NonNull
  public final RelativeLayout layoutCoupons;

  @NonNull
  public final RelativeLayout layoutTips;

  @NonNull
  public final RecyclerView rvCoupon;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final TextView tvEnterVenueBtn;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  public LayoutItemCircleVenueBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ctGoods, @NonNull RoundImageView ivGoods,
      @NonNull LinearLayout layoutBottomCountTimer, @NonNull RelativeLayout layoutCoupons,
      @NonNull RelativeLayout layoutTips, @NonNull RecyclerView rvCoupon,
      @NonNull TextView tvCountDown, @NonNull TextView tvEnterVenueBtn,
      @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ctGoods = ctGoods;
    this.ivGoods = ivGoods;
    this.layoutBottomCountTimer = layoutBottomCountTimer;
    this.layoutCoupons = layoutCoupons;
    this.layoutTips = layoutTips;
    this.rvCoupon = rvCoupon;
    this.tvCountDown = tvCountDown;
    this.tvEnterVenueBtn = tvEnterVenueBtn;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached to one.
   */
  @NonNull
  public static LayoutItemCircleVenueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemCircleVenueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and then adding the view by hand lets the inflater build layout params from
    // parent while this method decides about attaching. parent must be non-null whenever
    // attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.layout_item_circle_venue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Sends the new root through bind, so the same id checks apply whether the view was inflated
    // here or somewhere else.
    return bind(root);
  }

  @NonNull
  public static LayoutItemCircleVenueBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The cast throws ClassCastException if the root is not a ConstraintLayout, before any child
      // lookup runs.
      ConstraintLayout ctGoods = (ConstraintLayout) rootView;

      // id is set before each lookup, so after a break it holds the id just tried. findViewById
      // searches the root and all its descendants.
      id = R.id.ivGoods;
      RoundImageView ivGoods = rootView.findViewById(id);
      if (ivGoods == null) {
        break missingId;
      }

      id = R.id.layoutBottomCountTimer;
      LinearLayout layoutBottomCountTimer = rootView.findViewById(id);
      if (layoutBottomCountTimer == null) {
        break missingId;
      }

      id = R.id.layoutCoupons;
      RelativeLayout layoutCoupons = rootView.findViewById(id);
      if (layoutCoupons == null) {
        break missingId;
      }

      id = R.id.layoutTips;
      RelativeLayout layoutTips = rootView.findViewById(id);
      if (layoutTips == null) {
        break missingId;
      }

      id = R.id.rvCoupon;
      RecyclerView rvCoupon = rootView.findViewById(id);
      if (rvCoupon == null) {
        break missingId;
      }

      id = R.id.tvCountDown;
      TextView tvCountDown = rootView.findViewById(id);
      if (tvCountDown == null) {
        break missingId;
      }

      id = R.id.tvEnterVenueBtn;
      TextView tvEnterVenueBtn = rootView.findViewById(id);
      if (tvEnterVenueBtn == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = rootView.findViewById(id);
      if (tvSubTitle == null) {
        break missingId;
      }

      // Checks run in a fixed order. If tvSubTitle and tvTitle are both absent, the break happens
      // at tvSubTitle and tvTitle is never searched.
      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutItemCircleVenueBinding((ConstraintLayout) rootView, ctGoods, ivGoods,
          layoutBottomCountTimer, layoutCoupons, layoutTips, rvCoupon, tvCountDown, tvEnterVenueBtn,
          tvSubTitle, tvTitle);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name for the message, for example one ending in id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
