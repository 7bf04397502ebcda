/*
 * Holds typed references to the eight child views of a hot-recommend item layout and to its
 * ExposureLayout root. inflate builds R.layout.item_hot_recommend, attaches it only on request,
 * and passes the root to bind; bind can also be called on an existing view. bind finds each child
 * by id and returns a binding only when all eight are present, otherwise it throws naming the
 * first missing id.
 */
package com.fx.alife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fx.alife.R;
import com.fx.module_common_base.exposure.ExposureLayout;

public final class ItemHotRecommendBinding implements ViewBinding {
  @NonNull
  public final ExposureLayout rootView;

  /**
   * Refers to the same view as rootView; bind passes the cast root for both.
   */
  @NonNull
  public final ExposureLayout exposureLayout;

  @NonNull
  public final ImageView ivGoodsImg;

  @NonNull
  public final ImageView ivSerialNumber;

  @NonNull
  public final RelativeLayout layoutCoupons;

  @NonNull
  public final RecyclerView rvCoupon;

  @NonNull
  public final TextView tvCommission;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSerialNumber;

  @NonNull
  public final TextView tvTitle;

  public ItemHotRecommendBinding(@NonNull ExposureLayout rootView,
      @NonNull ExposureLayout exposureLayout, @NonNull ImageView ivGoodsImg,
      @NonNull ImageView ivSerialNumber, @NonNull RelativeLayout layoutCoupons,
      @NonNull RecyclerView rvCoupon, @NonNull TextView tvCommission, @NonNull TextView tvPrice,
      @NonNull TextView tvSerialNumber, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.exposureLayout = exposureLayout;
    this.ivGoodsImg = ivGoodsImg;
    this.ivSerialNumber = ivSerialNumber;
    this.layoutCoupons = layoutCoupons;
    this.rvCoupon = rvCoupon;
    this.tvCommission = tvCommission;
    this.tvPrice = tvPrice;
    this.tvSerialNumber = tvSerialNumber;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ExposureLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the view detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned view is the item root itself; addView below
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_hot_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotRecommendBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Casting first means a root of another type throws ClassCastException before any child
      // lookup is made.
      ExposureLayout exposureLayout = (ExposureLayout) rootView;

      id = R.id.ivGoodsImg;
      // Each step overwrites id before searching, so when the block is left id names exactly the
      // view that was not found.
      ImageView ivGoodsImg = rootView.findViewById(id);
      if (ivGoodsImg == null) {
        break missingId;
      }

      id = R.id.ivSerialNumber;
      ImageView ivSerialNumber = rootView.findViewById(id);
      if (ivSerialNumber == null) {
        break missingId;
      }

      id = R.id.layoutCoupons;
      RelativeLayout layoutCoupons = rootView.findViewById(id);
      if (layoutCoupons == null) {
        break missingId;
      }

      id = R.id.rvCoupon;
      RecyclerView rvCoupon = rootView.findViewById(id);
      if (rvCoupon == null) {
        break missingId;
      }

      id = R.id.tvCommission;
      TextView tvCommission = rootView.findViewById(id);
      if (tvCommission == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvSerialNumber;
      TextView tvSerialNumber = rootView.findViewById(id);
      if (tvSerialNumber == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded, so the new binding has no null field.
      return new ItemHotRecommendBinding((ExposureLayout) rootView, exposureLayout, ivGoodsImg,
          ivSerialNumber, layoutCoupons, rvCoupon, tvCommission, tvPrice, tvSerialNumber, tvTitle);
    }
    // If ivGoodsImg, ivSerialNumber and layoutCoupons are found but rvCoupon is not, the block is
    // left with id equal to R.id.rvCoupon, tvCommission through tvTitle are never searched, and
    // the message carries the resource name of rvCoupon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
