/*
 * Gives typed access to the views of the flow details layout, including a title bar that is
 * wrapped in its own LayoutTitleBarBinding. inflate builds R.layout.activity_flow_details and
 * passes its root to bind. bind looks up six ids in order and throws a NullPointerException naming
 * the first one absent; otherwise it returns an object whose final fields all point into that one
 * tree.
 */
package com.fx.alife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.fx.alife.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityFlowDetailsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final FrameLayout viewAll;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * This is a nested binding rather than a raw view: the view found under R.id.viewTitle is
   * wrapped, so its own children can be reached as typed fields.
   */
  @NonNull
  public final LayoutTitleBarBinding viewTitle;

  public ActivityFlowDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull View line,
      @NonNull TabLayout tabLayout, @NonNull TextView tvAll, @NonNull FrameLayout viewAll,
      @NonNull ViewPager2 viewPager, @NonNull LayoutTitleBarBinding viewTitle) {
    this.rootView = rootView;
    this.line = line;
    this.tabLayout = tabLayout;
    this.tvAll = tvAll;
    this.viewAll = viewAll;
    this.viewPager = viewPager;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFlowDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFlowDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns this layout's root, not parent, which is what bind
    // needs. If attachToParent is true and parent is null, the call fails at addView.
    View root = inflater.inflate(R.layout.activity_flow_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFlowDetailsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // Only the first missing id in this order is reported, because the views after it are never
    // looked up.
    missingId: {
      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvAll;
      TextView tvAll = rootView.findViewById(id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.viewAll;
      FrameLayout viewAll = rootView.findViewById(id);
      if (viewAll == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.viewTitle;
      View viewTitle = rootView.findViewById(id);
      if (viewTitle == null) {
        break missingId;
      }
      // This runs only after all six lookups succeed. The nested binding resolves its children
      // from the viewTitle view rather than from rootView.
      LayoutTitleBarBinding binding_viewTitle = LayoutTitleBarBinding.bind(viewTitle);

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityFlowDetailsBinding((ConstraintLayout) rootView, line, tabLayout, tvAll,
          viewAll, viewPager, binding_viewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
