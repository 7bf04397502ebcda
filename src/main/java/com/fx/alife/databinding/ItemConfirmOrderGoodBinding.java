/*
 * Binds the item_confirm_order_good layout, a ConstraintLayout root with two image views and five
 * text views, to typed fields. Both inflate overloads end in bind, which finds each child by id
 * and only then builds the instance, so every field it sets refers to a view that was present in
 * the tree. A missing child stops the lookup and raises a NullPointerException naming its id.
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
import androidx.viewbinding.ViewBinding;

import com.fx.alife.R;

public final class ItemConfirmOrderGoodBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvFreightIn;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  /**
   * Arguments follow field order; no checks are made here, so bind is the path that guarantees
   * none is null.
   */
  public ItemConfirmOrderGoodBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivImage, @NonNull ImageView ivStatus, @NonNull TextView tvDesc,
      @NonNull TextView tvFreightIn, @NonNull TextView tvNum, @NonNull TextView tvPrice,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.ivStatus = ivStatus;
    this.tvDesc = tvDesc;
    this.tvFreightIn = tvFreightIn;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConfirmOrderGoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConfirmOrderGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView means the parent shapes layout params
    // either way, while attachment depends on attachToParent alone; attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.item_confirm_order_good, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConfirmOrderGoodBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookups run in a fixed order, ivImage first and tvTitle last, so with several views
      // missing only the earliest is reported.
      id = R.id.ivImage;
      ImageView ivImage = (ImageView) rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ivStatus;
      ImageView ivStatus = (ImageView) rootView.findViewById(id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = (TextView) rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvFreightIn;
      TextView tvFreightIn = (TextView) rootView.findViewById(id);
      if (tvFreightIn == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = (TextView) rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = (TextView) rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast here, after all seven lookups; a root that is not a ConstraintLayout
      // throws ClassCastException only if no child was missing.
      return new ItemConfirmOrderGoodBinding((ConstraintLayout) rootView, ivImage, ivStatus, tvDesc,
          tvFreightIn, tvNum, tvPrice, tvTitle);
    }
    // For a layout without tvFreightIn, the first three checks pass, id is R.id.tvFreightIn at the
    // break, and the message ends with id/tvFreightIn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
