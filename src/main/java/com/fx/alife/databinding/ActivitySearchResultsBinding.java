/*
 * Wraps the activity_search_results layout, a ConstraintLayout root with a search bar, tabs and a
 * ViewPager2, in an object with typed references. inflate builds the layout and passes its root to
 * bind. bind looks the children up by id in order and throws on the first absent one. One field,
 * mainView, is not looked up at all: it is the root itself.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.fx.alife.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivitySearchResultsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Field name keeps the capitalised form of its id, R.id.RLSearchParent.
   */
  @NonNull
  public final ConstraintLayout RLSearchParent;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView inputSearch;

  @NonNull
  public final ImageView inputSearchDel;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivIconSearch;

  /**
   * Refers to the same object as rootView, because bind fills it by casting the root rather than
   * by an id lookup.
   */
  @NonNull
  public final ConstraintLayout mainView;

  @NonNull
  public final RelativeLayout rlSearchEtParent;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewpager2;

  public ActivitySearchResultsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout RLSearchParent, @NonNull TextView btnCancel,
      @NonNull TextView inputSearch, @NonNull ImageView inputSearchDel, @NonNull ImageView ivBack,
      @NonNull ImageView ivIconSearch, @NonNull ConstraintLayout mainView,
      @NonNull RelativeLayout rlSearchEtParent, @NonNull TabLayout tabLayout,
      @NonNull ViewPager2 viewpager2) {
    this.rootView = rootView;
    this.RLSearchParent = RLSearchParent;
    this.btnCancel = btnCancel;
    this.inputSearch = inputSearch;
    this.inputSearchDel = inputSearchDel;
    this.ivBack = ivBack;
    this.ivIconSearch = ivIconSearch;
    this.mainView = mainView;
    this.rlSearchEtParent = rlSearchEtParent;
    this.tabLayout = tabLayout;
    this.viewpager2 = viewpager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params; when attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_search_results, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchResultsBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so a break leaves it at the first view not found, in the
    // order listed below.
    missingId: {
      id = R.id.RLSearchParent;
      ConstraintLayout RLSearchParent = (ConstraintLayout) rootView.findViewById(id);
      if (RLSearchParent == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      TextView btnCancel = (TextView) rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.inputSearch;
      TextView inputSearch = (TextView) rootView.findViewById(id);
      if (inputSearch == null) {
        break missingId;
      }

      id = R.id.input_search_del;
      ImageView inputSearchDel = (ImageView) rootView.findViewById(id);
      if (inputSearchDel == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivIconSearch;
      ImageView ivIconSearch = (ImageView) rootView.findViewById(id);
      if (ivIconSearch == null) {
        break missingId;
      }

      // No id assignment or null check here: the root is already known to be non-null, so this
      // step cannot break out, and the stale id is replaced before the next lookup.
      ConstraintLayout mainView = (ConstraintLayout) rootView;

      id = R.id.rlSearchEtParent;
      RelativeLayout rlSearchEtParent = (RelativeLayout) rootView.findViewById(id);
      if (rlSearchEtParent == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = (TabLayout) rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewpager2;
      ViewPager2 viewpager2 = (ViewPager2) rootView.findViewById(id);
      if (viewpager2 == null) {
        break missingId;
      }

      // rootView and mainView both receive the root; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new ActivitySearchResultsBinding((ConstraintLayout) rootView, RLSearchParent, btnCancel,
          inputSearch, inputSearchDel, ivBack, ivIconSearch, mainView, rlSearchEtParent, tabLayout,
          viewpager2);
    }
    // Builds the message from the resource name of the id left by the failing step.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
