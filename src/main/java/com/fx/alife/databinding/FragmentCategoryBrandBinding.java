/*
 * Binds the fragment_category_brand layout, whose ConstraintLayout root must contain a
 * RecyclerView with id rvBrand and a SwipeRefreshLayout with id swipeRefreshLayout. inflate builds
 * the layout and hands it to bind. bind checks both ids in that order and throws, naming the first
 * missing one.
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

public final class FragmentCategoryBrandBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvBrand;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  public FragmentCategoryBrandBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvBrand, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.rvBrand = rvBrand;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCategoryBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCategoryBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the returned view is the layout root, with any non-null parent only
    // supplying its layout params. The attach step below needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_category_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCategoryBrandBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // rvBrand is searched first, so if both views are missing the error names rvBrand. The root
    // cast at the return happens only after both views were found.
    missingId: {
      id = R.id.rvBrand;
      RecyclerView rvBrand = rootView.findViewById(id);
      if (rvBrand == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      return new FragmentCategoryBrandBinding((ConstraintLayout) rootView, rvBrand,
          swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
