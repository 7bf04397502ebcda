/*
 * Holds direct references to the root ConstraintLayout, the ivBack ImageView and the tvCenterTitle
 * TextView of the layout_common_actionbar layout. The inflate overloads create the tree and hand
 * it to bind. bind looks up both children in a fixed order and either returns a fully populated
 * binding or throws naming the first id it could not find.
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

public final class LayoutCommonActionbarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvCenterTitle;

  public LayoutCommonActionbarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull TextView tvCenterTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvCenterTitle = tvCenterTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonActionbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no container supplies layout params, and the caller must attach
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonActionbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here, so the inflater never attaches the root and the addView below
    // is the only attach point; with attachToParent true and a null parent, that call throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_common_actionbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonActionbarBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that could not be found.
    int id;
    // Each step sets id before searching, so on break it still holds the id of the view that
    // failed.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      // Checked only after ivBack is found, so when both views are missing the exception names
      // ivBack.
      id = R.id.tvCenterTitle;
      TextView tvCenterTitle = rootView.findViewById(id);
      if (tvCenterTitle == null) {
        break missingId;
      }

      return new LayoutCommonActionbarBinding((ConstraintLayout) rootView, ivBack, tvCenterTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // which entry the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
