/*
 * Binds the search result goods item. Its root is an ExposureLayout, also exposed as
 * exposureLayout, holding the goods image, a money area, a coupon RecyclerView and three text
 * views. inflate creates the layout and delegates to bind, which casts the root first and then
 * finds the six children by ID in order. The first ID not found stops the lookups and causes a
 * NullPointerException carrying its resource name. A root of another type fails earlier, at the
 * cast.
 */
package com.fx.alife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fx.alife.R;
import com.fx.module_common_base.exposure.ExposureLayout;
import com.fx.module_common_base.view.RoundImageView;

public final class ItemSearchGoodsBinding implements ViewBinding {
  /**
   * The same instance as exposureLayout, because bind passes the one root view for both fields.
   */
  @NonNull
  public final ExposureLayout rootView;

  @NonNull
  public final ExposureLayout exposureLayout;

  @NonNull
  public final RoundImageView ivGoodsImg;

  @NonNull
  public final LinearLayout layoutMoney;

  @NonNull
  public final RecyclerView rvCoupon;

  @NonNull
  public final TextView tvGoodsTitle;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvToMakeMoney;

  public ItemSearchGoodsBinding(@NonNull ExposureLayout rootView,
      @NonNull ExposureLayout exposureLayout, @NonNull RoundImageView ivGoodsImg,
      @NonNull LinearLayout layoutMoney, @NonNull RecyclerView rvCoupon,
      @NonNull TextView tvGoodsTitle, @NonNull TextView tvPrice, @NonNull TextView tvToMakeMoney) {
    this.rootView = rootView;
    this.exposureLayout = exposureLayout;
    this.ivGoodsImg = ivGoodsImg;
    this.layoutMoney = layoutMoney;
    this.rvCoupon = rvCoupon;
    this.tvGoodsTitle = tvGoodsTitle;
    this.tvPrice = tvPrice;
    this.tvToMakeMoney = tvToMakeMoney;
  }

  @Override
  @NonNull
  public ExposureLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the item root and uses the parent only for layout params. A true
    // attachToParent needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.item_search_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchGoodsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root view itself is the exposure layout.
      ExposureLayout exposureLayout = (ExposureLayout) rootView;

      // id is first assigned here, after the root cast. A ClassCastException from that cast
      // therefore never reaches the missing-ID path.
      id = R.id.ivGoodsImg;
      RoundImageView ivGoodsImg = rootView.findViewById(id);
      if (ivGoodsImg == null) {
        break missingId;
      }

      id = R.id.layoutMoney;
      LinearLayout layoutMoney = rootView.findViewById(id);
      if (layoutMoney == null) {
        break missingId;
      }

      // rvCoupon is only located here; this binding does not give it an adapter or a layout
      // manager.
      id = R.id.rvCoupon;
      RecyclerView rvCoupon = rootView.findViewById(id);
      if (rvCoupon == null) {
        break missingId;
      }

      id = R.id.tvGoodsTitle;
      TextView tvGoodsTitle = rootView.findViewById(id);
      if (tvGoodsTitle == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvToMakeMoney;
      TextView tvToMakeMoney = rootView.findViewById(id);
      if (tvToMakeMoney == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as exposureLayout.
      return new ItemSearchGoodsBinding((ExposureLayout) rootView, exposureLayout, ivGoodsImg,
          layoutMoney, rvCoupon, tvGoodsTitle, tvPrice, tvToMakeMoney);
    }
    // Reached only through a break, with id naming the failed lookup. getResourceName turns that
    // number into its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
