/*
 * Wraps the activity_my_shop_owner layout; the binding holds only its RelativeLayout root and no
 * child views. inflate builds that root and passes it to bind, which checks it for null and casts
 * it.
 */
package com.fx.alife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fx.alife.R;

public final class ActivityMyShopOwnerBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public ActivityMyShopOwnerBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyShopOwnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyShopOwnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_shop_owner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyShopOwnerBinding bind(@NonNull View rootView) {
    // With no findViewById calls, nothing else would catch a null root before the cast, so the
    // null check is explicit; a non-null root that is not a RelativeLayout throws
    // ClassCastException on the next line.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityMyShopOwnerBinding((RelativeLayout) rootView);
  }
}
