/*
 * Binds the activity_coupon_center layout. inflate builds the tree, and bind looks up the
 * TabLayout, the title bar and the ViewPager2 by id, wrapping the title bar subtree in a
 * LayoutCommonActionbarBinding. A successful bind fills every field; the first missing id makes it
 * throw with that id's resource name.
 */
package com.fx.alife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.fx.alife.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityCouponCenterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * A nested binding, not a View; it is built in bind from the view whose id is titleBar.
   */
  @NonNull
  public final LayoutCommonActionbarBinding titleBar;

  @NonNull
  public final ViewPager2 viewpager2;

  public ActivityCouponCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout tabLayout, @NonNull LayoutCommonActionbarBinding titleBar,
      @NonNull ViewPager2 viewpager2) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.viewpager2 = viewpager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCouponCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params. Attaching happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_coupon_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCouponCenterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      // Lookup order decides which missing id gets reported: tabLayout is checked first, then
      // titleBar, then viewpager2.
      id = R.id.titleBar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      LayoutCommonActionbarBinding binding_titleBar = LayoutCommonActionbarBinding.bind(titleBar);

      id = R.id.viewpager2;
      ViewPager2 viewpager2 = rootView.findViewById(id);
      if (viewpager2 == null) {
        break missingId;
      }

      // Assumes the layout root is a ConstraintLayout; another root type throws
      // ClassCastException.
      return new ActivityCouponCenterBinding((ConstraintLayout) rootView, tabLayout,
          binding_titleBar, viewpager2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
