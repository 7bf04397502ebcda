/*
 * Holds direct references to the fourteen child views of the coupon list item layout and to its
 * ConstraintLayout root, so callers can reach them without their own lookups. A binding is made in
 * one of two ways. inflate builds the layout from resources and hands the new root to bind. bind
 * can also be called directly on a view that was already inflated. bind looks up every child by ID
 * in a fixed order and constructs the binding only once all of them are found. The first absent ID
 * ends the lookups with an exception naming that resource.
 */
package com.fx.alife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fx.alife.R;

public final class ItemListCouponsBinding implements ViewBinding {
  /**
   * The same view that getRoot returns. bind casts the view it receives to ConstraintLayout, so
   * the layout's top element must be one.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivUsedDesc;

  @NonNull
  public final LinearLayout layoutAmountArea;

  @NonNull
  public final ConstraintLayout llExport;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvDiscountAmount;

  @NonNull
  public final TextView tvMinimumSatisfactionAmount;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeExport;

  @NonNull
  public final TextView tvTimeTag;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUsed;

  @NonNull
  public final TextView tvUsedDesc;

  @NonNull
  public final TextView tvUsedTag;

  @NonNull
  public final View viewTop;

  /**
   * Stores the views as given, with no checks of its own. The non-null guarantee comes from bind,
   * which calls this only after every lookup has succeeded.
   */
  public ItemListCouponsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivUsedDesc, @NonNull LinearLayout layoutAmountArea,
      @NonNull ConstraintLayout llExport, @NonNull TextView tvBtn,
      @NonNull TextView tvDiscountAmount, @NonNull TextView tvMinimumSatisfactionAmount,
      @NonNull TextView tvTime, @NonNull TextView tvTimeExport, @NonNull TextView tvTimeTag,
      @NonNull TextView tvTitle, @NonNull TextView tvUsed, @NonNull TextView tvUsedDesc,
      @NonNull TextView tvUsedTag, @NonNull View viewTop) {
    this.rootView = rootView;
    this.ivUsedDesc = ivUsedDesc;
    this.layoutAmountArea = layoutAmountArea;
    this.llExport = llExport;
    this.tvBtn = tvBtn;
    this.tvDiscountAmount = tvDiscountAmount;
    this.tvMinimumSatisfactionAmount = tvMinimumSatisfactionAmount;
    this.tvTime = tvTime;
    this.tvTimeExport = tvTimeExport;
    this.tvTimeTag = tvTimeTag;
    this.tvTitle = tvTitle;
    this.tvUsed = tvUsed;
    this.tvUsedDesc = tvUsedDesc;
    this.tvUsedTag = tvUsedTag;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the new view is detached and gets no layout params from any
   * parent.
   */
  @NonNull
  public static ItemListCouponsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than the parent, while
    // still using a non-null parent to build layout params. Attaching is then done by hand, so
    // bind always receives the item view.
    View root = inflater.inflate(R.layout.item_list_coupons, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListCouponsBinding bind(@NonNull View rootView) {
    // id is set before every lookup, so when a lookup fails it still holds the ID that was missing
    // once control leaves the block.
    int id;
    // Each break jumps past the return to the error path below. The block itself ends in a return,
    // so the error path is reached only through a break.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss. If both ivUsedDesc and tvTitle
      // were absent, only ivUsedDesc would be reported.
      id = R.id.ivUsedDesc;
      AppCompatImageView ivUsedDesc = rootView.findViewById(id);
      if (ivUsedDesc == null) {
        break missingId;
      }

      id = R.id.layoutAmountArea;
      LinearLayout layoutAmountArea = rootView.findViewById(id);
      if (layoutAmountArea == null) {
        break missingId;
      }

      id = R.id.llExport;
      ConstraintLayout llExport = rootView.findViewById(id);
      if (llExport == null) {
        break missingId;
      }

      id = R.id.tvBtn;
      TextView tvBtn = rootView.findViewById(id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tvDiscountAmount;
      TextView tvDiscountAmount = rootView.findViewById(id);
      if (tvDiscountAmount == null) {
        break missingId;
      }

      id = R.id.tvMinimumSatisfactionAmount;
      TextView tvMinimumSatisfactionAmount = rootView.findViewById(id);
      if (tvMinimumSatisfactionAmount == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTimeExport;
      TextView tvTimeExport = rootView.findViewById(id);
      if (tvTimeExport == null) {
        break missingId;
      }

      id = R.id.tvTimeTag;
      TextView tvTimeTag = rootView.findViewById(id);
      if (tvTimeTag == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUsed;
      TextView tvUsed = rootView.findViewById(id);
      if (tvUsed == null) {
        break missingId;
      }

      id = R.id.tvUsedDesc;
      TextView tvUsedDesc = rootView.findViewById(id);
      if (tvUsedDesc == null) {
        break missingId;
      }

      id = R.id.tvUsedTag;
      TextView tvUsedTag = rootView.findViewById(id);
      if (tvUsedTag == null) {
        break missingId;
      }

      id = R.id.viewTop;
      View viewTop = rootView.findViewById(id);
      if (viewTop == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed in is not a ConstraintLayout. That
      // can only happen after all fourteen children were found.
      return new ItemListCouponsBinding((ConstraintLayout) rootView, ivUsedDesc, layoutAmountArea,
          llExport, tvBtn, tvDiscountAmount, tvMinimumSatisfactionAmount, tvTime, tvTimeExport,
          tvTimeTag, tvTitle, tvUsed, tvUsedDesc, tvUsedTag, viewTop);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
