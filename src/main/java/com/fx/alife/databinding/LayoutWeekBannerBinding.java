/*
 * Binds a layout whose root is a single ImageView. bind needs no lookups: it casts the given view
 * and stores it as both rootView and ivWeek, so the two fields point to the same image view.
 */
package com.fx.alife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fx.alife.R;

public final class LayoutWeekBannerBinding implements ViewBinding {
  @NonNull
  public final ImageView rootView;

  @NonNull
  public final ImageView ivWeek;

  public LayoutWeekBannerBinding(@NonNull ImageView rootView, @NonNull ImageView ivWeek) {
    this.rootView = rootView;
    this.ivWeek = ivWeek;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWeekBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWeekBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_week_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWeekBannerBinding bind(@NonNull View rootView) {
    // Explicit check, because the @NonNull annotation is not enforced at run time. The message is
    // just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A ClassCastException is thrown here if the view is not an ImageView.
    ImageView ivWeek = (ImageView) rootView;

    return new LayoutWeekBannerBinding((ImageView) rootView, ivWeek);
  }
}
