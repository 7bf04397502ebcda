/*
 * Gives typed, final references to the views of the fragment_commission layout so that code using
 * it needs no repeated lookups. The two inflate methods build the layout and then call bind, and
 * bind also accepts a root inflated elsewhere. bind looks up thirty-four child views by id, in a
 * fixed order, and passes them with the root to the constructor. Any absent view ends the lookups
 * and raises an exception, so a returned binding always has every field set. The object has no
 * state beyond these references, and they never change after construction.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.fx.alife.R;

public final class FragmentCommissionBinding implements ViewBinding {
  /**
   * The layout's root, cast from the inflated view in bind and returned by getRoot; each other
   * field was found under it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatImageView ivTopBg;

  @NonNull
  public final LinearLayout layoutAvailableAmount;

  @NonNull
  public final ConstraintLayout layoutClosedBetaBenefits;

  @NonNull
  public final LinearLayoutCompat layoutEventRewards;

  @NonNull
  public final ConstraintLayout layoutToWithdraw;

  @NonNull
  public final LinearLayoutCompat layoutTodayFirst;

  @NonNull
  public final ConstraintLayout layoutTodaySResults;

  @NonNull
  public final LinearLayoutCompat layoutTodaySen;

  @NonNull
  public final ConstraintLayout layoutUpdate;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvProgress;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Typed only as View, so bind applies no cast for it. Any view class declared under this id is
   * accepted.
   */
  @NonNull
  public final View todayLine;

  /**
   * A constraintlayout Group, one of two fields of that type here. It is bound like any other
   * view, but only the type is fixed by this code.
   */
  @NonNull
  public final Group todayResultsGroup;

  @NonNull
  public final AppCompatTextView tvActivity;

  @NonNull
  public final TextView tvActivityAward;

  @NonNull
  public final TextView tvActivityAwardTips;

  @NonNull
  public final TextView tvAvailableAmount;

  @NonNull
  public final TextView tvProgressPrompt;

  @NonNull
  public final TextView tvPrompt;

  @NonNull
  public final AppCompatTextView tvSetting;

  @NonNull
  public final TextView tvTeamOrderVolume;

  @NonNull
  public final TextView tvTeamTransactionVolume;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvToWithdraw;

  @NonNull
  public final AppCompatTextView tvTodayTitle;

  @NonNull
  public final TextView tvTotalEarningsToday;

  @NonNull
  public final TextView tvUnsettleAmount;

  @NonNull
  public final Group updateGroup;

  /**
   * Named just view because the layout id is literally view. It is a plain View reference, not the
   * root.
   */
  @NonNull
  public final View view;

  /**
   * Bound from the id view_line. The field name is that id turned to camel case, so searching the
   * layout needs the underscored form.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewTodayResults;

  /**
   * Copies each argument into its field without checks. The parameter order must match the call at
   * the end of bind exactly, because many neighbours share a type and a swap would still compile.
   */
  public FragmentCommissionBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull AppCompatImageView ivIcon, @NonNull AppCompatImageView ivTopBg,
      @NonNull LinearLayout layoutAvailableAmount,
      @NonNull ConstraintLayout layoutClosedBetaBenefits,
      @NonNull LinearLayoutCompat layoutEventRewards, @NonNull ConstraintLayout layoutToWithdraw,
      @NonNull LinearLayoutCompat layoutTodayFirst, @NonNull ConstraintLayout layoutTodaySResults,
      @NonNull LinearLayoutCompat layoutTodaySen, @NonNull ConstraintLayout layoutUpdate,
      @NonNull RecyclerView rvList, @NonNull RecyclerView rvProgress,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull View todayLine,
      @NonNull Group todayResultsGroup, @NonNull AppCompatTextView tvActivity,
      @NonNull TextView tvActivityAward, @NonNull TextView tvActivityAwardTips,
      @NonNull TextView tvAvailableAmount, @NonNull TextView tvProgressPrompt,
      @NonNull TextView tvPrompt, @NonNull AppCompatTextView tvSetting,
      @NonNull TextView tvTeamOrderVolume, @NonNull TextView tvTeamTransactionVolume,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvToWithdraw,
      @NonNull AppCompatTextView tvTodayTitle, @NonNull TextView tvTotalEarningsToday,
      @NonNull TextView tvUnsettleAmount, @NonNull Group updateGroup, @NonNull View view,
      @NonNull View viewLine, @NonNull View viewTodayResults) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivIcon = ivIcon;
    this.ivTopBg = ivTopBg;
    this.layoutAvailableAmount = layoutAvailableAmount;
    this.layoutClosedBetaBenefits = layoutClosedBetaBenefits;
    this.layoutEventRewards = layoutEventRewards;
    this.layoutToWithdraw = layoutToWithdraw;
    this.layoutTodayFirst = layoutTodayFirst;
    this.layoutTodaySResults = layoutTodaySResults;
    this.layoutTodaySen = layoutTodaySen;
    this.layoutUpdate = layoutUpdate;
    this.rvList = rvList;
    this.rvProgress = rvProgress;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.todayLine = todayLine;
    this.todayResultsGroup = todayResultsGroup;
    this.tvActivity = tvActivity;
    this.tvActivityAward = tvActivityAward;
    this.tvActivityAwardTips = tvActivityAwardTips;
    this.tvAvailableAmount = tvAvailableAmount;
    this.tvProgressPrompt = tvProgressPrompt;
    this.tvPrompt = tvPrompt;
    this.tvSetting = tvSetting;
    this.tvTeamOrderVolume = tvTeamOrderVolume;
    this.tvTeamTransactionVolume = tvTeamTransactionVolume;
    this.tvTitle = tvTitle;
    this.tvToWithdraw = tvToWithdraw;
    this.tvTodayTitle = tvTodayTitle;
    this.tvTotalEarningsToday = tvTotalEarningsToday;
    this.tvUnsettleAmount = tvUnsettleAmount;
    this.updateGroup = updateGroup;
    this.view = view;
    this.viewLine = viewLine;
    this.viewTodayResults = viewTodayResults;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater give the root layout params suited to parent
    // without adding it. The add is left to the step that follows.
    View root = inflater.inflate(R.layout.fragment_commission, parent, false);
    // With attachToParent set, parent must be non-null because addView is called on it. With it
    // clear, the caller owns adding the root.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view raises the exception with the root already
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentCommissionBinding bind(@NonNull View rootView) {
    // Every required view is looked up in turn; the first missing one is reported by id.
    int id;
    // A failed lookup breaks from this labeled block and skips the return. Control then reaches
    // the error lines with id set to the last id tried. For example, if tvPrompt is missing, id is
    // R.id.tvPrompt, and the views after it, from tvSetting on, are never looked up.
    missingId: {
      id = R.id.ivBack;
      // findViewById searches rootView and its descendants. A view of the wrong class under this
      // id throws ClassCastException at the cast rather than taking the null branch.
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      AppCompatImageView ivIcon = (AppCompatImageView) rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivTopBg;
      AppCompatImageView ivTopBg = (AppCompatImageView) rootView.findViewById(id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.layoutAvailableAmount;
      LinearLayout layoutAvailableAmount = (LinearLayout) rootView.findViewById(id);
      if (layoutAvailableAmount == null) {
        break missingId;
      }

      id = R.id.layoutClosedBetaBenefits;
      // Several children here are themselves ConstraintLayouts, found by id like the rest. Only
      // the outer root is cast from rootView itself.
      ConstraintLayout layoutClosedBetaBenefits = (ConstraintLayout) rootView.findViewById(id);
      if (layoutClosedBetaBenefits == null) {
        break missingId;
      }

      id = R.id.layoutEventRewards;
      LinearLayoutCompat layoutEventRewards = (LinearLayoutCompat) rootView.findViewById(id);
      if (layoutEventRewards == null) {
        break missingId;
      }

      id = R.id.layoutToWithdraw;
      ConstraintLayout layoutToWithdraw = (ConstraintLayout) rootView.findViewById(id);
      if (layoutToWithdraw == null) {
        break missingId;
      }

      id = R.id.layoutTodayFirst;
      LinearLayoutCompat layoutTodayFirst = (LinearLayoutCompat) rootView.findViewById(id);
      if (layoutTodayFirst == null) {
        break missingId;
      }

      id = R.id.layoutTodaySResults;
      ConstraintLayout layoutTodaySResults = (ConstraintLayout) rootView.findViewById(id);
      if (layoutTodaySResults == null) {
        break missingId;
      }

      id = R.id.layoutTodaySen;
      LinearLayoutCompat layoutTodaySen = (LinearLayoutCompat) rootView.findViewById(id);
      if (layoutTodaySen == null) {
        break missingId;
      }

      id = R.id.layoutUpdate;
      ConstraintLayout layoutUpdate = (ConstraintLayout) rootView.findViewById(id);
      if (layoutUpdate == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = (RecyclerView) rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.rvProgress;
      RecyclerView rvProgress = (RecyclerView) rootView.findViewById(id);
      if (rvProgress == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.todayLine;
      // No cast is applied, so this lookup can only fail by returning null.
      View todayLine = rootView.findViewById(id);
      if (todayLine == null) {
        break missingId;
      }

      id = R.id.todayResultsGroup;
      // Group is a ConstraintLayout helper class, but it is still a View found by id. The cast
      // fails if the layout uses another type here.
      Group todayResultsGroup = (Group) rootView.findViewById(id);
      if (todayResultsGroup == null) {
        break missingId;
      }

      id = R.id.tvActivity;
      AppCompatTextView tvActivity = (AppCompatTextView) rootView.findViewById(id);
      if (tvActivity == null) {
        break missingId;
      }

      id = R.id.tvActivityAward;
      TextView tvActivityAward = (TextView) rootView.findViewById(id);
      if (tvActivityAward == null) {
        break missingId;
      }

      id = R.id.tvActivityAwardTips;
      TextView tvActivityAwardTips = (TextView) rootView.findViewById(id);
      if (tvActivityAwardTips == null) {
        break missingId;
      }

      id = R.id.tvAvailableAmount;
      TextView tvAvailableAmount = (TextView) rootView.findViewById(id);
      if (tvAvailableAmount == null) {
        break missingId;
      }

      id = R.id.tvProgressPrompt;
      TextView tvProgressPrompt = (TextView) rootView.findViewById(id);
      if (tvProgressPrompt == null) {
        break missingId;
      }

      id = R.id.tvPrompt;
      TextView tvPrompt = (TextView) rootView.findViewById(id);
      if (tvPrompt == null) {
        break missingId;
      }

      id = R.id.tvSetting;
      AppCompatTextView tvSetting = (AppCompatTextView) rootView.findViewById(id);
      if (tvSetting == null) {
        break missingId;
      }

      id = R.id.tvTeamOrderVolume;
      TextView tvTeamOrderVolume = (TextView) rootView.findViewById(id);
      if (tvTeamOrderVolume == null) {
        break missingId;
      }

      id = R.id.tvTeamTransactionVolume;
      TextView tvTeamTransactionVolume = (TextView) rootView.findViewById(id);
      if (tvTeamTransactionVolume == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = (AppCompatTextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvToWithdraw;
      AppCompatTextView tvToWithdraw = (AppCompatTextView) rootView.findViewById(id);
      if (tvToWithdraw == null) {
        break missingId;
      }

      id = R.id.tvTodayTitle;
      AppCompatTextView tvTodayTitle = (AppCompatTextView) rootView.findViewById(id);
      if (tvTodayTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalEarningsToday;
      TextView tvTotalEarningsToday = (TextView) rootView.findViewById(id);
      if (tvTotalEarningsToday == null) {
        break missingId;
      }

      id = R.id.tvUnsettleAmount;
      TextView tvUnsettleAmount = (TextView) rootView.findViewById(id);
      if (tvUnsettleAmount == null) {
        break missingId;
      }

      id = R.id.updateGroup;
      Group updateGroup = (Group) rootView.findViewById(id);
      if (updateGroup == null) {
        break missingId;
      }

      // The id is named view. It is resolved like any other and is distinct from the rootView
      // parameter.
      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The layout id view_line feeds the viewLine field. A missing view is reported under the
      // underscored name.
      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.viewTodayResults;
      View viewTodayResults = rootView.findViewById(id);
      if (viewTodayResults == null) {
        break missingId;
      }

      // Reached only when all thirty-four lookups succeed. The cast needs the layout's root
      // element to be a ConstraintLayout, and the argument order must match the constructor's
      // parameters.
      return new FragmentCommissionBinding((ConstraintLayout) rootView, ivBack, ivIcon, ivTopBg,
          layoutAvailableAmount, layoutClosedBetaBenefits, layoutEventRewards, layoutToWithdraw,
          layoutTodayFirst, layoutTodaySResults, layoutTodaySen, layoutUpdate, rvList, rvProgress,
          swipeRefreshLayout, todayLine, todayResultsGroup, tvActivity, tvActivityAward,
          tvActivityAwardTips, tvAvailableAmount, tvProgressPrompt, tvPrompt, tvSetting,
          tvTeamOrderVolume, tvTeamTransactionVolume, tvTitle, tvToWithdraw, tvTodayTitle,
          tvTotalEarningsToday, tvUnsettleAmount, updateGroup, view, viewLine, viewTodayResults);
    }
    // getResourceName maps id to its package:id/name form, for example ending in id/view_line, so
    // the message names the exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
