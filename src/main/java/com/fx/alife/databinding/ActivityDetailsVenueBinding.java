/*
 * Binds the activity_details_venue layout to eleven child views plus its ConstraintLayout root,
 * among them two RecyclerViews, a SwipeRefreshLayout, a RoundImageView and a RelativeLayout.
 * inflate creates the tree and passes the root to bind, which resolves each child by id in a fixed
 * order and only then calls the constructor. Like ActivityDebugRootBinding, it has no nested
 * binding: every field is a view found directly. The first absent id stops the lookup and is
 * reported by resource name in a NullPointerException.
 */
package com.fx.alife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.fx.alife.R;
import com.fx.module_common_base.view.RoundImageView;

public final class ActivityDetailsVenueBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RoundImageView ivImage;

  @NonNull
  public final ImageView ivShareImage;

  @NonNull
  public final RelativeLayout layoutAppBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewTag;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewHeadBg;

  /**
   * Performs no lookups or checks. Callers who build it directly must supply views from the same
   * tree, which bind guarantees by searching only under rootView.
   */
  public ActivityDetailsVenueBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull RoundImageView ivImage, @NonNull ImageView ivShareImage,
      @NonNull RelativeLayout layoutAppBar, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView recyclerViewTag, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView tvDesc, @NonNull TextView tvTitle, @NonNull View viewBottom,
      @NonNull View viewHeadBg) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivImage = ivImage;
    this.ivShareImage = ivShareImage;
    this.layoutAppBar = layoutAppBar;
    this.recyclerView = recyclerView;
    this.recyclerViewTag = recyclerViewTag;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
    this.viewBottom = viewBottom;
    this.viewHeadBg = viewHeadBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailsVenueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailsVenueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params; attaching is done below and then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_details_venue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailsVenueBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go in field order, and id tracks the current one so that the error below can name
    // the first view that was null.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivImage;
      // The view with id ivImage must be a RoundImageView or a subclass, or this typed assignment
      // throws ClassCastException.
      RoundImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ivShareImage;
      ImageView ivShareImage = rootView.findViewById(id);
      if (ivShareImage == null) {
        break missingId;
      }

      id = R.id.layoutAppBar;
      RelativeLayout layoutAppBar = rootView.findViewById(id);
      if (layoutAppBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerViewTag;
      RecyclerView recyclerViewTag = rootView.findViewById(id);
      if (recyclerViewTag == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewBottom;
      View viewBottom = rootView.findViewById(id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.viewHeadBg;
      View viewHeadBg = rootView.findViewById(id);
      if (viewHeadBg == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeeded. The cast requires the layout root to be a
      // ConstraintLayout.
      return new ActivityDetailsVenueBinding((ConstraintLayout) rootView, ivBack, ivImage,
          ivShareImage, layoutAppBar, recyclerView, recyclerViewTag, swipeRefreshLayout, tvDesc,
          tvTitle, viewBottom, viewHeadBg);
    }
    // For example, with both tvDesc and viewHeadBg absent, the break at tvDesc fires first, so
    // only tvDesc's name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
