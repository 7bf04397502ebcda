/*
 * Wraps one inflated venue item layout, whose root is an ExposureLayout, and keeps typed
 * references to that root and to its thirteen child views. A caller either calls inflate, which
 * builds R.layout.item_home_venue and hands the result to bind, or calls bind directly on a view
 * it already has. bind resolves every child by id and either returns a fully populated binding or
 * throws, so no field of a returned instance is null. Instances hold no state beyond these final
 * references, which never change after construction.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fx.alife.R;
import com.fx.module_common_base.exposure.ExposureLayout;
import com.fx.module_common_base.view.RoundImageView;

public final class ItemHomeVenueBinding implements ViewBinding {
  @NonNull
  public final ExposureLayout rootView;

  @NonNull
  public final ExposureLayout exposureLayout;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivTagNew;

  @NonNull
  public final RoundImageView ivVenueIcon;

  @NonNull
  public final LinearLayout layoutBottomCountTimer;

  @NonNull
  public final RelativeLayout layoutCoupons;

  @NonNull
  public final RelativeLayout layoutTips;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final RecyclerView rvCoupon;

  @NonNull
  public final RecyclerView rvGoodsList;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final TextView tvEnterVenueBtn;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the given views as they are without checking them, so a caller that skips bind must
   * supply views that really belong to this layout.
   */
  public ItemHomeVenueBinding(@NonNull ExposureLayout rootView,
      @NonNull ExposureLayout exposureLayout, @NonNull ImageView ivBg,
      @NonNull ImageView ivTagNew, @NonNull RoundImageView ivVenueIcon,
      @NonNull LinearLayout layoutBottomCountTimer, @NonNull RelativeLayout layoutCoupons,
      @NonNull RelativeLayout layoutTips, @NonNull LinearLayout layoutTitle,
      @NonNull RecyclerView rvCoupon, @NonNull RecyclerView rvGoodsList,
      @NonNull TextView tvCountDown, @NonNull TextView tvEnterVenueBtn,
      @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.exposureLayout = exposureLayout;
    this.ivBg = ivBg;
    this.ivTagNew = ivTagNew;
    this.ivVenueIcon = ivVenueIcon;
    this.layoutBottomCountTimer = layoutBottomCountTimer;
    this.layoutCoupons = layoutCoupons;
    this.layoutTips = layoutTips;
    this.layoutTitle = layoutTitle;
    this.rvCoupon = rvCoupon;
    this.rvGoodsList = rvGoodsList;
    this.tvCountDown = tvCountDown;
    this.tvEnterVenueBtn = tvEnterVenueBtn;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ExposureLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeVenueBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the item is created detached and its layout params are not resolved
    // against any container until someone adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeVenueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because with true it would return the parent
    // instead of the item root that bind expects; attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_home_venue, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeVenueBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not an ExposureLayout fails with
      // ClassCastException rather than with the missing-view error below.
      ExposureLayout exposureLayout = (ExposureLayout) rootView;

      id = R.id.ivBg;
      // findViewById searches the root and its descendants; the thirteen lookups run in the listed
      // order, and each assigns id first so that id always names the view being searched for.
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivTagNew;
      ImageView ivTagNew = rootView.findViewById(id);
      if (ivTagNew == null) {
        break missingId;
      }

      id = R.id.ivVenueIcon;
      RoundImageView ivVenueIcon = rootView.findViewById(id);
      if (ivVenueIcon == null) {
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

      id = R.id.layoutTitle;
      LinearLayout layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.rvCoupon;
      RecyclerView rvCoupon = rootView.findViewById(id);
      if (rvCoupon == null) {
        break missingId;
      }

      id = R.id.rvGoodsList;
      RecyclerView rvGoodsList = rootView.findViewById(id);
      if (rvGoodsList == null) {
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

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups found a view.
      return new ItemHomeVenueBinding((ExposureLayout) rootView, exposureLayout, ivBg, ivTagNew,
          ivVenueIcon, layoutBottomCountTimer, layoutCoupons, layoutTips, layoutTitle, rvCoupon,
          rvGoodsList, tvCountDown, tvEnterVenueBtn, tvSubTitle, tvTitle);
    }
    // For example, if ivBg and ivTagNew are found but ivVenueIcon is not, id still holds
    // R.id.ivVenueIcon here, the ten later ids are never looked up, and getResourceName turns it
    // into its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with the readable name means a layout that lost or renamed a required view is
    // reported at bind time instead of leaving a null field for later code.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
