/*
 * Binds the activity_with_draw_record layout under a ConstraintLayout root: a nested action-bar
 * binding, a RecyclerView and a SwipeRefreshLayout. The inflate methods create the tree and pass
 * its root to bind. bind checks the three IDs in order and throws a NullPointerException naming
 * the first one that is absent.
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

public final class ActivityWithDrawRecordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LayoutCommonActionbarBinding actionbar;

  @NonNull
  public final RecyclerView recy;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  public ActivityWithDrawRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutCommonActionbarBinding actionbar, @NonNull RecyclerView recy,
      @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.actionbar = actionbar;
    this.recy = recy;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithDrawRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithDrawRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that the inflated root, not the parent, comes back for bind.
    // The optional addView below requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_with_draw_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithDrawRecordBinding bind(@NonNull View rootView) {
    int id;
    // id records the ID being sought at each step, so after a break it identifies which of
    // actionbar, recy or swipeRefresh was missing.
    missingId: {
      id = R.id.actionbar;
      View actionbar = rootView.findViewById(id);
      if (actionbar == null) {
        break missingId;
      }
      LayoutCommonActionbarBinding binding_actionbar = LayoutCommonActionbarBinding.bind(actionbar);

      id = R.id.recy;
      RecyclerView recy = rootView.findViewById(id);
      if (recy == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = rootView.findViewById(id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // Built only when all three lookups succeed. The root cast throws ClassCastException if the
      // layout's top element is not a ConstraintLayout.
      return new ActivityWithDrawRecordBinding((ConstraintLayout) rootView, binding_actionbar, recy,
          swipeRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
