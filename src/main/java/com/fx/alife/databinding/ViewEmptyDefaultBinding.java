/*
 * Gives typed access to the view_empty_default layout. inflate creates the layout and can attach
 * it to a parent, and bind then looks up each required child by id and builds the holder. The root
 * must be a ConstraintLayout, and it also serves as ctView. ctEmpty, tvErrorImage and tvErrorText
 * must all be found beneath it.
 */
package com.fx.alife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fx.alife.R;

public final class ViewEmptyDefaultBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ctEmpty;

  @NonNull
  public final ConstraintLayout ctView;

  @NonNull
  public final AppCompatImageView tvErrorImage;

  @NonNull
  public final AppCompatTextView tvErrorText;

  public ViewEmptyDefaultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ctEmpty, @NonNull ConstraintLayout ctView,
      @NonNull AppCompatImageView tvErrorImage, @NonNull AppCompatTextView tvErrorText) {
    this.rootView = rootView;
    this.ctEmpty = ctEmpty;
    this.ctView = ctView;
    this.tvErrorImage = tvErrorImage;
    this.tvErrorText = tvErrorText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEmptyDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEmptyDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then adding the view by hand keeps the returned View as the
    // layout root, so bind can cast it. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.view_empty_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEmptyDefaultBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the missing view's
    // id, so the single throw below can name it.
    missingId: {
      id = R.id.ctEmpty;
      ConstraintLayout ctEmpty = rootView.findViewById(id);
      if (ctEmpty == null) {
        break missingId;
      }

      // ctView is the root itself rather than a lookup, so it can never be missing, but a root of
      // another type throws ClassCastException here.
      ConstraintLayout ctView = (ConstraintLayout) rootView;

      id = R.id.tvErrorImage;
      AppCompatImageView tvErrorImage = rootView.findViewById(id);
      if (tvErrorImage == null) {
        break missingId;
      }

      id = R.id.tvErrorText;
      AppCompatTextView tvErrorText = rootView.findViewById(id);
      if (tvErrorText == null) {
        break missingId;
      }

      return new ViewEmptyDefaultBinding((ConstraintLayout) rootView, ctEmpty, ctView,
          tvErrorImage, tvErrorText);
    }
    // For example, if tvErrorText is absent, id is R.id.tvErrorText and the message names that
    // resource. Only the first missing view in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
