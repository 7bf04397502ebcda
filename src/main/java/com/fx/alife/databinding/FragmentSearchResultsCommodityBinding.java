/*
 * Binds the views of the search-results commodity layout to typed fields so callers can use them
 * without their own lookups. `inflate` builds the view tree from the layout resource and hands its
 * root to `bind`. `bind` finds the two recycler views and the refresh layout under that root, then
 * passes them with the root to the constructor. Callers read the public final fields afterwards;
 * the binding keeps no other state and is not updated if the tree later changes.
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

public final class FragmentSearchResultsCommodityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView rvFilter;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Stores the references as given without checking them, so a direct caller must pass views from
   * one inflated tree; `bind` is the path that guarantees this.
   */
  public FragmentSearchResultsCommodityBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView rvFilter,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.rvFilter = rvFilter;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchResultsCommodityBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no layout params from a container and attaches it nowhere, so
    // the caller must add `getRoot()` to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchResultsCommodityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater build the root's layout params from
    // the parent while leaving attachment to the next step; `attachToParent` true therefore
    // requires a non-null parent, or `addView` fails.
    View root = inflater.inflate(R.layout.fragment_search_results_commodity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchResultsCommodityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.recyclerView;
      // `findViewById` searches `rootView` and all its descendants, so each id may sit at any
      // depth of the inflated tree, not only as a direct child.
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rvFilter;
      RecyclerView rvFilter = rootView.findViewById(id);
      if (rvFilter == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a `ConstraintLayout`; any other root type throws
      // `ClassCastException` here, and only after all three lookups have passed.
      return new FragmentSearchResultsCommodityBinding((ConstraintLayout) rootView, recyclerView,
          rvFilter, swipeRefreshLayout);
    }
    // Reached only through a break, so `id` holds the first id whose lookup returned null. For
    // example, if `recyclerView` is found but `rvFilter` is not, the message names `rvFilter`'s
    // resource and the `swipeRefreshLayout` lookup never runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
