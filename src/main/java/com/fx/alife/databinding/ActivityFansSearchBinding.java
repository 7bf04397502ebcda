/*
 * Collects the views of the fans search layout into one object, so callers avoid repeated lookups.
 * A caller gets an instance from inflate, which builds R.layout.activity_fans_search and passes
 * its root to bind, or calls bind on a view tree it already has. bind looks up nine child ids in a
 * fixed order and throws a NullPointerException naming the first one absent. Only when all nine
 * are found does it build the object, whose final fields are never null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fx.alife.R;

/**
 * Every field refers to a view inside the tree rooted at rootView, because bind finds each one by
 * searching from that root.
 */
public final class ActivityFansSearchBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ctSearch;

  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final AppCompatImageView imBack;

  @NonNull
  public final AppCompatImageView imSearchClear;

  @NonNull
  public final AppCompatImageView imSearchHint;

  @NonNull
  public final RecyclerView recy;

  @NonNull
  public final AppCompatTextView tvSearch;

  @NonNull
  public final View viewSearch;

  @NonNull
  public final View viewTopBar;

  public ActivityFansSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ctSearch, @NonNull AppCompatEditText etSearch,
      @NonNull AppCompatImageView imBack, @NonNull AppCompatImageView imSearchClear,
      @NonNull AppCompatImageView imSearchHint, @NonNull RecyclerView recy,
      @NonNull AppCompatTextView tvSearch, @NonNull View viewSearch, @NonNull View viewTopBar) {
    this.rootView = rootView;
    this.ctSearch = ctSearch;
    this.etSearch = etSearch;
    this.imBack = imBack;
    this.imSearchClear = imSearchClear;
    this.imSearchHint = imSearchHint;
    this.recy = recy;
    this.tvSearch = tvSearch;
    this.viewSearch = viewSearch;
    this.viewTopBar = viewTopBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater gives the root no layout params from a container and attaches it
   * nowhere, so the caller must add getRoot() itself.
   */
  @NonNull
  public static ActivityFansSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFansSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns this layout's own root, which
    // bind needs, rather than parent; parent still lets the inflater build layout params for that
    // root.
    View root = inflater.inflate(R.layout.activity_fans_search, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFansSearchBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // Each step writes id before calling findViewById, so a break leaves id at the first view not
    // found. For example, if ctSearch is found but etSearch is not, id ends as R.id.etSearch and
    // the later lookups never run.
    missingId: {
      id = R.id.ctSearch;
      ConstraintLayout ctSearch = rootView.findViewById(id);
      if (ctSearch == null) {
        break missingId;
      }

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

      id = R.id.recy;
      RecyclerView recy = rootView.findViewById(id);
      if (recy == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      AppCompatTextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.viewSearch;
      View viewSearch = rootView.findViewById(id);
      if (viewSearch == null) {
        break missingId;
      }

      id = R.id.viewTopBar;
      View viewTopBar = rootView.findViewById(id);
      if (viewTopBar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new ActivityFansSearchBinding((ConstraintLayout) rootView, ctSearch, etSearch, imBack,
          imSearchClear, imSearchHint, recy, tvSearch, viewSearch, viewTopBar);
    }
    // getResourceName turns the int id into its full resource name of the form package:id/entry,
    // which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
