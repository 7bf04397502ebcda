/*
 * Wraps the goods item layout and exposes its image, title, price and detail views as final
 * fields. Both inflate overloads lead to bind. bind finds the six child views by id under the root
 * and builds an instance only when all of them exist. Otherwise it throws with the resource name
 * of the first id that failed. ctGoods is the root view itself, not a separate child.
 */
package com.fx.alife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fx.alife.R;

public final class LayoutItemGoodsViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, because bind assigns the cast root here.
   */
  @NonNull
  public final ConstraintLayout ctGoods;

  @NonNull
  public final AppCompatImageView imGoods;

  @NonNull
  public final AppCompatTextView tvCurrentPrice;

  @NonNull
  public final AppCompatTextView tvGoodsTitle;

  @NonNull
  public final TextView tvLookDetail;

  @NonNull
  public final AppCompatTextView tvPriceHint;

  @NonNull
  public final AppCompatTextView tvPriceHintL;

  public LayoutItemGoodsViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ctGoods, @NonNull AppCompatImageView imGoods,
      @NonNull AppCompatTextView tvCurrentPrice, @NonNull AppCompatTextView tvGoodsTitle,
      @NonNull TextView tvLookDetail, @NonNull AppCompatTextView tvPriceHint,
      @NonNull AppCompatTextView tvPriceHintL) {
    this.rootView = rootView;
    this.ctGoods = ctGoods;
    this.imGoods = imGoods;
    this.tvCurrentPrice = tvCurrentPrice;
    this.tvGoodsTitle = tvGoodsTitle;
    this.tvLookDetail = tvLookDetail;
    this.tvPriceHint = tvPriceHint;
    this.tvPriceHintL = tvPriceHintL;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemGoodsViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is inflated detached, so it gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemGoodsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater takes parent only to build layout params. Attaching happens through addView, so
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_item_goods_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemGoodsViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Throws ClassCastException before any lookup if the root is not a ConstraintLayout.
      ConstraintLayout ctGoods = (ConstraintLayout) rootView;

      // Setting id before each lookup lets a break carry the id that failed.
      id = R.id.imGoods;
      AppCompatImageView imGoods = rootView.findViewById(id);
      if (imGoods == null) {
        break missingId;
      }

      id = R.id.tvCurrentPrice;
      AppCompatTextView tvCurrentPrice = rootView.findViewById(id);
      if (tvCurrentPrice == null) {
        break missingId;
      }

      id = R.id.tvGoodsTitle;
      AppCompatTextView tvGoodsTitle = rootView.findViewById(id);
      if (tvGoodsTitle == null) {
        break missingId;
      }

      id = R.id.tvLookDetail;
      TextView tvLookDetail = rootView.findViewById(id);
      if (tvLookDetail == null) {
        break missingId;
      }

      id = R.id.tvPriceHint;
      AppCompatTextView tvPriceHint = rootView.findViewById(id);
      if (tvPriceHint == null) {
        break missingId;
      }

      // Example: if imGoods is present but tvLookDetail and tvPriceHintL are absent, the break
      // happens at tvLookDetail, so only that id is reported.
      id = R.id.tvPriceHintL;
      AppCompatTextView tvPriceHintL = rootView.findViewById(id);
      if (tvPriceHintL == null) {
        break missingId;
      }

      return new LayoutItemGoodsViewBinding((ConstraintLayout) rootView, ctGoods, imGoods,
          tvCurrentPrice, tvGoodsTitle, tvLookDetail, tvPriceHint, tvPriceHintL);
    }
    // Converts the numeric id into its full resource name, such as one ending in id/tvLookDetail,
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
