/*
 * Wraps the fragment_me layout: bind checks that seventeen views with fixed ids exist under its
 * ConstraintLayout root and stores them, with the root, in final typed fields. Both inflate
 * overloads funnel into bind, so a layout lacking any of these views fails at inflation time
 * rather than at first use. The holder keeps no other state; callers read the fields directly, and
 * getRoot returns the same view bind received.
 */
package com.fx.alife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.fx.alife.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentMeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Declared as CircleImageView from the de.hdodenhof library, so the view with this id must be
   * that class or a subclass; the generic findViewById result is cast on assignment and would
   * otherwise throw ClassCastException.
   */
  @NonNull
  public final CircleImageView ivHeaderPic;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final LinearLayout layoutAccountInformation;

  /**
   * A ConstraintLayout of its own below the root, separate from rootView, found by id like the
   * other children.
   */
  @NonNull
  public final ConstraintLayout layoutRevenueModule;

  @NonNull
  public final LinearLayout layoutSet;

  @NonNull
  public final LinearLayout layoutToInvite;

  @NonNull
  public final LinearLayout layoutUserInf;

  @NonNull
  public final RecyclerView rvServicesAndTools;

  /**
   * Shares the swipeRefreshLayout id with other layouts in this package; findViewById only
   * searches the tree passed to bind, so the ids need not differ across layouts.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvCumulativeIncome;

  @NonNull
  public final TextView tvCumulativeIncomeAmount;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvPendingSettlement;

  @NonNull
  public final TextView tvServicesAndTools;

  @NonNull
  public final TextView tvWithdrawableAmount;

  @NonNull
  public final TextView tvWithdrawal;

  /**
   * Takes the views without checks; code that calls it directly instead of through bind must
   * itself pass the non-null views of one fragment_me tree.
   */
  public FragmentMeBinding(@NonNull ConstraintLayout rootView, @NonNull CircleImageView ivHeaderPic,
      @NonNull ImageView ivLevel, @NonNull LinearLayout layoutAccountInformation,
      @NonNull ConstraintLayout layoutRevenueModule, @NonNull LinearLayout layoutSet,
      @NonNull LinearLayout layoutToInvite, @NonNull LinearLayout layoutUserInf,
      @NonNull RecyclerView rvServicesAndTools, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView tvCumulativeIncome, @NonNull TextView tvCumulativeIncomeAmount,
      @NonNull TextView tvMobile, @NonNull TextView tvNickname,
      @NonNull TextView tvPendingSettlement, @NonNull TextView tvServicesAndTools,
      @NonNull TextView tvWithdrawableAmount, @NonNull TextView tvWithdrawal) {
    this.rootView = rootView;
    this.ivHeaderPic = ivHeaderPic;
    this.ivLevel = ivLevel;
    this.layoutAccountInformation = layoutAccountInformation;
    this.layoutRevenueModule = layoutRevenueModule;
    this.layoutSet = layoutSet;
    this.layoutToInvite = layoutToInvite;
    this.layoutUserInf = layoutUserInf;
    this.rvServicesAndTools = rvServicesAndTools;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvCumulativeIncome = tvCumulativeIncome;
    this.tvCumulativeIncomeAmount = tvCumulativeIncomeAmount;
    this.tvMobile = tvMobile;
    this.tvNickname = tvNickname;
    this.tvPendingSettlement = tvPendingSettlement;
    this.tvServicesAndTools = tvServicesAndTools;
    this.tvWithdrawableAmount = tvWithdrawableAmount;
    this.tvWithdrawal = tvWithdrawal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the inflater returns the layout root, not parent; attachToParent
    // then adds it explicitly and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.ivHeaderPic;
      // findViewById searches rootView and all its descendants and returns the first match it
      // meets, so ids are expected to be unique within this tree.
      CircleImageView ivHeaderPic = rootView.findViewById(id);
      if (ivHeaderPic == null) {
        break missingId;
      }

      id = R.id.ivLevel;
      ImageView ivLevel = rootView.findViewById(id);
      if (ivLevel == null) {
        break missingId;
      }

      // LinearLayout fields are typed by class, so changing a container's class in the layout
      // requires matching changes to this field and its lookup.
      id = R.id.layoutAccountInformation;
      LinearLayout layoutAccountInformation = rootView.findViewById(id);
      if (layoutAccountInformation == null) {
        break missingId;
      }

      id = R.id.layoutRevenueModule;
      ConstraintLayout layoutRevenueModule = rootView.findViewById(id);
      if (layoutRevenueModule == null) {
        break missingId;
      }

      id = R.id.layoutSet;
      LinearLayout layoutSet = rootView.findViewById(id);
      if (layoutSet == null) {
        break missingId;
      }

      id = R.id.layoutToInvite;
      LinearLayout layoutToInvite = rootView.findViewById(id);
      if (layoutToInvite == null) {
        break missingId;
      }

      id = R.id.layoutUserInf;
      LinearLayout layoutUserInf = rootView.findViewById(id);
      if (layoutUserInf == null) {
        break missingId;
      }

      // The list is only located here; no adapter or layout manager is set by this class.
      id = R.id.rvServicesAndTools;
      RecyclerView rvServicesAndTools = rootView.findViewById(id);
      if (rvServicesAndTools == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tvCumulativeIncome;
      TextView tvCumulativeIncome = rootView.findViewById(id);
      if (tvCumulativeIncome == null) {
        break missingId;
      }

      id = R.id.tvCumulativeIncomeAmount;
      TextView tvCumulativeIncomeAmount = rootView.findViewById(id);
      if (tvCumulativeIncomeAmount == null) {
        break missingId;
      }

      id = R.id.tvMobile;
      TextView tvMobile = rootView.findViewById(id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tvPendingSettlement;
      TextView tvPendingSettlement = rootView.findViewById(id);
      if (tvPendingSettlement == null) {
        break missingId;
      }

      id = R.id.tvServicesAndTools;
      TextView tvServicesAndTools = rootView.findViewById(id);
      if (tvServicesAndTools == null) {
        break missingId;
      }

      id = R.id.tvWithdrawableAmount;
      TextView tvWithdrawableAmount = rootView.findViewById(id);
      if (tvWithdrawableAmount == null) {
        break missingId;
      }

      // Last lookup; failing here means every earlier view was present.
      id = R.id.tvWithdrawal;
      TextView tvWithdrawal = rootView.findViewById(id);
      if (tvWithdrawal == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed; the cast still requires the layout's own
      // root to be a ConstraintLayout.
      return new FragmentMeBinding((ConstraintLayout) rootView, ivHeaderPic, ivLevel,
          layoutAccountInformation, layoutRevenueModule, layoutSet, layoutToInvite, layoutUserInf,
          rvServicesAndTools, swipeRefreshLayout, tvCumulativeIncome, tvCumulativeIncomeAmount,
          tvMobile, tvNickname, tvPendingSettlement, tvServicesAndTools, tvWithdrawableAmount,
          tvWithdrawal);
    }
    // If tvNickname were absent while the twelve views checked before it were found, id would
    // still hold R.id.tvNickname here and the message would end with that view's full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
