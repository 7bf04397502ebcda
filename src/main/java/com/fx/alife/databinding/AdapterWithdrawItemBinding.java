/*
 * Binds an item layout holding a ConstraintLayout root and twelve AppCompatTextView children,
 * several in pairs where one name adds an R suffix, such as tvBankCard and tvBankCardR. inflate
 * builds the tree from R.layout.adapter_withdraw_item, attaches it to a parent only on request,
 * and hands it to bind. bind locates the twelve ids in a fixed sequence, stops at the first absent
 * one and throws with that id's resource name, and otherwise builds the binding with every view.
 * The fields are final, so a binding stays tied to the one tree it was made from.
 */
package com.fx.alife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fx.alife.R;

public final class AdapterWithdrawItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvBankCard;

  /**
   * Each field with the R suffix is a separate view with its own id, so setting tvBankCard's text
   * leaves tvBankCardR unchanged.
   */
  @NonNull
  public final AppCompatTextView tvBankCardR;

  @NonNull
  public final AppCompatTextView tvHandlingFee;

  @NonNull
  public final AppCompatTextView tvHandlingFeeR;

  @NonNull
  public final AppCompatTextView tvMoneyNum;

  /**
   * The name is used as it stands; the layout must declare R.id.tvStatu for bind to find this
   * view.
   */
  @NonNull
  public final AppCompatTextView tvStatu;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvWithDrawMoney;

  @NonNull
  public final AppCompatTextView tvWithDrawMoneyR;

  @NonNull
  public final AppCompatTextView tvWithDrawNum;

  @NonNull
  public final AppCompatTextView tvWithDrawNumR;

  @NonNull
  public final AppCompatTextView tvWithDrawSource;

  /**
   * Parameter order matches the field order and bind's call; with twelve arguments of one type,
   * swapping two still compiles but binds the wrong views.
   */
  public AdapterWithdrawItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvBankCard, @NonNull AppCompatTextView tvBankCardR,
      @NonNull AppCompatTextView tvHandlingFee, @NonNull AppCompatTextView tvHandlingFeeR,
      @NonNull AppCompatTextView tvMoneyNum, @NonNull AppCompatTextView tvStatu,
      @NonNull AppCompatTextView tvTime, @NonNull AppCompatTextView tvWithDrawMoney,
      @NonNull AppCompatTextView tvWithDrawMoneyR, @NonNull AppCompatTextView tvWithDrawNum,
      @NonNull AppCompatTextView tvWithDrawNumR, @NonNull AppCompatTextView tvWithDrawSource) {
    this.rootView = rootView;
    this.tvBankCard = tvBankCard;
    this.tvBankCardR = tvBankCardR;
    this.tvHandlingFee = tvHandlingFee;
    this.tvHandlingFeeR = tvHandlingFeeR;
    this.tvMoneyNum = tvMoneyNum;
    this.tvStatu = tvStatu;
    this.tvTime = tvTime;
    this.tvWithDrawMoney = tvWithDrawMoney;
    this.tvWithDrawMoneyR = tvWithDrawMoneyR;
    this.tvWithDrawNum = tvWithDrawNum;
    this.tvWithDrawNumR = tvWithDrawNumR;
    this.tvWithDrawSource = tvWithDrawSource;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root has no parent-derived layout params until it is added
   * somewhere.
   */
  @NonNull
  public static AdapterWithdrawItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterWithdrawItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the item's own root, which bind then searches and
    // casts.
    View root = inflater.inflate(R.layout.adapter_withdraw_item, parent, false);
    // parent must be non-null on this branch, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterWithdrawItemBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id in "id".
    int id;
    missingId: {
      // If tvBankCard and tvBankCardR are found but tvHandlingFee is missing, id is left as
      // R.id.tvHandlingFee and the nine later views are not looked up.
      id = R.id.tvBankCard;
      AppCompatTextView tvBankCard = rootView.findViewById(id);
      if (tvBankCard == null) {
        break missingId;
      }

      id = R.id.tvBankCardR;
      AppCompatTextView tvBankCardR = rootView.findViewById(id);
      if (tvBankCardR == null) {
        break missingId;
      }

      id = R.id.tvHandlingFee;
      AppCompatTextView tvHandlingFee = rootView.findViewById(id);
      if (tvHandlingFee == null) {
        break missingId;
      }

      id = R.id.tvHandlingFeeR;
      AppCompatTextView tvHandlingFeeR = rootView.findViewById(id);
      if (tvHandlingFeeR == null) {
        break missingId;
      }

      id = R.id.tvMoneyNum;
      AppCompatTextView tvMoneyNum = rootView.findViewById(id);
      if (tvMoneyNum == null) {
        break missingId;
      }

      id = R.id.tvStatu;
      AppCompatTextView tvStatu = rootView.findViewById(id);
      if (tvStatu == null) {
        break missingId;
      }

      id = R.id.tvTime;
      AppCompatTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvWithDrawMoney;
      AppCompatTextView tvWithDrawMoney = rootView.findViewById(id);
      if (tvWithDrawMoney == null) {
        break missingId;
      }

      id = R.id.tvWithDrawMoneyR;
      AppCompatTextView tvWithDrawMoneyR = rootView.findViewById(id);
      if (tvWithDrawMoneyR == null) {
        break missingId;
      }

      id = R.id.tvWithDrawNum;
      AppCompatTextView tvWithDrawNum = rootView.findViewById(id);
      if (tvWithDrawNum == null) {
        break missingId;
      }

      id = R.id.tvWithDrawNumR;
      AppCompatTextView tvWithDrawNumR = rootView.findViewById(id);
      if (tvWithDrawNumR == null) {
        break missingId;
      }

      id = R.id.tvWithDrawSource;
      AppCompatTextView tvWithDrawSource = rootView.findViewById(id);
      if (tvWithDrawSource == null) {
        break missingId;
      }

      // Runs only when all twelve lookups succeeded; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new AdapterWithdrawItemBinding((ConstraintLayout) rootView, tvBankCard, tvBankCardR,
          tvHandlingFee, tvHandlingFeeR, tvMoneyNum, tvStatu, tvTime, tvWithDrawMoney,
          tvWithDrawMoneyR, tvWithDrawNum, tvWithDrawNumR, tvWithDrawSource);
    }
    // Reached only by a break, so id still holds the missing view's id, which getResourceName
    // turns into its full name.
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with that name, for example the tvHandlingFee entry in the case above, so
    // the failing view can be traced to the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
