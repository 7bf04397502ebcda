/*
 * Wraps the item_home_else layout, whose root is an ExposureLayout, in a holder of typed
 * references to the root and six children of several view types. inflate builds the tree and calls
 * bind. bind looks up the children by id in a fixed order, casts the root once, and passes that
 * same reference as both rootView and exposureLayout. If any child is absent, bind throws instead
 * of returning a partly filled holder.
 */
package com.fx.alife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.fx.alife.R;
import com.fx.module_common_base.exposure.ExposureLayout;
import com.fx.module_common_base.view.RoundImageView;
import com.fx.module_common_base.view.avatar.DiscussionAvatarView;

public final class ItemHomeElseBinding implements ViewBinding {
  @NonNull
  public final ExposureLayout rootView;

  @NonNull
  public final DiscussionAvatarView bannerShare;

  /**
   * Not a child view: it holds the same object as rootView.
   */
  @NonNull
  public final ExposureLayout exposureLayout;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivBgImg;

  @NonNull
  public final RoundImageView ivShowContentImg;

  @NonNull
  public final RoundImageView ivShowImg;

  @NonNull
  public final LinearLayout layoutShare;

  public ItemHomeElseBinding(@NonNull ExposureLayout rootView,
      @NonNull DiscussionAvatarView bannerShare, @NonNull ExposureLayout exposureLayout,
      @NonNull Guideline guideline, @NonNull ImageView ivBgImg,
      @NonNull RoundImageView ivShowContentImg, @NonNull RoundImageView ivShowImg,
      @NonNull LinearLayout layoutShare) {
    this.rootView = rootView;
    this.bannerShare = bannerShare;
    this.exposureLayout = exposureLayout;
    this.guideline = guideline;
    this.ivBgImg = ivBgImg;
    this.ivShowContentImg = ivShowContentImg;
    this.ivShowImg = ivShowImg;
    this.layoutShare = layoutShare;
  }

  @Override
  @NonNull
  public ExposureLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeElseBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent, so the root is neither attached nor given LayoutParams from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeElseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the parent only supplies layout parameters. When
    // attachToParent is true, addView attaches the root and parent must be non-null.
    View root = inflater.inflate(R.layout.item_home_else, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeElseBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before calling findViewById, which searches the root and its
    // descendants. Breaking out of this labelled block therefore leaves id naming the absent view,
    // while a complete pass returns inside the block.
    missingId: {
      id = R.id.bannerShare;
      DiscussionAvatarView bannerShare = (DiscussionAvatarView) rootView.findViewById(id);
      if (bannerShare == null) {
        break missingId;
      }

      // The root cast comes after the bannerShare lookup, so a missing bannerShare is reported
      // before a wrong root type would raise ClassCastException.
      ExposureLayout exposureLayout = (ExposureLayout) rootView;

      id = R.id.guideline;
      Guideline guideline = (Guideline) rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ivBgImg;
      ImageView ivBgImg = (ImageView) rootView.findViewById(id);
      if (ivBgImg == null) {
        break missingId;
      }

      id = R.id.ivShowContentImg;
      RoundImageView ivShowContentImg = (RoundImageView) rootView.findViewById(id);
      if (ivShowContentImg == null) {
        break missingId;
      }

      id = R.id.ivShowImg;
      RoundImageView ivShowImg = (RoundImageView) rootView.findViewById(id);
      if (ivShowImg == null) {
        break missingId;
      }

      id = R.id.layoutShare;
      LinearLayout layoutShare = (LinearLayout) rootView.findViewById(id);
      if (layoutShare == null) {
        break missingId;
      }

      // exposureLayout is passed twice, filling both rootView and exposureLayout with the root.
      return new ItemHomeElseBinding(exposureLayout, bannerShare, exposureLayout,
          guideline, ivBgImg, ivShowContentImg, ivShowImg, layoutShare);
    }
    // The numeric id is converted to its resource name so the exception message identifies the
    // first missing view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
