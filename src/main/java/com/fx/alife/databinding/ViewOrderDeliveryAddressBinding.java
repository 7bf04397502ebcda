/*
 * Gives typed access to the views of the view_order_delivery_address layout: a ConstraintLayout
 * root holding an add icon, three image views, two ConstraintLayout groups named llAddress and
 * llNoAddress, and name, mobile and address text views. Both inflate overloads hand the layout's
 * top view to bind. bind looks up all nine children by id and only then builds the instance, so a
 * binding returned by bind has every field non-null. Nothing here chooses between the two groups;
 * the class only exposes them.
 */
package com.fx.alife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fx.alife.R;

public final class ViewOrderDeliveryAddressBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivAdd;

  @NonNull
  public final ImageView ivAddressLine;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final ImageView ivRightArrow;

  @NonNull
  public final ConstraintLayout llAddress;

  @NonNull
  public final ConstraintLayout llNoAddress;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvMobile;

  @NonNull
  public final AppCompatTextView tvName;

  /**
   * Stores the given views as they are, without checking them; bind is the path that ensures each
   * one exists.
   */
  public ViewOrderDeliveryAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivAdd, @NonNull ImageView ivAddressLine,
      @NonNull ImageView ivLine, @NonNull ImageView ivRightArrow,
      @NonNull ConstraintLayout llAddress, @NonNull ConstraintLayout llNoAddress,
      @NonNull AppCompatTextView tvAddress, @NonNull AppCompatTextView tvMobile,
      @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.ivAddressLine = ivAddressLine;
    this.ivLine = ivLine;
    this.ivRightArrow = ivRightArrow;
    this.llAddress = llAddress;
    this.llNoAddress = llNoAddress;
    this.tvAddress = tvAddress;
    this.tvMobile = tvMobile;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOrderDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOrderDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's top view rather than parent, and
    // parent only supplies layout params. addView below attaches the view when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.view_order_delivery_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOrderDeliveryAddressBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Each id is stored in id before its lookup, so when a lookup returns null the break leaves id
    // naming that view; with ivLine and tvName both absent, ivLine is reported because it is
    // checked first.
    missingId: {
      id = R.id.ivAdd;
      AppCompatImageView ivAdd = rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.ivAddressLine;
      ImageView ivAddressLine = rootView.findViewById(id);
      if (ivAddressLine == null) {
        break missingId;
      }

      id = R.id.ivLine;
      ImageView ivLine = rootView.findViewById(id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.ivRightArrow;
      ImageView ivRightArrow = rootView.findViewById(id);
      if (ivRightArrow == null) {
        break missingId;
      }

      id = R.id.llAddress;
      // llAddress and llNoAddress are both required, so a layout that leaves either out fails here
      // even if the other is present.
      ConstraintLayout llAddress = rootView.findViewById(id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.llNoAddress;
      ConstraintLayout llNoAddress = rootView.findViewById(id);
      if (llNoAddress == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      AppCompatTextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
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

      // The root is cast to ConstraintLayout only after all nine lookups succeed, so a root of
      // another type throws ClassCastException here rather than the missing-view error.
      return new ViewOrderDeliveryAddressBinding((ConstraintLayout) rootView, ivAdd,
          ivAddressLine, ivLine, ivRightArrow, llAddress, llNoAddress, tvAddress, tvMobile, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
