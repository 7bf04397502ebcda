/*
 * Binds the activity_wallet layout: a root ConstraintLayout holding a shared action bar, a
 * FrameLayout, a TabLayout and a ViewPager2. The inflate methods create the tree and hand its root
 * to bind. bind finds each required ID in turn and throws a NullPointerException naming the first
 * one that is missing. The action bar is kept as its own binding object rather than as a raw view.
 */
package com.fx.alife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.fx.alife.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityWalletBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LayoutCommonActionbarBinding actionbar;

  @NonNull
  public final FrameLayout fm;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final ViewPager2 viewPager;

  public ActivityWalletBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutCommonActionbarBinding actionbar, @NonNull FrameLayout fm,
      @NonNull TabLayout tablayout, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.actionbar = actionbar;
    this.fm = fm;
    this.tablayout = tablayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is deferred and done by addView, so bind receives the inflated root rather than the
    // parent. If attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so the exception after a break reports the view that was
    // not found.
    missingId: {
      id = R.id.actionbar;
      View actionbar = rootView.findViewById(id);
      if (actionbar == null) {
        break missingId;
      }
      // The found action bar view is passed to LayoutCommonActionbarBinding.bind, and the
      // actionbar field holds the returned binding, not the view.
      LayoutCommonActionbarBinding binding_actionbar = LayoutCommonActionbarBinding.bind(actionbar);

      id = R.id.fm;
      FrameLayout fm = rootView.findViewById(id);
      if (fm == null) {
        break missingId;
      }

      id = R.id.tablayout;
      TabLayout tablayout = rootView.findViewById(id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; otherwise it throws
      // ClassCastException.
      return new ActivityWalletBinding((ConstraintLayout) rootView, binding_actionbar, fm, tablayout,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
