/*
 * Gives typed access to the share-panel dialog layout, whose root is a FrameLayout that holds a
 * SharePanelView. Both inflate overloads end in bind, which casts the root and looks up the panel
 * by ID. If the panel is absent, bind fails at once and names the missing resource.
 */
package com.fx.alife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fx.alife.R;
import com.njia.base.share.view.SharePanelView;

public final class DialogSharePanelBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Refers to the same object as rootView, because bind passes the one root view in for both.
   */
  @NonNull
  public final FrameLayout relativelayout;

  @NonNull
  public final SharePanelView viewShareProgress;

  public DialogSharePanelBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout relativelayout, @NonNull SharePanelView viewShareProgress) {
    this.rootView = rootView;
    this.relativelayout = relativelayout;
    this.viewShareProgress = viewShareProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSharePanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSharePanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the layout's own root, which is what bind
    // needs. The parent still supplies layout params, and attaching is done by hand below. Passing
    // true for attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_share_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSharePanelBinding bind(@NonNull View rootView) {
    // The root view itself is the relativelayout container.
    FrameLayout relativelayout = (FrameLayout) rootView;

    // This lookup is required. If the layout lacks this ID, the next lines throw a
    // NullPointerException naming the resource, so no binding is ever built with a null panel.
    SharePanelView viewShareProgress = rootView.findViewById(R.id.viewShareProgress);
    if (viewShareProgress == null) {
      String missingId = rootView.getResources().getResourceName(R.id.viewShareProgress);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new DialogSharePanelBinding((FrameLayout) rootView, relativelayout, viewShareProgress);
  }
}
