/*
 * Binds the preview pager item layout. Its ConstraintLayout root also serves as the ctGoods
 * container, and its one looked-up child is the imPreview image. inflate builds the layout and
 * hands its root to bind. bind casts the root, then finds imPreview, or throws with that ID's
 * resource name if it is absent.
 */
package com.fx.alife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fx.alife.R;

public final class ItemPreviewViewpagerBinding implements ViewBinding {
  /**
   * The same object as ctGoods, because bind passes the one root view for both.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ctGoods;

  @NonNull
  public final AppCompatImageView imPreview;

  public ItemPreviewViewpagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ctGoods, @NonNull AppCompatImageView imPreview) {
    this.rootView = rootView;
    this.ctGoods = ctGoods;
    this.imPreview = imPreview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPreviewViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPreviewViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the item root, not the parent. A true attachToParent
    // needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.item_preview_viewpager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPreviewViewpagerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root view itself is the ctGoods container.
      ConstraintLayout ctGoods = (ConstraintLayout) rootView;

      // id is first assigned here, after the cast. A root of the wrong type therefore fails with
      // ClassCastException before this lookup and never reaches the missing-ID path.
      id = R.id.imPreview;
      AppCompatImageView imPreview = rootView.findViewById(id);
      if (imPreview == null) {
        break missingId;
      }

      // The same root is passed twice, once as rootView and once as ctGoods.
      return new ItemPreviewViewpagerBinding((ConstraintLayout) rootView, ctGoods, imPreview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
