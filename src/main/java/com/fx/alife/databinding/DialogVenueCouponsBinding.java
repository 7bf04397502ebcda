/*
 * Gives typed access to the venue-coupons dialog layout, whose root is a ConstraintLayout. Its
 * children include a close icon, several nested containers, a NestedScrollView, a RecyclerView for
 * coupons and three title or time texts. inflate creates the view tree and passes its root to
 * bind. bind looks the children up by ID in a fixed order and throws on the first one missing. The
 * root is also exposed a second time as the root field. Every field is final and set once in the
 * constructor.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fx.alife.R;

public final class DialogVenueCouponsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View guideline;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ConstraintLayout layoutBuyStyleStyle;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final LinearLayout layoutCoupon;

  @NonNull
  public final LinearLayout layoutTopTitle;

  /**
   * The same object as rootView. bind casts the root itself instead of looking it up, so this
   * field cannot be the cause of a missing-view error.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RecyclerView rvCoupons;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvTopTitle;

  @NonNull
  public final TextView tvVenueTime;

  @NonNull
  public final TextView tvVenueTitle;

  public DialogVenueCouponsBinding(@NonNull ConstraintLayout rootView, @NonNull View guideline,
      @NonNull ImageView ivClose, @NonNull ConstraintLayout layoutBuyStyleStyle,
      @NonNull ConstraintLayout layoutContent, @NonNull LinearLayout layoutCoupon,
      @NonNull LinearLayout layoutTopTitle, @NonNull ConstraintLayout root,
      @NonNull RecyclerView rvCoupons, @NonNull NestedScrollView scrollView,
      @NonNull TextView tvTopTitle, @NonNull TextView tvVenueTime, @NonNull TextView tvVenueTitle) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.ivClose = ivClose;
    this.layoutBuyStyleStyle = layoutBuyStyleStyle;
    this.layoutContent = layoutContent;
    this.layoutCoupon = layoutCoupon;
    this.layoutTopTitle = layoutTopTitle;
    this.root = root;
    this.rvCoupons = rvCoupons;
    this.scrollView = scrollView;
    this.tvTopTitle = tvTopTitle;
    this.tvVenueTime = tvVenueTime;
    this.tvVenueTitle = tvVenueTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVenueCouponsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVenueCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout root for bind. The optional attach
    // is done by hand and requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_venue_coupons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVenueCouponsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    // id is assigned before each lookup, so a break leaves it naming the view that came back null.
    // For example, if all views through layoutTopTitle exist but rvCoupons does not, id is
    // R.id.rvCoupons when control reaches the throw below.
    missingId: {
      id = R.id.guideline;
      View guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.layoutBuyStyleStyle;
      ConstraintLayout layoutBuyStyleStyle = rootView.findViewById(id);
      if (layoutBuyStyleStyle == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      ConstraintLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layoutCoupon;
      LinearLayout layoutCoupon = rootView.findViewById(id);
      if (layoutCoupon == null) {
        break missingId;
      }

      id = R.id.layoutTopTitle;
      LinearLayout layoutTopTitle = rootView.findViewById(id);
      if (layoutTopTitle == null) {
        break missingId;
      }

      // No lookup or null check happens here, because the root view is reused directly. id
      // therefore still holds R.id.layoutTopTitle until the rvCoupons step reassigns it, and no
      // break can occur in between.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.rvCoupons;
      RecyclerView rvCoupons = rootView.findViewById(id);
      if (rvCoupons == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvTopTitle;
      TextView tvTopTitle = rootView.findViewById(id);
      if (tvTopTitle == null) {
        break missingId;
      }

      id = R.id.tvVenueTime;
      TextView tvVenueTime = rootView.findViewById(id);
      if (tvVenueTime == null) {
        break missingId;
      }

      id = R.id.tvVenueTitle;
      TextView tvVenueTitle = rootView.findViewById(id);
      if (tvVenueTitle == null) {
        break missingId;
      }

      // Reached only after all eleven ID lookups succeed. rootView is passed twice, once as the
      // root and once as the root field, and the cast throws ClassCastException if the layout root
      // is not a ConstraintLayout.
      return new DialogVenueCouponsBinding((ConstraintLayout) rootView, guideline, ivClose,
          layoutBuyStyleStyle, layoutContent, layoutCoupon, layoutTopTitle, root, rvCoupons,
          scrollView, tvTopTitle, tvVenueTime, tvVenueTitle);
    }
    // Turns the failing numeric ID into its resource name so the NullPointerException says which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
