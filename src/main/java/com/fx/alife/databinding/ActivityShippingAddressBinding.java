/*
 * Wraps the activity_shipping_address layout, a ConstraintLayout root with a list, a
 * pull-to-refresh container, a bottom add button and an included title bar. bind finds each child
 * by id in order and, for the title bar, passes the found view to LayoutNavBarBinding.bind so that
 * part is exposed as a nested binding. The first view not found stops the search with a
 * NullPointerException naming its id.
 */
package com.fx.alife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.fx.alife.R;

public final class ActivityShippingAddressBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group is a helper that applies visibility to the views it references, not a
   * container holding them.
   */
  @NonNull
  public final Group bottomGroup;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * A nested binding, not a view; the title bar's own views are reached through its fields.
   */
  @NonNull
  public final LayoutNavBarBinding titleBar;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final View viewBottom;

  public ActivityShippingAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group bottomGroup, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull LayoutNavBarBinding titleBar,
      @NonNull TextView tvAdd, @NonNull View viewBottom) {
    this.rootView = rootView;
    this.bottomGroup = bottomGroup;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleBar = titleBar;
    this.tvAdd = tvAdd;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShippingAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShippingAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent only provides layout params; a null parent with attachToParent
    // true fails at addView.
    View root = inflater.inflate(R.layout.activity_shipping_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShippingAddressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottomGroup;
      Group bottomGroup = (Group) rootView.findViewById(id);
      if (bottomGroup == null) {
        break missingId;
      }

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
      // Fetched as a plain View because it is the root of an included layout, then wrapped below.
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // Runs before tvAdd and viewBottom are checked, so any exception from the nested bind passes
      // out unchanged and takes precedence over a missing tvAdd or viewBottom.
      LayoutNavBarBinding binding_titleBar = LayoutNavBarBinding.bind(titleBar);

      id = R.id.tvAdd;
      TextView tvAdd = (TextView) rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.viewBottom;
      View viewBottom = rootView.findViewById(id);
      if (viewBottom == null) {
        break missingId;
      }

      // All lookups and the nested bind succeeded; the root must be a ConstraintLayout or this
      // cast throws.
      return new ActivityShippingAddressBinding((ConstraintLayout) rootView, bottomGroup,
          recyclerView, swipeRefreshLayout, binding_titleBar, tvAdd, viewBottom);
    }
    // The message names the id left by the failing lookup, found through getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
