/*
 * Binds the item_customer_footprint_good layout, a ConstraintLayout root with one image view and
 * three AppCompatTextView children, to typed fields. inflate produces the root and passes it to
 * bind, which resolves children by id in field order. bind builds the instance only if all four
 * exist; otherwise it throws a NullPointerException naming the first id not found.
 */
package com.fx.alife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fx.alife.R;
import com.fx.module_common_base.view.RoundImageView;

public final class ItemCustomerFootprintGoodBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView ivGoodsImg;

  @NonNull
  public final AppCompatTextView tvOrder;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvRmb;

  /**
   * No checks on the arguments; instances that came through bind hold only non-null views.
   */
  public ItemCustomerFootprintGoodBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView ivGoodsImg, @NonNull AppCompatTextView tvOrder,
      @NonNull AppCompatTextView tvPrice, @NonNull AppCompatTextView tvRmb) {
    this.rootView = rootView;
    this.ivGoodsImg = ivGoodsImg;
    this.tvOrder = tvOrder;
    this.tvPrice = tvPrice;
    this.tvRmb = tvRmb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomerFootprintGoodBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root is neither attached nor given layout params by a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomerFootprintGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The explicit addView below is the only attachment, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_customer_footprint_good, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomerFootprintGoodBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.ivGoodsImg;
      RoundImageView ivGoodsImg = (RoundImageView) rootView.findViewById(id);
      if (ivGoodsImg == null) {
        break missingId;
      }

      id = R.id.tvOrder;
      // Each text view is cast to AppCompatTextView, so the layout must use that class or a
      // subclass for these ids.
      AppCompatTextView tvOrder = (AppCompatTextView) rootView.findViewById(id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      AppCompatTextView tvPrice = (AppCompatTextView) rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvRmb;
      AppCompatTextView tvRmb = (AppCompatTextView) rootView.findViewById(id);
      if (tvRmb == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout runs only after all four lookups succeed.
      return new ItemCustomerFootprintGoodBinding((ConstraintLayout) rootView, ivGoodsImg, tvOrder,
          tvPrice, tvRmb);
    }
    // If tvRmb alone is missing, id ends as R.id.tvRmb and the message reads Missing required view
    // with ID: followed by its package:id/tvRmb name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
