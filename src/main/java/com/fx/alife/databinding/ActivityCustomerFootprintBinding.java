/*
 * Binds the activity_customer_footprint layout, holding its RecyclerView, SwipeRefreshLayout,
 * title bar and viewSearch. inflate creates the tree and attaches it only when asked. bind then
 * finds the four children by id in order, wraps the title bar in a LayoutCommonActionbarBinding,
 * and constructs the holder. Any absent id aborts bind with a NullPointerException that names it.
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

public final class ActivityCustomerFootprintBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Found by its own id, separately from recyclerView, so the binding does not check how the two
   * are nested in the layout.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final LayoutCommonActionbarBinding titleBar;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewSearch;

  public ActivityCustomerFootprintBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull LayoutCommonActionbarBinding titleBar, @NonNull View viewSearch) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleBar = titleBar;
    this.viewSearch = viewSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomerFootprintBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes are not applied against any container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerFootprintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_customer_footprint, parent, false);
    // When this is true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomerFootprintBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup. When a lookup returns null, the break leaves id naming
    // that view for the error below.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      LayoutCommonActionbarBinding binding_titleBar = LayoutCommonActionbarBinding.bind(titleBar);

      id = R.id.viewSearch;
      View viewSearch = rootView.findViewById(id);
      if (viewSearch == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the cast requires a ConstraintLayout root.
      return new ActivityCustomerFootprintBinding((ConstraintLayout) rootView, recyclerView,
          swipeRefreshLayout, binding_titleBar, viewSearch);
    }
    // For example, if only viewSearch is missing, the message names id/viewSearch, the last id
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
