/*
 * Binds the item_detail_venue_head layout, a ConstraintLayout root with fourteen required
 * children. They are two ConstraintLayout Group helpers, two RecyclerViews, seven TextViews, a
 * LinearLayout, a nested ConstraintLayout and a plain View. inflate creates the tree and passes
 * its root to bind, which resolves every child by id in a fixed order and only then calls the
 * constructor. Any missing child aborts binding with an exception naming its id, so a returned
 * binding holds no null references.
 */
package com.fx.alife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fx.alife.R;

public final class ItemDetailVenueHeadBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Group is a ConstraintLayout helper that refers to other views by id, and setting its
   * visibility applies to every view it references.
   */
  @NonNull
  public final Group groupCommission;

  @NonNull
  public final Group groupService;

  @NonNull
  public final LinearLayout layoutCoupon;

  /**
   * llCoupon is a ConstraintLayout found under the root, separate from layoutCoupon, which is a
   * LinearLayout. bind casts each to its declared type, so a change to either tag in the layout
   * must be mirrored here.
   */
  @NonNull
  public final ConstraintLayout llCoupon;

  @NonNull
  public final RecyclerView rvCoupon;

  @NonNull
  public final RecyclerView rvFilter;

  @NonNull
  public final TextView tvCommission;

  @NonNull
  public final TextView tvCommissionDesc;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvServiceDesc;

  /**
   * viewLine is kept as a plain View, so bind needs no cast for it and accepts any view type with
   * that id.
   */
  @NonNull
  public final View viewLine;

  public ItemDetailVenueHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupCommission, @NonNull Group groupService,
      @NonNull LinearLayout layoutCoupon, @NonNull ConstraintLayout llCoupon,
      @NonNull RecyclerView rvCoupon, @NonNull RecyclerView rvFilter,
      @NonNull TextView tvCommission, @NonNull TextView tvCommissionDesc,
      @NonNull TextView tvCoupon, @NonNull TextView tvEnd, @NonNull TextView tvEndTime,
      @NonNull TextView tvService, @NonNull TextView tvServiceDesc, @NonNull View viewLine) {
    this.rootView = rootView;
    this.groupCommission = groupCommission;
    this.groupService = groupService;
    this.layoutCoupon = layoutCoupon;
    this.llCoupon = llCoupon;
    this.rvCoupon = rvCoupon;
    this.rvFilter = rvFilter;
    this.tvCommission = tvCommission;
    this.tvCommissionDesc = tvCommissionDesc;
    this.tvCoupon = tvCoupon;
    this.tvEnd = tvEnd;
    this.tvEndTime = tvEndTime;
    this.tvService = tvService;
    this.tvServiceDesc = tvServiceDesc;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailVenueHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailVenueHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout params but never attaches. The addView below attaches on
    // request and requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_detail_venue_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailVenueHeadBinding bind(@NonNull View rootView) {
    // id always holds the most recent lookup, so when a check breaks out of the labeled block it
    // identifies exactly which view was missing.
    int id;
    missingId: {
      // The lookups run in alphabetical order of id, matching the constructor's parameter order.
      // The first absent view ends binding, so with tvEnd and viewLine both missing, only tvEnd is
      // reported.
      id = R.id.groupCommission;
      Group groupCommission = (Group) rootView.findViewById(id);
      if (groupCommission == null) {
        break missingId;
      }

      id = R.id.groupService;
      Group groupService = (Group) rootView.findViewById(id);
      if (groupService == null) {
        break missingId;
      }

      id = R.id.layoutCoupon;
      LinearLayout layoutCoupon = (LinearLayout) rootView.findViewById(id);
      if (layoutCoupon == null) {
        break missingId;
      }

      id = R.id.llCoupon;
      ConstraintLayout llCoupon = (ConstraintLayout) rootView.findViewById(id);
      if (llCoupon == null) {
        break missingId;
      }

      id = R.id.rvCoupon;
      RecyclerView rvCoupon = (RecyclerView) rootView.findViewById(id);
      if (rvCoupon == null) {
        break missingId;
      }

      id = R.id.rvFilter;
      RecyclerView rvFilter = (RecyclerView) rootView.findViewById(id);
      if (rvFilter == null) {
        break missingId;
      }

      id = R.id.tvCommission;
      TextView tvCommission = (TextView) rootView.findViewById(id);
      if (tvCommission == null) {
        break missingId;
      }

      id = R.id.tvCommissionDesc;
      TextView tvCommissionDesc = (TextView) rootView.findViewById(id);
      if (tvCommissionDesc == null) {
        break missingId;
      }

      id = R.id.tvCoupon;
      TextView tvCoupon = (TextView) rootView.findViewById(id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tvEnd;
      TextView tvEnd = (TextView) rootView.findViewById(id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tvEndTime;
      TextView tvEndTime = (TextView) rootView.findViewById(id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tvService;
      TextView tvService = (TextView) rootView.findViewById(id);
      if (tvService == null) {
        break missingId;
      }

      id = R.id.tvServiceDesc;
      TextView tvServiceDesc = (TextView) rootView.findViewById(id);
      if (tvServiceDesc == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // This is reached only after all fourteen lookups succeed. The root cast throws
      // ClassCastException if the bound view is not a ConstraintLayout.
      return new ItemDetailVenueHeadBinding((ConstraintLayout) rootView, groupCommission,
          groupService, layoutCoupon, llCoupon, rvCoupon, rvFilter, tvCommission, tvCommissionDesc,
          tvCoupon, tvEnd, tvEndTime, tvService, tvServiceDesc, viewLine);
    }
    // This runs only after a break. getResourceName resolves the failed id to its full resource
    // name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
