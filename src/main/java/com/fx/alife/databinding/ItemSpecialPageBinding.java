/*
 * Binds the item_special_page layout, whose root is an ExposureLayout, to typed fields for its
 * goods image, price and commission texts, share views, two constraint Groups and a background
 * view. inflate creates the tree and passes it to bind. bind first treats the root itself as the
 * exposureLayout field and then looks up fifteen children by id. It builds the holder only when
 * every lookup returns a view.
 */
package com.fx.alife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.fx.alife.R;
import com.fx.module_common_base.exposure.ExposureLayout;
import com.fx.module_common_base.view.RoundImageView;

public final class ItemSpecialPageBinding implements ViewBinding {
  /**
   * rootView and exposureLayout end up holding the same object, because bind passes the root for
   * both.
   */
  @NonNull
  public final ExposureLayout rootView;

  @NonNull
  public final ExposureLayout exposureLayout;

  /**
   * groupCommission and groupNoCommission are constraint Groups, so each is a separate view that
   * bind has to find like any other child.
   */
  @NonNull
  public final Group groupCommission;

  @NonNull
  public final Group groupNoCommission;

  @NonNull
  public final RoundImageView ivGoodsImg;

  /**
   * Declared as plain View, so any widget type with this id satisfies the lookup.
   */
  @NonNull
  public final View ivShareImageLeft;

  @NonNull
  public final View ivShareImageRight;

  @NonNull
  public final TextView tvCommission;

  @NonNull
  public final AppCompatTextView tvGoodName;

  @NonNull
  public final AppCompatTextView tvGoodTag;

  @NonNull
  public final AppCompatTextView tvHot;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceTag;

  @NonNull
  public final TextView tvSalePrice;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvSnap;

  @NonNull
  public final View viewBg;

  public ItemSpecialPageBinding(@NonNull ExposureLayout rootView,
      @NonNull ExposureLayout exposureLayout, @NonNull Group groupCommission,
      @NonNull Group groupNoCommission, @NonNull RoundImageView ivGoodsImg,
      @NonNull View ivShareImageLeft, @NonNull View ivShareImageRight,
      @NonNull TextView tvCommission, @NonNull AppCompatTextView tvGoodName,
      @NonNull AppCompatTextView tvGoodTag, @NonNull AppCompatTextView tvHot,
      @NonNull TextView tvPrice, @NonNull TextView tvPriceTag, @NonNull TextView tvSalePrice,
      @NonNull TextView tvShare, @NonNull TextView tvSnap, @NonNull View viewBg) {
    this.rootView = rootView;
    this.exposureLayout = exposureLayout;
    this.groupCommission = groupCommission;
    this.groupNoCommission = groupNoCommission;
    this.ivGoodsImg = ivGoodsImg;
    this.ivShareImageLeft = ivShareImageLeft;
    this.ivShareImageRight = ivShareImageRight;
    this.tvCommission = tvCommission;
    this.tvGoodName = tvGoodName;
    this.tvGoodTag = tvGoodTag;
    this.tvHot = tvHot;
    this.tvPrice = tvPrice;
    this.tvPriceTag = tvPriceTag;
    this.tvSalePrice = tvSalePrice;
    this.tvShare = tvShare;
    this.tvSnap = tvSnap;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ExposureLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpecialPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpecialPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the parent only provides LayoutParams. Attaching happens
    // through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_special_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpecialPageBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // This cast runs before any lookup. A root that is not an ExposureLayout therefore throws
      // ClassCastException at once, even if child views are also missing.
      ExposureLayout exposureLayout = (ExposureLayout) rootView;

      // Children are resolved in field order. If tvHot and tvSnap are both absent, the message
      // names tvHot.
      id = R.id.groupCommission;
      Group groupCommission = rootView.findViewById(id);
      if (groupCommission == null) {
        break missingId;
      }

      id = R.id.groupNoCommission;
      Group groupNoCommission = rootView.findViewById(id);
      if (groupNoCommission == null) {
        break missingId;
      }

      id = R.id.ivGoodsImg;
      RoundImageView ivGoodsImg = rootView.findViewById(id);
      if (ivGoodsImg == null) {
        break missingId;
      }

      // Both share views are required. A layout that has only one of them still reaches the
      // exception path.
      id = R.id.ivShareImageLeft;
      View ivShareImageLeft = rootView.findViewById(id);
      if (ivShareImageLeft == null) {
        break missingId;
      }

      id = R.id.ivShareImageRight;
      View ivShareImageRight = rootView.findViewById(id);
      if (ivShareImageRight == null) {
        break missingId;
      }

      id = R.id.tvCommission;
      TextView tvCommission = rootView.findViewById(id);
      if (tvCommission == null) {
        break missingId;
      }

      id = R.id.tvGoodName;
      AppCompatTextView tvGoodName = rootView.findViewById(id);
      if (tvGoodName == null) {
        break missingId;
      }

      id = R.id.tvGoodTag;
      AppCompatTextView tvGoodTag = rootView.findViewById(id);
      if (tvGoodTag == null) {
        break missingId;
      }

      id = R.id.tvHot;
      AppCompatTextView tvHot = rootView.findViewById(id);
      if (tvHot == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPriceTag;
      TextView tvPriceTag = rootView.findViewById(id);
      if (tvPriceTag == null) {
        break missingId;
      }

      id = R.id.tvSalePrice;
      TextView tvSalePrice = rootView.findViewById(id);
      if (tvSalePrice == null) {
        break missingId;
      }

      id = R.id.tvShare;
      TextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tvSnap;
      TextView tvSnap = rootView.findViewById(id);
      if (tvSnap == null) {
        break missingId;
      }

      id = R.id.viewBg;
      View viewBg = rootView.findViewById(id);
      if (viewBg == null) {
        break missingId;
      }

      // The root is cast again here only to fit the constructor's type. It cannot fail, because
      // the cast at the top already succeeded.
      return new ItemSpecialPageBinding((ExposureLayout) rootView, exposureLayout, groupCommission,
          groupNoCommission, ivGoodsImg, ivShareImageLeft, ivShareImageRight, tvCommission,
          tvGoodName, tvGoodTag, tvHot, tvPrice, tvPriceTag, tvSalePrice, tvShare, tvSnap, viewBg);
    }
    // id holds the first id that was not found, and getResourceName turns it into readable text
    // for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
