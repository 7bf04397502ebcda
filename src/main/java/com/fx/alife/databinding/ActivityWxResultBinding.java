/*
 * Wraps a layout whose root is a LinearLayout and exposes only that root, because no child views
 * are bound; inflate builds the tree and bind checks and casts it.
 */
package com.fx.alife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fx.alife.R;

public final class ActivityWxResultBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ActivityWxResultBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWxResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWxResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_wx_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWxResultBinding bind(@NonNull View rootView) {
    // A null root is rejected with the message "rootView" before the cast; a non-null root that is
    // not a LinearLayout throws ClassCastException on the next line.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityWxResultBinding((LinearLayout) rootView);
  }
}
