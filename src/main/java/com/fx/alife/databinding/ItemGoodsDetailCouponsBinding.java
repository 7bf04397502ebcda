/*
 * Wraps the item_goods_detail_coupons layout in a holder with typed references to its
 * RelativeLayout root and its single TextView. Both inflate overloads build the view tree and hand
 * it to bind. bind finds the child by id and constructs the holder, and callers then use the
 * public final fields or getRoot.
 */
package com.fx.alife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fx.alife.R;

public final class ItemGoodsDetailCouponsBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvCouponsStr;

  public ItemGoodsDetailCouponsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvCouponsStr) {
    this.rootView = rootView;
    this.tvCouponsStr = tvCouponsStr;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsDetailCouponsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsDetailCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the parent only supplies layout parameters. Attaching
    // is a separate step below, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_goods_detail_coupons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsDetailCouponsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvCouponsStr;
      TextView tvCouponsStr = (TextView) rootView.findViewById(id);
      if (tvCouponsStr == null) {
        break missingId;
      }

      return new ItemGoodsDetailCouponsBinding((RelativeLayout) rootView, tvCouponsStr);
    }
    // Reached only after the lookup breaks out of the labelled block. At that point id still holds
    // the id of the missing view, so the message can name it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
