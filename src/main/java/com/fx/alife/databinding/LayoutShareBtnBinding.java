/*
 * Wraps the share button row, a LinearLayout holding three LinearLayout children for copy link,
 * save image and share with friends, exposed as final fields. The inflate overloads lead to bind.
 * bind finds each child by id and builds an instance only if all three exist; otherwise it throws
 * with the first missing id's resource name.
 */
package com.fx.alife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fx.alife.R;

public final class LayoutShareBtnBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * One of three children that are all LinearLayouts. Each one is found by its own id, not by its
   * position in the row.
   */
  @NonNull
  public final LinearLayout layoutCopyLink;

  @NonNull
  public final LinearLayout layoutSaveImage;

  @NonNull
  public final LinearLayout layoutShareWithFriends;

  public LayoutShareBtnBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutCopyLink, @NonNull LinearLayout layoutSaveImage,
      @NonNull LinearLayout layoutShareWithFriends) {
    this.rootView = rootView;
    this.layoutCopyLink = layoutCopyLink;
    this.layoutSaveImage = layoutSaveImage;
    this.layoutShareWithFriends = layoutShareWithFriends;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShareBtnBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShareBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives layout params only. When attachToParent is true it receives addView, so it
    // cannot be null.
    View root = inflater.inflate(R.layout.layout_share_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShareBtnBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // id is assigned before each lookup, so a break leaves the id that was just tried.
      id = R.id.layoutCopyLink;
      LinearLayout layoutCopyLink = rootView.findViewById(id);
      if (layoutCopyLink == null) {
        break missingId;
      }

      id = R.id.layoutSaveImage;
      LinearLayout layoutSaveImage = rootView.findViewById(id);
      if (layoutSaveImage == null) {
        break missingId;
      }

      // If layoutSaveImage and layoutShareWithFriends are both absent, the search stops at
      // layoutSaveImage and only that id is reported.
      id = R.id.layoutShareWithFriends;
      LinearLayout layoutShareWithFriends = rootView.findViewById(id);
      if (layoutShareWithFriends == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all three children are found. A root of
      // another type throws ClassCastException here.
      return new LayoutShareBtnBinding((LinearLayout) rootView, layoutCopyLink, layoutSaveImage,
          layoutShareWithFriends);
    }
    // Turns the failing numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
