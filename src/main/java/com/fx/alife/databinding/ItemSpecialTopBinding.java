/*
 * Holds the two children of the item_special_top layout, a background image and a background view
 * under a ConstraintLayout root. inflate creates the tree and calls bind. bind returns the filled
 * holder or throws naming whichever child was not found first.
 */
package com.fx.alife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fx.alife.R;

public final class ItemSpecialTopBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivSpecialBg;

  /**
   * Typed as plain View, so the lookup accepts any view class with this id.
   */
  @NonNull
  public final View viewBg;

  public ItemSpecialTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivSpecialBg, @NonNull View viewBg) {
    this.rootView = rootView;
    this.ivSpecialBg = ivSpecialBg;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpecialTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpecialTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only determines LayoutParams, because attachToRoot is false. addView does the
    // attaching, so attachToParent true with a null parent cannot work.
    View root = inflater.inflate(R.layout.item_special_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpecialTopBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // ivSpecialBg is checked before viewBg. If both are missing, only ivSpecialBg is reported.
    missingId: {
      id = R.id.ivSpecialBg;
      AppCompatImageView ivSpecialBg = rootView.findViewById(id);
      if (ivSpecialBg == null) {
        break missingId;
      }

      id = R.id.viewBg;
      View viewBg = rootView.findViewById(id);
      if (viewBg == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException after
      // both lookups succeed.
      return new ItemSpecialTopBinding((ConstraintLayout) rootView, ivSpecialBg, viewBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
