/*
 * Wraps a layout whose root is a single RoundImageView. The view appears twice: as rootView and as
 * ivResource. bind does no child lookups, so it never throws a missing-id error. It fails only on
 * a null root or on a root of another type.
 */
package com.fx.alife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fx.alife.R;
import com.fx.module_common_base.view.RoundImageView;

public final class LayoutResourceBannerBinding implements ViewBinding {
  @NonNull
  public final RoundImageView rootView;

  /**
   * Holds the same object as rootView. The image is the layout's root, not a child of it.
   */
  @NonNull
  public final RoundImageView ivResource;

  public LayoutResourceBannerBinding(@NonNull RoundImageView rootView,
      @NonNull RoundImageView ivResource) {
    this.rootView = rootView;
    this.ivResource = ivResource;
  }

  @Override
  @NonNull
  public RoundImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutResourceBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates the image detached, with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutResourceBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params. It must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_resource_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutResourceBannerBinding bind(@NonNull View rootView) {
    // The cast below would let a null root through, producing an instance with null fields. This
    // check stops that.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a RoundImageView.
    RoundImageView ivResource = (RoundImageView) rootView;

    return new LayoutResourceBannerBinding((RoundImageView) rootView, ivResource);
  }
}
