/*
 * Collects the ten views of the item_shipping_address layout into one holder. The holder covers an
 * edit area with its own ConstraintLayout, two icons, six text views and a divider view. The entry
 * points are the two inflate overloads and bind. Both inflate overloads end in bind, which
 * resolves each view by id and either constructs the holder or throws with the name of the first
 * missing one. Every field is final and non-null once construction succeeds.
 */
package com.fx.alife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fx.alife.R;

public final class ItemShippingAddressBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivDefault;

  @NonNull
  public final AppCompatImageView ivEdit;

  /**
   * llEdit is itself a ConstraintLayout inside the root, and the fields under it are still looked
   * up from the root.
   */
  @NonNull
  public final ConstraintLayout llEdit;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvDefault;

  @NonNull
  public final AppCompatTextView tvDefaultAddress;

  @NonNull
  public final AppCompatTextView tvDelete;

  @NonNull
  public final AppCompatTextView tvMobile;

  @NonNull
  public final AppCompatTextView tvName;

  /**
   * Typed as plain View, so the lookup for it accepts any view class carrying that id.
   */
  @NonNull
  public final View viewLine;

  public ItemShippingAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivDefault, @NonNull AppCompatImageView ivEdit,
      @NonNull ConstraintLayout llEdit, @NonNull AppCompatTextView tvAddress,
      @NonNull AppCompatTextView tvDefault, @NonNull AppCompatTextView tvDefaultAddress,
      @NonNull AppCompatTextView tvDelete, @NonNull AppCompatTextView tvMobile,
      @NonNull AppCompatTextView tvName, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivDefault = ivDefault;
    this.ivEdit = ivEdit;
    this.llEdit = llEdit;
    this.tvAddress = tvAddress;
    this.tvDefault = tvDefault;
    this.tvDefaultAddress = tvDefaultAddress;
    this.tvDelete = tvDelete;
    this.tvMobile = tvMobile;
    this.tvName = tvName;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShippingAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShippingAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams. With attachToParent true the root is added by
    // addView, so that case needs a non-null parent.
    View root = inflater.inflate(R.layout.item_shipping_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShippingAddressBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookups run in field order. If tvMobile and viewLine are both missing, the message names
    // tvMobile, because it comes first.
    missingId: {
      id = R.id.ivDefault;
      AppCompatImageView ivDefault = rootView.findViewById(id);
      if (ivDefault == null) {
        break missingId;
      }

      id = R.id.ivEdit;
      AppCompatImageView ivEdit = rootView.findViewById(id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.llEdit;
      ConstraintLayout llEdit = rootView.findViewById(id);
      if (llEdit == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      AppCompatTextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvDefault;
      AppCompatTextView tvDefault = rootView.findViewById(id);
      if (tvDefault == null) {
        break missingId;
      }

      id = R.id.tvDefaultAddress;
      AppCompatTextView tvDefaultAddress = rootView.findViewById(id);
      if (tvDefaultAddress == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      AppCompatTextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvMobile;
      AppCompatTextView tvMobile = rootView.findViewById(id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // All ten views have been found at this point, but the root must still be a ConstraintLayout
      // for the cast to succeed.
      return new ItemShippingAddressBinding((ConstraintLayout) rootView, ivDefault, ivEdit, llEdit,
          tvAddress, tvDefault, tvDefaultAddress, tvDelete, tvMobile, tvName, viewLine);
    }
    // Converts the remembered id to its resource name so the NullPointerException says which view
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
