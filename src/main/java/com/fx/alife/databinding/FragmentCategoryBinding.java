/*
 * Gives typed access to eight views of the fragment_category layout under its ConstraintLayout
 * root. Both inflate overloads inflate the layout and pass the root to bind. bind searches the ids
 * in a fixed order and either returns the filled binding or throws, naming the first id not found.
 * getRoot returns the same root for the caller to place in its hierarchy.
 */
package com.fx.alife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fx.alife.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentCategoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final RelativeLayout layoutSearch;

  /**
   * Typed as a plain View, so any view class under this id is accepted without a failing
   * assignment in bind.
   */
  @NonNull
  public final View progressBar;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final FloatingActionButton shoppingCart;

  @NonNull
  public final TextView tvBrand;

  @NonNull
  public final TextView tvCommodity;

  public FragmentCategoryBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout content,
      @NonNull RelativeLayout layoutSearch, @NonNull View progressBar,
      @NonNull RecyclerView rvCategory, @NonNull NestedScrollView scrollView,
      @NonNull FloatingActionButton shoppingCart, @NonNull TextView tvBrand,
      @NonNull TextView tvCommodity) {
    this.rootView = rootView;
    this.content = content;
    this.layoutSearch = layoutSearch;
    this.progressBar = progressBar;
    this.rvCategory = rvCategory;
    this.scrollView = scrollView;
    this.shoppingCart = shoppingCart;
    this.tvBrand = tvBrand;
    this.tvCommodity = tvCommodity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and then adds the root to parent itself, so the result is the layout's root
   * even when attaching. parent must be non-null whenever attachToParent is true.
   */
  @NonNull
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on an already inflated view and verifies each required id before the constructor runs.
   */
  @NonNull
  public static FragmentCategoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Example: if rvCategory and tvBrand are both absent, the search stops at rvCategory, the
    // fourth id. scrollView, shoppingCart and tvBrand are never looked up, and the message names
    // only rvCategory.
    missingId: {
      id = R.id.content;
      FrameLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.layoutSearch;
      RelativeLayout layoutSearch = rootView.findViewById(id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.progressBar;
      View progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvCategory;
      RecyclerView rvCategory = rootView.findViewById(id);
      if (rvCategory == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.shoppingCart;
      FloatingActionButton shoppingCart = rootView.findViewById(id);
      if (shoppingCart == null) {
        break missingId;
      }

      id = R.id.tvBrand;
      TextView tvBrand = rootView.findViewById(id);
      if (tvBrand == null) {
        break missingId;
      }

      id = R.id.tvCommodity;
      TextView tvCommodity = rootView.findViewById(id);
      if (tvCommodity == null) {
        break missingId;
      }

      // The root is cast without a check here, after all eight ids were found. A root that is not
      // a ConstraintLayout therefore fails with ClassCastException only at this point.
      return new FragmentCategoryBinding((ConstraintLayout) rootView, content, layoutSearch,
          progressBar, rvCategory, scrollView, shoppingCart, tvBrand, tvCommodity);
    }
    // id still holds the value of the failing lookup, which getResourceName turns into a
    // package:type/entry string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
