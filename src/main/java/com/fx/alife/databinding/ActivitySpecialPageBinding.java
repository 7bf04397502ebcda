/*
 * Wraps the activity_special_page layout, a ConstraintLayout root with a RecyclerView, a
 * SwipeRefreshLayout and an included title bar, in an object with typed references. bind finds
 * each child by id in order and passes the title bar view to LayoutNavBarBinding.bind. The title
 * bar is therefore held as a nested binding. Any missing view stops bind with a
 * NullPointerException naming the first absent id.
 */
package com.fx.alife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.fx.alife.R;

public final class ActivitySpecialPageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Holds the nested binding built from the included title bar view, not the view itself.
   */
  @NonNull
  public final LayoutNavBarBinding titleBar;

  public ActivitySpecialPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull LayoutNavBarBinding titleBar) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpecialPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpecialPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only shapes layout params; attachToParent true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.activity_special_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpecialPageBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so on a break it holds the first missing id in the order
    // recyclerView, swipeRefreshLayout, titleBar.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // Called only once the title bar view exists; any exception from the nested bind leaves this
      // method unchanged.
      LayoutNavBarBinding binding_titleBar = LayoutNavBarBinding.bind(titleBar);

      // Reached when all three children were found; a root that is not a ConstraintLayout throws
      // ClassCastException.
      return new ActivitySpecialPageBinding((ConstraintLayout) rootView, recyclerView,
          swipeRefreshLayout, binding_titleBar);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
