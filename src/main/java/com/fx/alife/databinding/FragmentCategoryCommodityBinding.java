/*
 * Gives typed, final references to the views of the fragment_category_commodity layout so that
 * code using it needs no repeated lookups. Both inflate methods build the layout and then call
 * bind, and bind also accepts a root that was inflated elsewhere. bind looks up fourteen child
 * views by id and passes them, with the root, to the constructor. If any one is absent it throws
 * instead of returning a partial binding. The object holds no other state, and its fields never
 * change after construction.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.fx.alife.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentCategoryCommodityBinding implements ViewBinding {
  /**
   * The layout's root, cast from the inflated view in bind and returned unchanged by getRoot;
   * every other field is a descendant of it or the root itself.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView ivComprehensivePoint;

  @NonNull
  public final ImageView ivPriceChecked;

  @NonNull
  public final CircleImageView ivPricePoint;

  @NonNull
  public final ImageView ivRevenueRatioChecked;

  @NonNull
  public final CircleImageView ivRevenueRatioPoint;

  @NonNull
  public final LinearLayout layoutComprehensive;

  @NonNull
  public final LinearLayout layoutConditions;

  @NonNull
  public final LinearLayout layoutPrice;

  @NonNull
  public final LinearLayout layoutRevenueRatio;

  @NonNull
  public final RecyclerView rvCommodity;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvComprehensive;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRevenueRatio;

  /**
   * Stores each argument as given, with no lookup or null check of its own. Only bind guarantees
   * that every view was actually found, so building an instance directly skips that guarantee.
   */
  public FragmentCategoryCommodityBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivComprehensivePoint, @NonNull ImageView ivPriceChecked,
      @NonNull CircleImageView ivPricePoint, @NonNull ImageView ivRevenueRatioChecked,
      @NonNull CircleImageView ivRevenueRatioPoint, @NonNull LinearLayout layoutComprehensive,
      @NonNull LinearLayout layoutConditions, @NonNull LinearLayout layoutPrice,
      @NonNull LinearLayout layoutRevenueRatio, @NonNull RecyclerView rvCommodity,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView tvComprehensive,
      @NonNull TextView tvPrice, @NonNull TextView tvRevenueRatio) {
    this.rootView = rootView;
    this.ivComprehensivePoint = ivComprehensivePoint;
    this.ivPriceChecked = ivPriceChecked;
    this.ivPricePoint = ivPricePoint;
    this.ivRevenueRatioChecked = ivRevenueRatioChecked;
    this.ivRevenueRatioPoint = ivRevenueRatioPoint;
    this.layoutComprehensive = layoutComprehensive;
    this.layoutConditions = layoutConditions;
    this.layoutPrice = layoutPrice;
    this.layoutRevenueRatio = layoutRevenueRatio;
    this.rvCommodity = rvCommodity;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvComprehensive = tvComprehensive;
    this.tvPrice = tvPrice;
    this.tvRevenueRatio = tvRevenueRatio;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCategoryCommodityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCategoryCommodityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater derive the root's layout params from parent
    // without adding it. The add, if wanted, happens in the explicit step below.
    View root = inflater.inflate(R.layout.fragment_category_commodity, parent, false);
    // With attachToParent set, parent must be non-null because addView is called on it. With it
    // clear, the caller decides where the root goes.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so when a view is missing the exception comes with the root
    // already inside parent.
    return bind(root);
  }

  @NonNull
  public static FragmentCategoryCommodityBinding bind(@NonNull View rootView) {
    // Every required view is looked up in turn; the first missing one is reported by id.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return, so control falls
    // through to the error lines with id still holding the id that failed. For example, if
    // ivPriceChecked is absent, id stays R.id.ivPriceChecked and no later view is looked up.
    missingId: {
      id = R.id.ivComprehensivePoint;
      // findViewById searches rootView and all of its descendants. If the layout declares another
      // type under this id, the cast throws ClassCastException, which the null check below does
      // not catch.
      CircleImageView ivComprehensivePoint = (CircleImageView) rootView.findViewById(id);
      if (ivComprehensivePoint == null) {
        break missingId;
      }

      id = R.id.ivPriceChecked;
      ImageView ivPriceChecked = (ImageView) rootView.findViewById(id);
      if (ivPriceChecked == null) {
        break missingId;
      }

      id = R.id.ivPricePoint;
      CircleImageView ivPricePoint = (CircleImageView) rootView.findViewById(id);
      if (ivPricePoint == null) {
        break missingId;
      }

      id = R.id.ivRevenueRatioChecked;
      ImageView ivRevenueRatioChecked = (ImageView) rootView.findViewById(id);
      if (ivRevenueRatioChecked == null) {
        break missingId;
      }

      id = R.id.ivRevenueRatioPoint;
      CircleImageView ivRevenueRatioPoint = (CircleImageView) rootView.findViewById(id);
      if (ivRevenueRatioPoint == null) {
        break missingId;
      }

      id = R.id.layoutComprehensive;
      LinearLayout layoutComprehensive = (LinearLayout) rootView.findViewById(id);
      if (layoutComprehensive == null) {
        break missingId;
      }

      id = R.id.layoutConditions;
      LinearLayout layoutConditions = (LinearLayout) rootView.findViewById(id);
      if (layoutConditions == null) {
        break missingId;
      }

      id = R.id.layoutPrice;
      LinearLayout layoutPrice = (LinearLayout) rootView.findViewById(id);
      if (layoutPrice == null) {
        break missingId;
      }

      id = R.id.layoutRevenueRatio;
      LinearLayout layoutRevenueRatio = (LinearLayout) rootView.findViewById(id);
      if (layoutRevenueRatio == null) {
        break missingId;
      }

      id = R.id.rvCommodity;
      RecyclerView rvCommodity = (RecyclerView) rootView.findViewById(id);
      if (rvCommodity == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tvComprehensive;
      TextView tvComprehensive = (TextView) rootView.findViewById(id);
      if (tvComprehensive == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = (TextView) rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvRevenueRatio;
      TextView tvRevenueRatio = (TextView) rootView.findViewById(id);
      if (tvRevenueRatio == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed. The cast requires the layout's root
      // element to be a ConstraintLayout.
      return new FragmentCategoryCommodityBinding((ConstraintLayout) rootView,
          ivComprehensivePoint, ivPriceChecked, ivPricePoint, ivRevenueRatioChecked,
          ivRevenueRatioPoint, layoutComprehensive, layoutConditions, layoutPrice,
          layoutRevenueRatio, rvCommodity, swipeRefreshLayout, tvComprehensive, tvPrice,
          tvRevenueRatio);
    }
    // getResourceName turns the numeric id into its package:id/name form, for example ending in
    // id/ivPriceChecked, so the message names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
