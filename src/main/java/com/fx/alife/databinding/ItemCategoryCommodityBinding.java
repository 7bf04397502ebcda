/*
 * Binds the item_category_commodity layout to typed references. inflate builds the view tree and
 * hands its root to bind, which looks up each child by id and passes them all to the constructor.
 * The root must be an ExposureLayout, and each instance stores it twice, as rootView and as
 * exposureLayout. Fields are final and set once, so a binding stays tied to the view tree it was
 * built from.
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

public final class ItemCategoryCommodityBinding implements ViewBinding {
  /**
   * Same object as exposureLayout; getRoot returns it so callers can attach or reuse the whole
   * item.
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

  /**
   * Stores the references as given, with no checks; bind is the path that verifies each one was
   * found first.
   */
  public ItemCategoryCommodityBinding(@NonNull ExposureLayout rootView,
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

  /**
   * Inflates with no parent, so the root is not attached and gets no layout params from a
   * container.
   */
  @NonNull
  public static ItemCategoryCommodityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryCommodityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view below lets the parent supply layout params during
    // inflation while attachment depends only on attachToParent; attachToParent true with a null
    // parent fails at addView, so that case needs a parent.
    View root = inflater.inflate(R.layout.item_category_commodity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryCommodityBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // The root itself fills the exposureLayout field, so a root of any other type throws
      // ClassCastException here, before any child lookup.
      ExposureLayout exposureLayout = (ExposureLayout) rootView;

      id = R.id.ivGoodsImg;
      // findViewById searches the root and its descendants; lookups run in field order, so when
      // several views are missing only the first, starting with ivGoodsImg, is reported.
      RoundImageView ivGoodsImg = (RoundImageView) rootView.findViewById(id);
      if (ivGoodsImg == null) {
        break missingId;
      }

      id = R.id.layoutMoney;
      LinearLayout layoutMoney = (LinearLayout) rootView.findViewById(id);
      if (layoutMoney == null) {
        break missingId;
      }

      id = R.id.rvCoupon;
      RecyclerView rvCoupon = (RecyclerView) rootView.findViewById(id);
      if (rvCoupon == null) {
        break missingId;
      }

      id = R.id.tvGoodsTitle;
      TextView tvGoodsTitle = (TextView) rootView.findViewById(id);
      if (tvGoodsTitle == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = (TextView) rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvToMakeMoney;
      TextView tvToMakeMoney = (TextView) rootView.findViewById(id);
      if (tvToMakeMoney == null) {
        break missingId;
      }

      return new ItemCategoryCommodityBinding((ExposureLayout) rootView, exposureLayout, ivGoodsImg,
          layoutMoney, rvCoupon, tvGoodsTitle, tvPrice, tvToMakeMoney);
    }
    // Turns the numeric id into its package:id/name form; a missing tvPrice, for example, yields a
    // message ending in id/tvPrice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
