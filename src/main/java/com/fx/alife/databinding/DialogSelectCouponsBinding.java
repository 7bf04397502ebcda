/*
 * Gives typed access to the dialog_select_coupons layout. Both inflate overloads pass the inflated
 * root to bind, which checks seven children by id in a fixed order. bind fills the root field from
 * the root itself without a lookup, and calls the constructor only once every check passes.
 * rootView and root therefore refer to the same ConstraintLayout.
 */
package com.fx.alife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fx.alife.R;

public final class DialogSelectCouponsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivNoCoupon;

  @NonNull
  public final LinearLayout layoutTopTitle;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Same object as rootView; bind fills it from a cast, not from an id lookup.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTopTitle;

  @NonNull
  public final View viewNoCoupon;

  public DialogSelectCouponsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull ImageView ivNoCoupon,
      @NonNull LinearLayout layoutTopTitle, @NonNull RecyclerView recyclerView,
      @NonNull ConstraintLayout root, @NonNull TextView tvSure, @NonNull TextView tvTopTitle,
      @NonNull View viewNoCoupon) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivNoCoupon = ivNoCoupon;
    this.layoutTopTitle = layoutTopTitle;
    this.recyclerView = recyclerView;
    this.root = root;
    this.tvSure = tvSure;
    this.tvTopTitle = tvTopTitle;
    this.viewNoCoupon = viewNoCoupon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectCouponsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because the view is added with addView
    // after inflation.
    View root = inflater.inflate(R.layout.dialog_select_coupons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectCouponsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivNoCoupon;
      ImageView ivNoCoupon = rootView.findViewById(id);
      if (ivNoCoupon == null) {
        break missingId;
      }

      id = R.id.layoutTopTitle;
      LinearLayout layoutTopTitle = rootView.findViewById(id);
      if (layoutTopTitle == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // This step has no null check and cannot leave the block. The cast either succeeds or throws
      // ClassCastException for a root of another type.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tvSure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tvTopTitle;
      TextView tvTopTitle = rootView.findViewById(id);
      if (tvTopTitle == null) {
        break missingId;
      }

      id = R.id.viewNoCoupon;
      View viewNoCoupon = rootView.findViewById(id);
      if (viewNoCoupon == null) {
        break missingId;
      }

      // The first argument and root are both the same cast of rootView, so callers may use either.
      return new DialogSelectCouponsBinding((ConstraintLayout) rootView, ivClose, ivNoCoupon,
          layoutTopTitle, recyclerView, root, tvSure, tvTopTitle, viewNoCoupon);
    }
    // Example: a layout without viewNoCoupon passes the first six lookups, then reports
    // viewNoCoupon's resource name here. No binding is returned and none of the views found so far
    // are kept.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
