/*
 * Binds the wallet screen's layout to typed fields: a money container and icon, eight text views
 * and two plain background views. `inflate` creates the tree from the layout resource and
 * delegates to `bind`. `bind` resolves the eleven child ids one after another and builds the
 * binding only when every one is found. The first id not found ends the lookups and is reported by
 * resource name in a `NullPointerException`. The instance holds only these references and the root
 * it returns from `getRoot`.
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

public final class FragmentWalletBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ctMoney;

  @NonNull
  public final AppCompatImageView imMoney;

  @NonNull
  public final AppCompatTextView tvFlowDetails;

  @NonNull
  public final AppCompatTextView tvMoney;

  @NonNull
  public final AppCompatTextView tvMoneyHint;

  @NonNull
  public final AppCompatTextView tvMoneyTitle;

  @NonNull
  public final AppCompatTextView tvWithdraw;

  @NonNull
  public final AppCompatTextView tvWithdrawHint;

  @NonNull
  public final AppCompatTextView tvWithdrawRecord;

  @NonNull
  public final View viewBg1;

  @NonNull
  public final View viewBg2;

  /**
   * The parameter order must match the argument order in `bind`. Several parameters share the type
   * `AppCompatTextView`, so swapping two of them still compiles but binds the wrong text views to
   * fields.
   */
  public FragmentWalletBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ctMoney, @NonNull AppCompatImageView imMoney,
      @NonNull AppCompatTextView tvFlowDetails, @NonNull AppCompatTextView tvMoney,
      @NonNull AppCompatTextView tvMoneyHint, @NonNull AppCompatTextView tvMoneyTitle,
      @NonNull AppCompatTextView tvWithdraw, @NonNull AppCompatTextView tvWithdrawHint,
      @NonNull AppCompatTextView tvWithdrawRecord, @NonNull View viewBg1, @NonNull View viewBg2) {
    this.rootView = rootView;
    this.ctMoney = ctMoney;
    this.imMoney = imMoney;
    this.tvFlowDetails = tvFlowDetails;
    this.tvMoney = tvMoney;
    this.tvMoneyHint = tvMoneyHint;
    this.tvMoneyTitle = tvMoneyTitle;
    this.tvWithdraw = tvWithdraw;
    this.tvWithdrawHint = tvWithdrawHint;
    this.tvWithdrawRecord = tvWithdrawRecord;
    this.viewBg1 = viewBg1;
    this.viewBg2 = viewBg2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a container; the returned root is detached and has no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can derive layout params from it. Attachment
    // happens in the next step, which needs a non-null parent whenever `attachToParent` is true.
    View root = inflater.inflate(R.layout.fragment_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWalletBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ctMoney;
      // Each assignment target fixes the expected type: `findViewById` is generic, so a view of
      // another class under this id fails with `ClassCastException` at this line rather than
      // returning null.
      ConstraintLayout ctMoney = rootView.findViewById(id);
      if (ctMoney == null) {
        break missingId;
      }

      id = R.id.imMoney;
      AppCompatImageView imMoney = rootView.findViewById(id);
      if (imMoney == null) {
        break missingId;
      }

      id = R.id.tvFlowDetails;
      AppCompatTextView tvFlowDetails = rootView.findViewById(id);
      if (tvFlowDetails == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      AppCompatTextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvMoneyHint;
      AppCompatTextView tvMoneyHint = rootView.findViewById(id);
      if (tvMoneyHint == null) {
        break missingId;
      }

      id = R.id.tvMoneyTitle;
      AppCompatTextView tvMoneyTitle = rootView.findViewById(id);
      if (tvMoneyTitle == null) {
        break missingId;
      }

      id = R.id.tvWithdraw;
      AppCompatTextView tvWithdraw = rootView.findViewById(id);
      if (tvWithdraw == null) {
        break missingId;
      }

      id = R.id.tvWithdrawHint;
      AppCompatTextView tvWithdrawHint = rootView.findViewById(id);
      if (tvWithdrawHint == null) {
        break missingId;
      }

      id = R.id.tvWithdrawRecord;
      AppCompatTextView tvWithdrawRecord = rootView.findViewById(id);
      if (tvWithdrawRecord == null) {
        break missingId;
      }

      id = R.id.viewBg1;
      // Typed as plain `View`, so any widget under this id satisfies the lookup; only its absence
      // stops the binding.
      View viewBg1 = rootView.findViewById(id);
      if (viewBg1 == null) {
        break missingId;
      }

      id = R.id.viewBg2;
      View viewBg2 = rootView.findViewById(id);
      if (viewBg2 == null) {
        break missingId;
      }

      // The root must be a `ConstraintLayout` for this cast to succeed. The check runs only after
      // all eleven lookups have passed, so a wrong root type is never reported as a missing view.
      return new FragmentWalletBinding((ConstraintLayout) rootView, ctMoney, imMoney, tvFlowDetails,
          tvMoney, tvMoneyHint, tvMoneyTitle, tvWithdraw, tvWithdrawHint, tvWithdrawRecord,
          viewBg1, viewBg2);
    }
    // Worked case: if `ctMoney` through `tvMoneyTitle` are found but `tvWithdraw` is absent, `id`
    // still holds `R.id.tvWithdraw`. The message therefore names that resource, and the four later
    // lookups are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
