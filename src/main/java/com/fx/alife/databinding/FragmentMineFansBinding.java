/*
 * Wraps the fragment_mine_fans layout, checking that seventeen views with fixed ids exist under
 * its ConstraintLayout root and exposing them as final typed fields. Lookups in bind run in the
 * same order as the constructor's parameters. The first absent view stops the scan and is named in
 * a NullPointerException. Both inflate overloads end in bind, and getRoot returns the root that
 * bind was given.
 */
package com.fx.alife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.fx.alife.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentMineFansBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as AppCompatImageView, so the view with this id must be that class or a subclass; a
   * plain ImageView there fails the cast that findViewById's generic result undergoes on
   * assignment.
   */
  @NonNull
  public final AppCompatImageView imTopBg;

  /**
   * Typed as ImageView, which also accepts AppCompatImageView or any other ImageView subclass.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final AppCompatTextView tvFootPrint;

  @NonNull
  public final AppCompatTextView tvInvitPerson;

  @NonNull
  public final AppCompatTextView tvShopOwner1;

  /**
   * Looked up by the id tvShopOwner1_num; the field name drops the underscore and capitalises the
   * next letter, and the three other Num fields follow the same pattern.
   */
  @NonNull
  public final AppCompatTextView tvShopOwner1Num;

  @NonNull
  public final AppCompatTextView tvShopOwner2;

  @NonNull
  public final AppCompatTextView tvShopOwner2Num;

  @NonNull
  public final AppCompatTextView tvShopOwner3;

  @NonNull
  public final AppCompatTextView tvShopOwner3Num;

  @NonNull
  public final AppCompatTextView tvShopOwner4;

  @NonNull
  public final AppCompatTextView tvShopOwner4Num;

  /**
   * Typed as plain View, so the lookup accepts whatever class the layout uses for this id and
   * offers only View methods.
   */
  @NonNull
  public final View viewSearch;

  @NonNull
  public final View viewTopBar;

  @NonNull
  public final View viewline;

  /**
   * The ViewPager2 and tabLayout are only fetched here; this class does not connect them or set an
   * adapter.
   */
  @NonNull
  public final ViewPager2 vp2;

  /**
   * Assigns the views without checks; only bind guarantees they are non-null and belong to one
   * tree.
   */
  public FragmentMineFansBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imTopBg, @NonNull ImageView ivBack, @NonNull TabLayout tabLayout,
      @NonNull AppCompatTextView tvFootPrint, @NonNull AppCompatTextView tvInvitPerson,
      @NonNull AppCompatTextView tvShopOwner1, @NonNull AppCompatTextView tvShopOwner1Num,
      @NonNull AppCompatTextView tvShopOwner2, @NonNull AppCompatTextView tvShopOwner2Num,
      @NonNull AppCompatTextView tvShopOwner3, @NonNull AppCompatTextView tvShopOwner3Num,
      @NonNull AppCompatTextView tvShopOwner4, @NonNull AppCompatTextView tvShopOwner4Num,
      @NonNull View viewSearch, @NonNull View viewTopBar, @NonNull View viewline,
      @NonNull ViewPager2 vp2) {
    this.rootView = rootView;
    this.imTopBg = imTopBg;
    this.ivBack = ivBack;
    this.tabLayout = tabLayout;
    this.tvFootPrint = tvFootPrint;
    this.tvInvitPerson = tvInvitPerson;
    this.tvShopOwner1 = tvShopOwner1;
    this.tvShopOwner1Num = tvShopOwner1Num;
    this.tvShopOwner2 = tvShopOwner2;
    this.tvShopOwner2Num = tvShopOwner2Num;
    this.tvShopOwner3 = tvShopOwner3;
    this.tvShopOwner3Num = tvShopOwner3Num;
    this.tvShopOwner4 = tvShopOwner4;
    this.tvShopOwner4Num = tvShopOwner4Num;
    this.viewSearch = viewSearch;
    this.viewTopBar = viewTopBar;
    this.viewline = viewline;
    this.vp2 = vp2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineFansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes the inflater return the layout root rather than parent, which bind needs;
    // attachToParent then adds it, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.fragment_mine_fans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineFansBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.imTopBg;
      AppCompatImageView imTopBg = rootView.findViewById(id);
      if (imTopBg == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvFootPrint;
      AppCompatTextView tvFootPrint = rootView.findViewById(id);
      if (tvFootPrint == null) {
        break missingId;
      }

      id = R.id.tvInvitPerson;
      AppCompatTextView tvInvitPerson = rootView.findViewById(id);
      if (tvInvitPerson == null) {
        break missingId;
      }

      id = R.id.tvShopOwner1;
      AppCompatTextView tvShopOwner1 = rootView.findViewById(id);
      if (tvShopOwner1 == null) {
        break missingId;
      }

      // The resource id keeps its underscore while the local variable and field use camel case.
      id = R.id.tvShopOwner1_num;
      AppCompatTextView tvShopOwner1Num = rootView.findViewById(id);
      if (tvShopOwner1Num == null) {
        break missingId;
      }

      id = R.id.tvShopOwner2;
      AppCompatTextView tvShopOwner2 = rootView.findViewById(id);
      if (tvShopOwner2 == null) {
        break missingId;
      }

      id = R.id.tvShopOwner2_num;
      AppCompatTextView tvShopOwner2Num = rootView.findViewById(id);
      if (tvShopOwner2Num == null) {
        break missingId;
      }

      id = R.id.tvShopOwner3;
      AppCompatTextView tvShopOwner3 = rootView.findViewById(id);
      if (tvShopOwner3 == null) {
        break missingId;
      }

      id = R.id.tvShopOwner3_num;
      AppCompatTextView tvShopOwner3Num = rootView.findViewById(id);
      if (tvShopOwner3Num == null) {
        break missingId;
      }

      id = R.id.tvShopOwner4;
      AppCompatTextView tvShopOwner4 = rootView.findViewById(id);
      if (tvShopOwner4 == null) {
        break missingId;
      }

      id = R.id.tvShopOwner4_num;
      AppCompatTextView tvShopOwner4Num = rootView.findViewById(id);
      if (tvShopOwner4Num == null) {
        break missingId;
      }

      // The three plain-View lookups are checked for null like the rest, so these views are
      // required just like the typed ones.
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

      id = R.id.viewline;
      View viewline = rootView.findViewById(id);
      if (viewline == null) {
        break missingId;
      }

      id = R.id.vp2;
      ViewPager2 vp2 = rootView.findViewById(id);
      if (vp2 == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups return non-null; the root cast requires the
      // layout's top element to be a ConstraintLayout.
      return new FragmentMineFansBinding((ConstraintLayout) rootView, imTopBg, ivBack, tabLayout,
          tvFootPrint, tvInvitPerson, tvShopOwner1, tvShopOwner1Num, tvShopOwner2, tvShopOwner2Num,
          tvShopOwner3, tvShopOwner3Num, tvShopOwner4, tvShopOwner4Num, viewSearch, viewTopBar,
          viewline, vp2);
    }
    // For example, with imTopBg and ivBack found but tabLayout absent, the block is left at the
    // third check, id still holds R.id.tabLayout, and the message ends with that view's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
