/*
 * Binds fragment_home, a ConstraintLayout root with thirteen child views: two Banners, a
 * CircleImageView, two ImageViews, three LinearLayouts, a RecyclerView, a FloatingActionButton, a
 * SwipeRefreshLayout, a TextView and a plain View. inflate builds the tree from the layout
 * resource and passes the root to bind. bind fetches each id in a fixed order and builds the
 * binding only when every view is present; otherwise it throws, naming the first absent id. The
 * constructor stores the views in final fields that callers read instead of searching the tree
 * again.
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
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.youth.banner.Banner;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Banner banner;

  /**
   * Both Banner fields share one type, so they are told apart only by their ids, banner and
   * bannerGoodStuff, looked up separately in bind.
   */
  @NonNull
  public final Banner bannerGoodStuff;

  @NonNull
  public final CircleImageView ivHeadImage;

  @NonNull
  public final ImageView ivTitleIcon;

  @NonNull
  public final LinearLayout layoutSearch;

  @NonNull
  public final LinearLayout layoutShare;

  @NonNull
  public final LinearLayout layoutShopInf;

  /**
   * layoutTips is typed ImageView, so bind fails with ClassCastException if the view with that id
   * is of another type.
   */
  @NonNull
  public final ImageView layoutTips;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final FloatingActionButton shoppingCart;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final View viewBlank;

  /**
   * Takes the fourteen references in layout order and stores them unchecked; only bind guarantees
   * they were all found under this root.
   */
  public FragmentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
      @NonNull Banner bannerGoodStuff, @NonNull CircleImageView ivHeadImage,
      @NonNull ImageView ivTitleIcon, @NonNull LinearLayout layoutSearch,
      @NonNull LinearLayout layoutShare, @NonNull LinearLayout layoutShopInf,
      @NonNull ImageView layoutTips, @NonNull RecyclerView recyclerview,
      @NonNull FloatingActionButton shoppingCart, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView tvShopName, @NonNull View viewBlank) {
    this.rootView = rootView;
    this.banner = banner;
    this.bannerGoodStuff = bannerGoodStuff;
    this.ivHeadImage = ivHeadImage;
    this.ivTitleIcon = ivTitleIcon;
    this.layoutSearch = layoutSearch;
    this.layoutShare = layoutShare;
    this.layoutShopInf = layoutShopInf;
    this.layoutTips = layoutTips;
    this.recyclerview = recyclerview;
    this.shoppingCart = shoppingCart;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvShopName = tvShopName;
    this.viewBlank = viewBlank;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the inflated root without layout params from a parent and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the layout root that bind needs, even when a
    // parent is given for layout params.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent; otherwise this call throws before bind
      // runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups follow field order, so only the first missing view is reported; with ivTitleIcon and
    // tvShopName both absent, for example, the message names ivTitleIcon.
    missingId: {
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.bannerGoodStuff;
      Banner bannerGoodStuff = rootView.findViewById(id);
      if (bannerGoodStuff == null) {
        break missingId;
      }

      id = R.id.ivHeadImage;
      CircleImageView ivHeadImage = rootView.findViewById(id);
      if (ivHeadImage == null) {
        break missingId;
      }

      id = R.id.ivTitleIcon;
      ImageView ivTitleIcon = rootView.findViewById(id);
      if (ivTitleIcon == null) {
        break missingId;
      }

      id = R.id.layoutSearch;
      LinearLayout layoutSearch = rootView.findViewById(id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.layoutShare;
      LinearLayout layoutShare = rootView.findViewById(id);
      if (layoutShare == null) {
        break missingId;
      }

      id = R.id.layoutShopInf;
      LinearLayout layoutShopInf = rootView.findViewById(id);
      if (layoutShopInf == null) {
        break missingId;
      }

      id = R.id.layoutTips;
      ImageView layoutTips = rootView.findViewById(id);
      if (layoutTips == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.shoppingCart;
      FloatingActionButton shoppingCart = rootView.findViewById(id);
      if (shoppingCart == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tvShopName;
      TextView tvShopName = rootView.findViewById(id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.viewBlank;
      View viewBlank = rootView.findViewById(id);
      if (viewBlank == null) {
        break missingId;
      }

      // The root is cast only after all thirteen lookups succeed, so a root of another type fails
      // with ClassCastException rather than the missing-view message.
      return new FragmentHomeBinding((ConstraintLayout) rootView, banner, bannerGoodStuff,
          ivHeadImage, ivTitleIcon, layoutSearch, layoutShare, layoutShopInf, layoutTips,
          recyclerview, shoppingCart, swipeRefreshLayout, tvShopName, viewBlank);
    }
    // getResourceName turns the int id into a package-qualified name, for example one ending in
    // id/viewBlank, so the exception identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
