/*
 * Wraps the search bar layout: an edit field, a back icon, a search control, clear and hint icons,
 * and a background view, all exposed as final fields. The inflate overloads lead to bind. bind
 * finds the six children by id, in a fixed order, and builds an instance only when all of them
 * exist; otherwise it throws naming the first id not found.
 */
package com.fx.alife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fx.alife.R;

public final class LayoutSearchBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final AppCompatImageView imBack;

  /**
   * Typed as AppCompatTextView, so text methods apply to it directly, though the other im fields
   * are image views.
   */
  @NonNull
  public final AppCompatTextView imSearch;

  @NonNull
  public final AppCompatImageView imSearchClear;

  @NonNull
  public final AppCompatImageView imSearchHint;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewSearch;

  public LayoutSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText etSearch, @NonNull AppCompatImageView imBack,
      @NonNull AppCompatTextView imSearch, @NonNull AppCompatImageView imSearchClear,
      @NonNull AppCompatImageView imSearchHint, @NonNull View viewSearch) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.imBack = imBack;
    this.imSearch = imSearch;
    this.imSearchClear = imSearchClear;
    this.imSearchHint = imSearchHint;
    this.viewSearch = viewSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is inflated detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params here. It must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The root is not cast before these lookups. Its type is checked only when the instance is
      // built.
      id = R.id.etSearch;
      AppCompatEditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.imBack;
      AppCompatImageView imBack = rootView.findViewById(id);
      if (imBack == null) {
        break missingId;
      }

      id = R.id.imSearch;
      AppCompatTextView imSearch = rootView.findViewById(id);
      if (imSearch == null) {
        break missingId;
      }

      id = R.id.imSearchClear;
      AppCompatImageView imSearchClear = rootView.findViewById(id);
      if (imSearchClear == null) {
        break missingId;
      }

      id = R.id.imSearchHint;
      AppCompatImageView imSearchHint = rootView.findViewById(id);
      if (imSearchHint == null) {
        break missingId;
      }

      // Example: if etSearch through imSearchHint are all found but viewSearch is absent, id still
      // holds R.id.viewSearch when the block is left, and that id is reported.
      id = R.id.viewSearch;
      View viewSearch = rootView.findViewById(id);
      if (viewSearch == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, only after every
      // lookup has succeeded.
      return new LayoutSearchBinding((ConstraintLayout) rootView, etSearch, imBack, imSearch,
          imSearchClear, imSearchHint, viewSearch);
    }
    // Reached only through a break. The numeric id becomes its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
