/*
 * Exposes the eleven views of the fragment_find layout as final fields on one object: two
 * AppCompatImageViews, a nested ConstraintLayout, an AppCompatEditText, a TabLayout, two
 * AppCompatTextViews, three plain Views and a ViewPager2. inflate turns the layout resource into a
 * view tree and passes the root to bind. bind resolves each id in turn and builds the binding only
 * when all eleven are found; otherwise it throws, naming the first id it could not find. Callers
 * use getRoot as the content view and the fields afterwards.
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
import androidx.viewpager2.widget.ViewPager2;

import com.fx.alife.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentFindBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView clearText;

  @NonNull
  public final ConstraintLayout ctSearch;

  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final AppCompatImageView imSearch;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final AppCompatTextView tvRefresh;

  @NonNull
  public final AppCompatTextView tvSearch;

  /**
   * vewiETbg, viewTop and viewTopBg are typed as plain View, so only View methods are available on
   * them without a cast.
   */
  @NonNull
  public final View vewiETbg;

  @NonNull
  public final View viewTop;

  @NonNull
  public final View viewTopBg;

  @NonNull
  public final ViewPager2 vp2;

  /**
   * Stores the references without checking them; bind is the path that guarantees every argument
   * was found, so a direct caller must supply the eleven views itself.
   */
  public FragmentFindBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView clearText, @NonNull ConstraintLayout ctSearch,
      @NonNull AppCompatEditText etSearch, @NonNull AppCompatImageView imSearch,
      @NonNull TabLayout tabLayout, @NonNull AppCompatTextView tvRefresh,
      @NonNull AppCompatTextView tvSearch, @NonNull View vewiETbg, @NonNull View viewTop,
      @NonNull View viewTopBg, @NonNull ViewPager2 vp2) {
    this.rootView = rootView;
    this.clearText = clearText;
    this.ctSearch = ctSearch;
    this.etSearch = etSearch;
    this.imSearch = imSearch;
    this.tabLayout = tabLayout;
    this.tvRefresh = tvRefresh;
    this.tvSearch = tvSearch;
    this.vewiETbg = vewiETbg;
    this.viewTop = viewTop;
    this.viewTopBg = viewTopBg;
    this.vp2 = vp2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the returned view is the layout root, not the parent; a non-null
    // parent only contributes layout params here.
    View root = inflater.inflate(R.layout.fragment_find, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, which the one-argument inflate never
      // supplies because it passes false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFindBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The checks run in field order, clearText first and vp2 last. When several views are missing,
    // the message names only the first; with both tvSearch and vp2 absent, for example, it reports
    // tvSearch.
    missingId: {
      id = R.id.clearText;
      AppCompatImageView clearText = rootView.findViewById(id);
      if (clearText == null) {
        break missingId;
      }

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

      id = R.id.imSearch;
      AppCompatImageView imSearch = rootView.findViewById(id);
      if (imSearch == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvRefresh;
      AppCompatTextView tvRefresh = rootView.findViewById(id);
      if (tvRefresh == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      AppCompatTextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.vewiETbg;
      View vewiETbg = rootView.findViewById(id);
      if (vewiETbg == null) {
        break missingId;
      }

      id = R.id.viewTop;
      View viewTop = rootView.findViewById(id);
      if (viewTop == null) {
        break missingId;
      }

      id = R.id.viewTopBg;
      View viewTopBg = rootView.findViewById(id);
      if (viewTopBg == null) {
        break missingId;
      }

      id = R.id.vp2;
      ViewPager2 vp2 = rootView.findViewById(id);
      if (vp2 == null) {
        break missingId;
      }

      // The root is cast only after all eleven lookups succeed, so a root of another type fails
      // with ClassCastException, not the missing-view message.
      return new FragmentFindBinding((ConstraintLayout) rootView, clearText, ctSearch, etSearch,
          imSearch, tabLayout, tvRefresh, tvSearch, vewiETbg, viewTop, viewTopBg, vp2);
    }
    // getResourceName yields a package-qualified name, for example one ending in id/vp2, which
    // makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
