/*
 * Holds typed references to the views of the activity_goods_detail layout, so callers reach them
 * as fields instead of repeated lookups. A caller gets an instance from inflate, which builds the
 * view tree from the layout resource and hands its root to bind, or calls bind directly on a root
 * that is already inflated. bind looks up each required view by ID in a fixed order and passes
 * them to the constructor only when all are present. The first absent view stops the lookup and
 * raises a NullPointerException naming that ID. Instances never change after construction, since
 * every field is final.
 */
package com.fx.alife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fx.alife.R;
import com.fx.alife.function.goods_detail.GoodsVenusView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.youth.banner.Banner;

/**
 * Implements the AndroidX ViewBinding contract, whose one method getRoot returns the root
 * ConstraintLayout; the class is final and keeps no mutable state.
 */
public final class ActivityGoodsDetailBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the view it receives to ConstraintLayout and stores
   * that same object here.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The field name matches its view ID, R.id.LayoutBuyNow, including the leading capital letter,
   * so code that refers to it must use that spelling.
   */
  @NonNull
  public final LinearLayout LayoutBuyNow;

  /**
   * Image carousel from the com.youth.banner library, found under R.id.bannerGoodsImg.
   */
  @NonNull
  public final Banner bannerGoodsImg;

  /**
   * bind looks this up with its concrete project type, so the layout entry for R.id.goodsVenusView
   * must be that class or a subclass, or the lookup fails with a ClassCastException.
   */
  @NonNull
  public final GoodsVenusView goodsVenusView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ImageView ivHideAndShowImg;

  @NonNull
  public final ImageView ivPurchaseInstructions;

  @NonNull
  public final LinearLayout layoutBottomArea;

  @NonNull
  public final LinearLayout layoutCopyTips;

  @NonNull
  public final LinearLayout layoutCoupon;

  @NonNull
  public final LinearLayout layoutDoesNotShipArea;

  @NonNull
  public final LinearLayout layoutEndTime;

  @NonNull
  public final LinearLayout layoutGraphicDescription;

  @NonNull
  public final LinearLayout layoutHeat;

  @NonNull
  public final LinearLayout layoutHideAndShow;

  @NonNull
  public final LinearLayout layoutHome;

  @NonNull
  public final LinearLayout layoutNormalButton;

  @NonNull
  public final LinearLayout layoutOptions;

  @NonNull
  public final LinearLayout layoutProductInformation;

  @NonNull
  public final LinearLayout layoutPurchaseInstructions;

  @NonNull
  public final LinearLayout layoutSeeMore;

  @NonNull
  public final LinearLayout layoutService;

  @NonNull
  public final LinearLayout layoutShare;

  @NonNull
  public final LinearLayout layoutShareNow;

  @NonNull
  public final LinearLayout layoutShoppingCart;

  @NonNull
  public final LinearLayout layoutSpecification;

  /**
   * One of three RecyclerView fields, with rvGoodsImgs and rvGoodsInf; this class only finds them
   * and attaches no adapter to any of them.
   */
  @NonNull
  public final RecyclerView rvCoupon;

  @NonNull
  public final RecyclerView rvGoodsImgs;

  @NonNull
  public final RecyclerView rvGoodsInf;

  /**
   * Material FloatingActionButton, a separate view from the layoutShoppingCart container declared
   * above.
   */
  @NonNull
  public final FloatingActionButton shoppingCart;

  @NonNull
  public final TextView tvCommission;

  @NonNull
  public final TextView tvCommissionDescription;

  @NonNull
  public final TextView tvCopyTips;

  @NonNull
  public final TextView tvDoesNotShipToTheRegion;

  @NonNull
  public final TextView tvEarnCommission;

  @NonNull
  public final TextView tvHideAndShow;

  @NonNull
  public final TextView tvHot;

  @NonNull
  public final TextView tvHours;

  /**
   * Declared as AppCompatTextView, as is tvSalesAmount, while the other text fields are plain
   * TextView; the view at this ID must be an AppCompatTextView or bind fails.
   */
  @NonNull
  public final AppCompatTextView tvIndicator;

  @NonNull
  public final TextView tvMin;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvRemarks;

  @NonNull
  public final AppCompatTextView tvSalesAmount;

  @NonNull
  public final TextView tvSaveMoney;

  @NonNull
  public final TextView tvSeconds;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvSharingToMakeMoney;

  @NonNull
  public final TextView tvSpecs;

  @NonNull
  public final TextView tvTitle;

  /**
   * ConstraintLayout Group helper: setting its visibility applies to every view it references in
   * the layout, and this class does not list those views.
   */
  @NonNull
  public final Group updateGroup;

  /**
   * viewInt, viewInterval and viewIntervalTwo are typed as plain View, so only View methods are
   * available on them without a cast.
   */
  @NonNull
  public final View viewInt;

  @NonNull
  public final View viewInterval;

  @NonNull
  public final View viewIntervalTwo;

  public ActivityGoodsDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout LayoutBuyNow, @NonNull Banner bannerGoodsImg,
      @NonNull GoodsVenusView goodsVenusView, @NonNull AppCompatImageView ivBack,
      @NonNull ImageView ivHideAndShowImg, @NonNull ImageView ivPurchaseInstructions,
      @NonNull LinearLayout layoutBottomArea, @NonNull LinearLayout layoutCopyTips,
      @NonNull LinearLayout layoutCoupon, @NonNull LinearLayout layoutDoesNotShipArea,
      @NonNull LinearLayout layoutEndTime, @NonNull LinearLayout layoutGraphicDescription,
      @NonNull LinearLayout layoutHeat, @NonNull LinearLayout layoutHideAndShow,
      @NonNull LinearLayout layoutHome, @NonNull LinearLayout layoutNormalButton,
      @NonNull LinearLayout layoutOptions, @NonNull LinearLayout layoutProductInformation,
      @NonNull LinearLayout layoutPurchaseInstructions, @NonNull LinearLayout layoutSeeMore,
      @NonNull LinearLayout layoutService, @NonNull LinearLayout layoutShare,
      @NonNull LinearLayout layoutShareNow, @NonNull LinearLayout layoutShoppingCart,
      @NonNull LinearLayout layoutSpecification, @NonNull RecyclerView rvCoupon,
      @NonNull RecyclerView rvGoodsImgs, @NonNull RecyclerView rvGoodsInf,
      @NonNull FloatingActionButton shoppingCart, @NonNull TextView tvCommission,
      @NonNull TextView tvCommissionDescription, @NonNull TextView tvCopyTips,
      @NonNull TextView tvDoesNotShipToTheRegion, @NonNull TextView tvEarnCommission,
      @NonNull TextView tvHideAndShow, @NonNull TextView tvHot, @NonNull TextView tvHours,
      @NonNull AppCompatTextView tvIndicator, @NonNull TextView tvMin,
      @NonNull TextView tvOriginalPrice, @NonNull TextView tvRemarks,
      @NonNull AppCompatTextView tvSalesAmount, @NonNull TextView tvSaveMoney,
      @NonNull TextView tvSeconds, @NonNull TextView tvService,
      @NonNull TextView tvSharingToMakeMoney, @NonNull TextView tvSpecs, @NonNull TextView tvTitle,
      @NonNull Group updateGroup, @NonNull View viewInt, @NonNull View viewInterval,
      @NonNull View viewIntervalTwo) {
    // Assignments follow the parameter order, which is also the order in which bind looks the
    // views up.
    this.rootView = rootView;
    this.LayoutBuyNow = LayoutBuyNow;
    this.bannerGoodsImg = bannerGoodsImg;
    this.goodsVenusView = goodsVenusView;
    this.ivBack = ivBack;
    this.ivHideAndShowImg = ivHideAndShowImg;
    this.ivPurchaseInstructions = ivPurchaseInstructions;
    this.layoutBottomArea = layoutBottomArea;
    this.layoutCopyTips = layoutCopyTips;
    this.layoutCoupon = layoutCoupon;
    this.layoutDoesNotShipArea = layoutDoesNotShipArea;
    this.layoutEndTime = layoutEndTime;
    this.layoutGraphicDescription = layoutGraphicDescription;
    this.layoutHeat = layoutHeat;
    this.layoutHideAndShow = layoutHideAndShow;
    this.layoutHome = layoutHome;
    this.layoutNormalButton = layoutNormalButton;
    this.layoutOptions = layoutOptions;
    this.layoutProductInformation = layoutProductInformation;
    this.layoutPurchaseInstructions = layoutPurchaseInstructions;
    this.layoutSeeMore = layoutSeeMore;
    this.layoutService = layoutService;
    this.layoutShare = layoutShare;
    this.layoutShareNow = layoutShareNow;
    this.layoutShoppingCart = layoutShoppingCart;
    this.layoutSpecification = layoutSpecification;
    this.rvCoupon = rvCoupon;
    this.rvGoodsImgs = rvGoodsImgs;
    this.rvGoodsInf = rvGoodsInf;
    this.shoppingCart = shoppingCart;
    this.tvCommission = tvCommission;
    this.tvCommissionDescription = tvCommissionDescription;
    this.tvCopyTips = tvCopyTips;
    this.tvDoesNotShipToTheRegion = tvDoesNotShipToTheRegion;
    this.tvEarnCommission = tvEarnCommission;
    this.tvHideAndShow = tvHideAndShow;
    this.tvHot = tvHot;
    this.tvHours = tvHours;
    this.tvIndicator = tvIndicator;
    this.tvMin = tvMin;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvRemarks = tvRemarks;
    this.tvSalesAmount = tvSalesAmount;
    this.tvSaveMoney = tvSaveMoney;
    this.tvSeconds = tvSeconds;
    this.tvService = tvService;
    this.tvSharingToMakeMoney = tvSharingToMakeMoney;
    this.tvSpecs = tvSpecs;
    this.tvTitle = tvTitle;
    this.updateGroup = updateGroup;
    this.viewInt = viewInt;
    this.viewInterval = viewInterval;
    this.viewIntervalTwo = viewIntervalTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for when no parent is known: with a null parent and false, the root gets no
    // layout parameters from a parent and is left unattached.
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: if attachToParent is true, parent must be non-null, because addView is called on
   * it directly.
   */
  @NonNull
  public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root itself, while a non-null parent
    // still supplies layout parameters; attachment, if asked for, happens in the next step
    // instead.
    View root = inflater.inflate(R.layout.activity_goods_detail, parent, false);
    // The root is added to the parent before bind runs, so if a required view is missing, the
    // exception is thrown after the root is already in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // All ID lookups run against the freshly inflated root, so any mismatch between the layout and
    // this class surfaces here.
    return bind(root);
  }

  /**
   * findViewById searches the whole subtree under rootView, so the views may be nested at any
   * depth. The method returns only when all 52 required views are found. For example, if the
   * layout lacks R.id.tvHot, the lookups up to tvHideAndShow succeed, id is left holding
   * R.id.tvHot, and the exception names that ID.
   */
  @NonNull
  public static ActivityGoodsDetailBinding bind(@NonNull View rootView) {
    // Every required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Labeled block: each failed lookup breaks out of it, skipping the constructor call and
    // falling through to the error code below with id still set to the view that was not found.
    missingId: {
      // id is assigned before each lookup rather than after, so it always names the view being
      // searched for when a break happens.
      id = R.id.LayoutBuyNow;
      LinearLayout LayoutBuyNow = rootView.findViewById(id);
      if (LayoutBuyNow == null) {
        break missingId;
      }

      id = R.id.bannerGoodsImg;
      Banner bannerGoodsImg = rootView.findViewById(id);
      if (bannerGoodsImg == null) {
        break missingId;
      }

      id = R.id.goodsVenusView;
      GoodsVenusView goodsVenusView = rootView.findViewById(id);
      if (goodsVenusView == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivHideAndShowImg;
      ImageView ivHideAndShowImg = rootView.findViewById(id);
      if (ivHideAndShowImg == null) {
        break missingId;
      }

      id = R.id.ivPurchaseInstructions;
      ImageView ivPurchaseInstructions = rootView.findViewById(id);
      if (ivPurchaseInstructions == null) {
        break missingId;
      }

      id = R.id.layoutBottomArea;
      LinearLayout layoutBottomArea = rootView.findViewById(id);
      if (layoutBottomArea == null) {
        break missingId;
      }

      id = R.id.layoutCopyTips;
      LinearLayout layoutCopyTips = rootView.findViewById(id);
      if (layoutCopyTips == null) {
        break missingId;
      }

      id = R.id.layoutCoupon;
      LinearLayout layoutCoupon = rootView.findViewById(id);
      if (layoutCoupon == null) {
        break missingId;
      }

      id = R.id.layoutDoesNotShipArea;
      LinearLayout layoutDoesNotShipArea = rootView.findViewById(id);
      if (layoutDoesNotShipArea == null) {
        break missingId;
      }

      id = R.id.layoutEndTime;
      LinearLayout layoutEndTime = rootView.findViewById(id);
      if (layoutEndTime == null) {
        break missingId;
      }

      id = R.id.layoutGraphicDescription;
      LinearLayout layoutGraphicDescription = rootView.findViewById(id);
      if (layoutGraphicDescription == null) {
        break missingId;
      }

      id = R.id.layoutHeat;
      LinearLayout layoutHeat = rootView.findViewById(id);
      if (layoutHeat == null) {
        break missingId;
      }

      id = R.id.layoutHideAndShow;
      LinearLayout layoutHideAndShow = rootView.findViewById(id);
      if (layoutHideAndShow == null) {
        break missingId;
      }

      id = R.id.layoutHome;
      LinearLayout layoutHome = rootView.findViewById(id);
      if (layoutHome == null) {
        break missingId;
      }

      id = R.id.layoutNormalButton;
      LinearLayout layoutNormalButton = rootView.findViewById(id);
      if (layoutNormalButton == null) {
        break missingId;
      }

      id = R.id.layoutOptions;
      LinearLayout layoutOptions = rootView.findViewById(id);
      if (layoutOptions == null) {
        break missingId;
      }

      id = R.id.layoutProductInformation;
      LinearLayout layoutProductInformation = rootView.findViewById(id);
      if (layoutProductInformation == null) {
        break missingId;
      }

      id = R.id.layoutPurchaseInstructions;
      LinearLayout layoutPurchaseInstructions = rootView.findViewById(id);
      if (layoutPurchaseInstructions == null) {
        break missingId;
      }

      id = R.id.layoutSeeMore;
      LinearLayout layoutSeeMore = rootView.findViewById(id);
      if (layoutSeeMore == null) {
        break missingId;
      }

      id = R.id.layoutService;
      LinearLayout layoutService = rootView.findViewById(id);
      if (layoutService == null) {
        break missingId;
      }

      id = R.id.layoutShare;
      LinearLayout layoutShare = rootView.findViewById(id);
      if (layoutShare == null) {
        break missingId;
      }

      id = R.id.layoutShareNow;
      LinearLayout layoutShareNow = rootView.findViewById(id);
      if (layoutShareNow == null) {
        break missingId;
      }

      id = R.id.layoutShoppingCart;
      LinearLayout layoutShoppingCart = rootView.findViewById(id);
      if (layoutShoppingCart == null) {
        break missingId;
      }

      id = R.id.layoutSpecification;
      LinearLayout layoutSpecification = rootView.findViewById(id);
      if (layoutSpecification == null) {
        break missingId;
      }

      // Lookup order decides only which ID is reported when several views are missing, because
      // only the first absence is reported before the block is left.
      id = R.id.rvCoupon;
      RecyclerView rvCoupon = rootView.findViewById(id);
      if (rvCoupon == null) {
        break missingId;
      }

      id = R.id.rvGoodsImgs;
      RecyclerView rvGoodsImgs = rootView.findViewById(id);
      if (rvGoodsImgs == null) {
        break missingId;
      }

      id = R.id.rvGoodsInf;
      RecyclerView rvGoodsInf = rootView.findViewById(id);
      if (rvGoodsInf == null) {
        break missingId;
      }

      id = R.id.shoppingCart;
      FloatingActionButton shoppingCart = rootView.findViewById(id);
      if (shoppingCart == null) {
        break missingId;
      }

      id = R.id.tvCommission;
      TextView tvCommission = rootView.findViewById(id);
      if (tvCommission == null) {
        break missingId;
      }

      id = R.id.tvCommissionDescription;
      TextView tvCommissionDescription = rootView.findViewById(id);
      if (tvCommissionDescription == null) {
        break missingId;
      }

      id = R.id.tvCopyTips;
      TextView tvCopyTips = rootView.findViewById(id);
      if (tvCopyTips == null) {
        break missingId;
      }

      id = R.id.tvDoesNotShipToTheRegion;
      TextView tvDoesNotShipToTheRegion = rootView.findViewById(id);
      if (tvDoesNotShipToTheRegion == null) {
        break missingId;
      }

      id = R.id.tvEarnCommission;
      TextView tvEarnCommission = rootView.findViewById(id);
      if (tvEarnCommission == null) {
        break missingId;
      }

      id = R.id.tvHideAndShow;
      TextView tvHideAndShow = rootView.findViewById(id);
      if (tvHideAndShow == null) {
        break missingId;
      }

      id = R.id.tvHot;
      TextView tvHot = rootView.findViewById(id);
      if (tvHot == null) {
        break missingId;
      }

      id = R.id.tvHours;
      TextView tvHours = rootView.findViewById(id);
      if (tvHours == null) {
        break missingId;
      }

      id = R.id.tvIndicator;
      // Assigning to an AppCompatTextView variable inserts a cast, so a plain TextView at this ID
      // throws ClassCastException here instead of the missing-view NullPointerException.
      AppCompatTextView tvIndicator = rootView.findViewById(id);
      if (tvIndicator == null) {
        break missingId;
      }

      id = R.id.tvMin;
      TextView tvMin = rootView.findViewById(id);
      if (tvMin == null) {
        break missingId;
      }

      id = R.id.tvOriginalPrice;
      TextView tvOriginalPrice = rootView.findViewById(id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tvRemarks;
      TextView tvRemarks = rootView.findViewById(id);
      if (tvRemarks == null) {
        break missingId;
      }

      id = R.id.tvSalesAmount;
      AppCompatTextView tvSalesAmount = rootView.findViewById(id);
      if (tvSalesAmount == null) {
        break missingId;
      }

      id = R.id.tvSaveMoney;
      TextView tvSaveMoney = rootView.findViewById(id);
      if (tvSaveMoney == null) {
        break missingId;
      }

      id = R.id.tvSeconds;
      TextView tvSeconds = rootView.findViewById(id);
      if (tvSeconds == null) {
        break missingId;
      }

      id = R.id.tvService;
      TextView tvService = rootView.findViewById(id);
      if (tvService == null) {
        break missingId;
      }

      id = R.id.tvSharingToMakeMoney;
      TextView tvSharingToMakeMoney = rootView.findViewById(id);
      if (tvSharingToMakeMoney == null) {
        break missingId;
      }

      id = R.id.tvSpecs;
      TextView tvSpecs = rootView.findViewById(id);
      if (tvSpecs == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.updateGroup;
      // A Group is found like any other view, because ConstraintLayout helpers are views in the
      // hierarchy.
      Group updateGroup = rootView.findViewById(id);
      if (updateGroup == null) {
        break missingId;
      }

      id = R.id.viewInt;
      View viewInt = rootView.findViewById(id);
      if (viewInt == null) {
        break missingId;
      }

      id = R.id.viewInterval;
      View viewInterval = rootView.findViewById(id);
      if (viewInterval == null) {
        break missingId;
      }

      id = R.id.viewIntervalTwo;
      // Last lookup; once it passes, every required view exists and control reaches the
      // constructor call below.
      View viewIntervalTwo = rootView.findViewById(id);
      if (viewIntervalTwo == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; binding any other
      // view as root throws ClassCastException even when all IDs are present.
      return new ActivityGoodsDetailBinding((ConstraintLayout) rootView, LayoutBuyNow,
          bannerGoodsImg, goodsVenusView, ivBack, ivHideAndShowImg, ivPurchaseInstructions,
          layoutBottomArea, layoutCopyTips, layoutCoupon, layoutDoesNotShipArea, layoutEndTime,
          layoutGraphicDescription, layoutHeat, layoutHideAndShow, layoutHome, layoutNormalButton,
          layoutOptions, layoutProductInformation, layoutPurchaseInstructions, layoutSeeMore,
          layoutService, layoutShare, layoutShareNow, layoutShoppingCart, layoutSpecification,
          rvCoupon, rvGoodsImgs, rvGoodsInf, shoppingCart, tvCommission, tvCommissionDescription,
          tvCopyTips, tvDoesNotShipToTheRegion, tvEarnCommission, tvHideAndShow, tvHot, tvHours,
          tvIndicator, tvMin, tvOriginalPrice, tvRemarks, tvSalesAmount, tvSaveMoney, tvSeconds,
          tvService, tvSharingToMakeMoney, tvSpecs, tvTitle, updateGroup, viewInt, viewInterval,
          viewIntervalTwo);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, so the message identifies the view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    // An exception is thrown instead of returning null, so callers never receive a binding with
    // missing fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
