/*
 * Binds the item_find_content_goods layout, whose root is an ExposureLayout holding eleven
 * required children, among them ItemIMRecyclerview, ItemGoodsView and ItemVenueView. inflate
 * creates the tree and passes the root to bind. bind resolves each child by id in a fixed order
 * and reuses the root itself for the exposureLayout field. It constructs the binding only if every
 * lookup succeeds; otherwise it throws with the missing id's name. The binding holds final
 * references and does no other work.
 */
package com.fx.alife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fx.alife.R;
import com.fx.alife.function.main.find.itemview.ItemGoodsView;
import com.fx.alife.function.main.find.itemview.ItemIMRecyclerview;
import com.fx.alife.function.main.find.itemview.ItemVenueView;
import com.fx.module_common_base.exposure.ExposureLayout;

public final class ItemFindContentGoodsBinding implements ViewBinding {
  @NonNull
  public final com.fx.module_common_base.exposure.ExposureLayout rootView;

  @NonNull
  public final ConstraintLayout ctShare;

  /**
   * exposureLayout refers to the same object as rootView. bind takes it from the root rather than
   * by a lookup, so it has no id check and never triggers the missing-view exception.
   */
  @NonNull
  public final com.fx.module_common_base.exposure.ExposureLayout exposureLayout;

  @NonNull
  public final ItemIMRecyclerview imRec;

  @NonNull
  public final AppCompatImageView imhead;

  @NonNull
  public final ItemGoodsView itemGoods;

  @NonNull
  public final ItemVenueView itemVenus;

  @NonNull
  public final RelativeLayout layoutContent;

  @NonNull
  public final AppCompatTextView tvMoney;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvShare;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTitle;

  public ItemFindContentGoodsBinding(
      @NonNull com.fx.module_common_base.exposure.ExposureLayout rootView,
      @NonNull ConstraintLayout ctShare,
      @NonNull com.fx.module_common_base.exposure.ExposureLayout exposureLayout,
      @NonNull ItemIMRecyclerview imRec, @NonNull AppCompatImageView imhead,
      @NonNull ItemGoodsView itemGoods, @NonNull ItemVenueView itemVenus,
      @NonNull RelativeLayout layoutContent, @NonNull AppCompatTextView tvMoney,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvShare,
      @NonNull AppCompatTextView tvTime, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ctShare = ctShare;
    this.exposureLayout = exposureLayout;
    this.imRec = imRec;
    this.imhead = imhead;
    this.itemGoods = itemGoods;
    this.itemVenus = itemVenus;
    this.layoutContent = layoutContent;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvShare = tvShare;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public com.fx.module_common_base.exposure.ExposureLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFindContentGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFindContentGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only to derive the root's layout params. Attaching happens
    // below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_find_content_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFindContentGoodsBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so a break out of the labeled block leaves it pointing at
    // the view that was not found.
    int id;
    missingId: {
      id = R.id.ctShare;
      ConstraintLayout ctShare = (ConstraintLayout) rootView.findViewById(id);
      if (ctShare == null) {
        break missingId;
      }

      // The root is cast with no id lookup, which assumes the layout's root element is an
      // ExposureLayout. A different root type fails here with ClassCastException, after ctShare is
      // checked but before the remaining children.
      com.fx.module_common_base.exposure.ExposureLayout exposureLayout = (com.fx.module_common_base.exposure.ExposureLayout) rootView;

      // findViewById searches the root's whole subtree, so these views may sit at any depth. If an
      // id is duplicated, only the first match is bound.
      id = R.id.imRec;
      ItemIMRecyclerview imRec = (ItemIMRecyclerview) rootView.findViewById(id);
      if (imRec == null) {
        break missingId;
      }

      id = R.id.imhead;
      AppCompatImageView imhead = (AppCompatImageView) rootView.findViewById(id);
      if (imhead == null) {
        break missingId;
      }

      id = R.id.itemGoods;
      ItemGoodsView itemGoods = (ItemGoodsView) rootView.findViewById(id);
      if (itemGoods == null) {
        break missingId;
      }

      id = R.id.itemVenus;
      ItemVenueView itemVenus = (ItemVenueView) rootView.findViewById(id);
      if (itemVenus == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      RelativeLayout layoutContent = (RelativeLayout) rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      AppCompatTextView tvMoney = (AppCompatTextView) rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = (AppCompatTextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvShare;
      AppCompatTextView tvShare = (AppCompatTextView) rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tvTime;
      AppCompatTextView tvTime = (AppCompatTextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = (AppCompatTextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView and exposureLayout receive the same instance: once cast again here, and once as
      // the earlier local.
      return new ItemFindContentGoodsBinding((com.fx.module_common_base.exposure.ExposureLayout) rootView, ctShare, exposureLayout, imRec, imhead, itemGoods, itemVenus, layoutContent, tvMoney, tvName, tvShare, tvTime, tvTitle);
    }
    // This is reached only via a break. getResourceName converts the failed id into its resource
    // name, so a missing tvTime yields a message ending with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
