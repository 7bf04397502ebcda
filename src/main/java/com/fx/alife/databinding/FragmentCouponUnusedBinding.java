/*
 * Gives typed, final references to the two child views of the fragment_coupon_unused layout: a
 * Recyclerview2 and a SwipeRefreshLayout under a ConstraintLayout root. Both inflate methods call
 * bind, and bind throws if either child is absent, so every returned binding has both fields set.
 */
package com.fx.alife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.fx.alife.R;
import com.fx.alife.function.main.find.itemview.Recyclerview2;

public final class FragmentCouponUnusedBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Recyclerview2 recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  public FragmentCouponUnusedBinding(@NonNull ConstraintLayout rootView,
      @NonNull Recyclerview2 recyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCouponUnusedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCouponUnusedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the root take layout params from parent without being added.
    // With attachToParent set, parent must be non-null because addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_coupon_unused, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCouponUnusedBinding bind(@NonNull View rootView) {
    // Every required view is looked up in turn; the first missing one is reported by id.
    int id;
    // If recyclerView is missing, the break leaves id as R.id.recyclerView and swipeRefreshLayout
    // is never looked up. The code then goes straight to the error lines.
    missingId: {
      id = R.id.recyclerView;
      // The cast needs the view under this id to be a Recyclerview2 or a subclass of it. A plain
      // RecyclerView there would throw ClassCastException.
      Recyclerview2 recyclerView = (Recyclerview2) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      return new FragmentCouponUnusedBinding((ConstraintLayout) rootView, recyclerView,
          swipeRefreshLayout);
    }
    // getResourceName turns id into its package:id/name form, so the message ends with, for
    // example, id/recyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
