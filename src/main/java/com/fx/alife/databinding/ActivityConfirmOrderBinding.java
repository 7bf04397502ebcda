/*
 * Holds direct references to the views of the activity_confirm_order layout, so callers avoid
 * repeated lookups. Either inflate overload builds the view tree and hands its root to bind. bind
 * finds each required child by id in a fixed order, wraps the titleBar subtree in a
 * LayoutNavBarBinding, and passes everything to the constructor. A missing child stops bind at the
 * first absent id and throws, so a returned instance has every field filled. getRoot returns the
 * top-level ConstraintLayout to show or attach.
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
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fx.alife.R;
import com.fx.alife.view.OrderDeliveryAddressView;

/**
 * Instances do not change: every field is final and set once by the constructor, and bind is the
 * path that checks each reference was found before construction.
 */
public final class ActivityConfirmOrderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Group groupCoupons;

  @NonNull
  public final Group groupTagCoupon;

  @NonNull
  public final Group groupTagSale;

  @NonNull
  public final ImageView ivCouponsArrow;

  @NonNull
  public final ConstraintLayout llFreight;

  @NonNull
  public final ConstraintLayout llFreightTip;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A nested binding object rather than a View, built in bind from the view whose id is titleBar.
   */
  @NonNull
  public final LayoutNavBarBinding titleBar;

  @NonNull
  public final TextView tvCouponPrice;

  @NonNull
  public final TextView tvCoupons;

  @NonNull
  public final TextView tvCouponsPrice;

  @NonNull
  public final TextView tvCouponsTitle;

  @NonNull
  public final TextView tvFreight;

  @NonNull
  public final TextView tvFreightTitle;

  @NonNull
  public final TextView tvMoneyTag;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSalesPrice;

  @NonNull
  public final TextView tvSalesTitle;

  @NonNull
  public final TextView tvToPay;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final OrderDeliveryAddressView viewAddress;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewCoupons;

  @NonNull
  public final View viewPay;

  @NonNull
  public final View viewPrice;

  /**
   * Accepts views that are already resolved and checks none of them; bind is the entry point that
   * ensures each argument was found. Many arguments share the type TextView, so a swapped order
   * would still compile and bind the wrong views.
   */
  public ActivityConfirmOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupCoupons, @NonNull Group groupTagCoupon, @NonNull Group groupTagSale,
      @NonNull ImageView ivCouponsArrow, @NonNull ConstraintLayout llFreight,
      @NonNull ConstraintLayout llFreightTip, @NonNull RecyclerView recyclerView,
      @NonNull LayoutNavBarBinding titleBar, @NonNull TextView tvCouponPrice,
      @NonNull TextView tvCoupons, @NonNull TextView tvCouponsPrice,
      @NonNull TextView tvCouponsTitle, @NonNull TextView tvFreight,
      @NonNull TextView tvFreightTitle, @NonNull TextView tvMoneyTag, @NonNull TextView tvPay,
      @NonNull TextView tvPrice, @NonNull TextView tvSalesPrice, @NonNull TextView tvSalesTitle,
      @NonNull TextView tvToPay, @NonNull TextView tvTotalPrice,
      @NonNull OrderDeliveryAddressView viewAddress, @NonNull View viewBottom,
      @NonNull View viewCoupons, @NonNull View viewPay, @NonNull View viewPrice) {
    this.rootView = rootView;
    this.groupCoupons = groupCoupons;
    this.groupTagCoupon = groupTagCoupon;
    this.groupTagSale = groupTagSale;
    this.ivCouponsArrow = ivCouponsArrow;
    this.llFreight = llFreight;
    this.llFreightTip = llFreightTip;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    this.tvCouponPrice = tvCouponPrice;
    this.tvCoupons = tvCoupons;
    this.tvCouponsPrice = tvCouponsPrice;
    this.tvCouponsTitle = tvCouponsTitle;
    this.tvFreight = tvFreight;
    this.tvFreightTitle = tvFreightTitle;
    this.tvMoneyTag = tvMoneyTag;
    this.tvPay = tvPay;
    this.tvPrice = tvPrice;
    this.tvSalesPrice = tvSalesPrice;
    this.tvSalesTitle = tvSalesTitle;
    this.tvToPay = tvToPay;
    this.tvTotalPrice = tvTotalPrice;
    this.viewAddress = viewAddress;
    this.viewBottom = viewBottom;
    this.viewCoupons = viewCoupons;
    this.viewPay = viewPay;
    this.viewPrice = viewPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that was passed to bind, so this is the view to give to setContentView
    // or add to a container.
    return rootView;
  }

  @NonNull
  public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes from the XML are not resolved against any
    // container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; a given parent only supplies layout params for
    // the root. Attaching is done by hand below so that the value handed to bind is the inflated
    // root itself and not the parent, which the inflater returns when it attaches.
    View root = inflater.inflate(R.layout.activity_confirm_order, parent, false);
    // attachToParent true requires a non-null parent, otherwise parent.addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfirmOrderBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the first view that was
    // not found.
    int id;
    // Each null lookup breaks out of this labeled block. Only a complete pass reaches the return
    // inside it, so falling out of the block always means a view is missing.
    missingId: {
      id = R.id.groupCoupons;
      // findViewById searches rootView and all its descendants. The typed assignment throws
      // ClassCastException if the view with this id is of another class.
      Group groupCoupons = rootView.findViewById(id);
      if (groupCoupons == null) {
        break missingId;
      }

      id = R.id.groupTagCoupon;
      Group groupTagCoupon = rootView.findViewById(id);
      if (groupTagCoupon == null) {
        break missingId;
      }

      id = R.id.groupTagSale;
      Group groupTagSale = rootView.findViewById(id);
      if (groupTagSale == null) {
        break missingId;
      }

      id = R.id.ivCouponsArrow;
      ImageView ivCouponsArrow = rootView.findViewById(id);
      if (ivCouponsArrow == null) {
        break missingId;
      }

      id = R.id.llFreight;
      ConstraintLayout llFreight = rootView.findViewById(id);
      if (llFreight == null) {
        break missingId;
      }

      id = R.id.llFreightTip;
      ConstraintLayout llFreightTip = rootView.findViewById(id);
      if (llFreightTip == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      // Fetched as a plain View and then passed to LayoutNavBarBinding.bind to build the nested
      // binding for that subtree.
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      LayoutNavBarBinding binding_titleBar = LayoutNavBarBinding.bind(titleBar);

      id = R.id.tvCouponPrice;
      TextView tvCouponPrice = rootView.findViewById(id);
      if (tvCouponPrice == null) {
        break missingId;
      }

      id = R.id.tvCoupons;
      TextView tvCoupons = rootView.findViewById(id);
      if (tvCoupons == null) {
        break missingId;
      }

      id = R.id.tvCouponsPrice;
      TextView tvCouponsPrice = rootView.findViewById(id);
      if (tvCouponsPrice == null) {
        break missingId;
      }

      id = R.id.tvCouponsTitle;
      TextView tvCouponsTitle = rootView.findViewById(id);
      if (tvCouponsTitle == null) {
        break missingId;
      }

      id = R.id.tvFreight;
      TextView tvFreight = rootView.findViewById(id);
      if (tvFreight == null) {
        break missingId;
      }

      id = R.id.tvFreightTitle;
      TextView tvFreightTitle = rootView.findViewById(id);
      if (tvFreightTitle == null) {
        break missingId;
      }

      id = R.id.tvMoneyTag;
      TextView tvMoneyTag = rootView.findViewById(id);
      if (tvMoneyTag == null) {
        break missingId;
      }

      id = R.id.tvPay;
      TextView tvPay = rootView.findViewById(id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvSalesPrice;
      TextView tvSalesPrice = rootView.findViewById(id);
      if (tvSalesPrice == null) {
        break missingId;
      }

      id = R.id.tvSalesTitle;
      TextView tvSalesTitle = rootView.findViewById(id);
      if (tvSalesTitle == null) {
        break missingId;
      }

      id = R.id.tvToPay;
      TextView tvToPay = rootView.findViewById(id);
      if (tvToPay == null) {
        break missingId;
      }

      id = R.id.tvTotalPrice;
      TextView tvTotalPrice = rootView.findViewById(id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      id = R.id.viewAddress;
      // The view with id viewAddress must be an OrderDeliveryAddressView or a subclass for this
      // assignment to succeed.
      OrderDeliveryAddressView viewAddress = rootView.findViewById(id);
      if (viewAddress == null) {
        break missingId;
      }

      id = R.id.viewBottom;
      View viewBottom = rootView.findViewById(id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.viewCoupons;
      View viewCoupons = rootView.findViewById(id);
      if (viewCoupons == null) {
        break missingId;
      }

      id = R.id.viewPay;
      View viewPay = rootView.findViewById(id);
      if (viewPay == null) {
        break missingId;
      }

      id = R.id.viewPrice;
      View viewPrice = rootView.findViewById(id);
      if (viewPrice == null) {
        break missingId;
      }

      // The cast assumes the layout's top-level element is a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new ActivityConfirmOrderBinding((ConstraintLayout) rootView, groupCoupons,
          groupTagCoupon, groupTagSale, ivCouponsArrow, llFreight, llFreightTip, recyclerView,
          binding_titleBar, tvCouponPrice, tvCoupons, tvCouponsPrice, tvCouponsTitle, tvFreight,
          tvFreightTitle, tvMoneyTag, tvPay, tvPrice, tvSalesPrice, tvSalesTitle, tvToPay,
          tvTotalPrice, viewAddress, viewBottom, viewCoupons, viewPay, viewPrice);
    }
    // getResourceName turns the numeric id into its full resource name for the message. For
    // example, if groupCoupons and tvPay were both absent, only groupCoupons is reported, because
    // it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
