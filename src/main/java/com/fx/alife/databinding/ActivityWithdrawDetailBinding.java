/*
 * Wraps an inflated withdraw-detail layout and holds direct references to its root and 29 child
 * views, so callers reach views through fields instead of repeated lookups. Callers enter through
 * inflate, which builds the view tree from R.layout.activity_withdraw_detail and hands it to bind.
 * They can also call bind alone when the tree already exists. bind looks up each id in a fixed
 * order, stops at the first id it cannot find and throws, and otherwise passes every view to the
 * constructor. All fields are final and set once, so a binding's view references never change
 * after construction.
 */
package com.fx.alife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fx.alife.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implements ViewBinding so code that accepts any binding can reach this layout's root through
 * getRoot.
 */
public final class ActivityWithdrawDetailBinding implements ViewBinding {
  /**
   * The top of the inflated tree; bind casts the passed view to ConstraintLayout, so the layout's
   * root element has to be that type.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText edtCode;

  @NonNull
  public final EditText edtMoney;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBankIcon;

  /**
   * Typed as CircleImageView rather than ImageView, so the assignment in bind throws
   * ClassCastException unless the layout declares this id on that class or a subclass.
   */
  @NonNull
  public final CircleImageView ivSelectBankIcon;

  /**
   * Despite its iv prefix this field is a TextView, so it takes text, not images.
   */
  @NonNull
  public final TextView ivSelectBankName;

  @NonNull
  public final RelativeLayout layoutAppBar;

  @NonNull
  public final ConstraintLayout layoutAuth;

  @NonNull
  public final ConstraintLayout layoutBank;

  @NonNull
  public final RelativeLayout layoutCode;

  @NonNull
  public final ConstraintLayout layoutMoney;

  @NonNull
  public final RelativeLayout layoutPhone;

  @NonNull
  public final LinearLayout layoutSelectBank;

  @NonNull
  public final ConstraintLayout layoutSubmit;

  /**
   * Held as a plain View, so any widget type declared under this id satisfies the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView tvAllCashOut;

  @NonNull
  public final TextView tvAuthPrompt;

  @NonNull
  public final TextView tvChooseAWithdrawalMethod;

  @NonNull
  public final TextView tvCoinSymbol;

  @NonNull
  public final TextView tvConfirmWithdrawal;

  @NonNull
  public final TextView tvCountPrompt;

  @NonNull
  public final TextView tvHandlingFee;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSendTheVerificationCode;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTipsOne;

  @NonNull
  public final TextView tvTipsTwo;

  @NonNull
  public final TextView tvWithdrawalBalance;

  @NonNull
  public final TextView tvWithdrawalTimes;

  /**
   * Stores the located views without checking them; bind is the path that ensures none is null, so
   * a direct caller must supply non-null views from the same tree.
   */
  public ActivityWithdrawDetailBinding(@NonNull ConstraintLayout rootView, @NonNull EditText edtCode,
      @NonNull EditText edtMoney, @NonNull ImageView ivBack, @NonNull ImageView ivBankIcon,
      @NonNull CircleImageView ivSelectBankIcon, @NonNull TextView ivSelectBankName,
      @NonNull RelativeLayout layoutAppBar, @NonNull ConstraintLayout layoutAuth,
      @NonNull ConstraintLayout layoutBank, @NonNull RelativeLayout layoutCode,
      @NonNull ConstraintLayout layoutMoney, @NonNull RelativeLayout layoutPhone,
      @NonNull LinearLayout layoutSelectBank, @NonNull ConstraintLayout layoutSubmit,
      @NonNull View line, @NonNull TextView tvAllCashOut, @NonNull TextView tvAuthPrompt,
      @NonNull TextView tvChooseAWithdrawalMethod, @NonNull TextView tvCoinSymbol,
      @NonNull TextView tvConfirmWithdrawal, @NonNull TextView tvCountPrompt,
      @NonNull TextView tvHandlingFee, @NonNull TextView tvPhone,
      @NonNull TextView tvSendTheVerificationCode, @NonNull TextView tvTips,
      @NonNull TextView tvTipsOne, @NonNull TextView tvTipsTwo,
      @NonNull TextView tvWithdrawalBalance, @NonNull TextView tvWithdrawalTimes) {
    this.rootView = rootView;
    this.edtCode = edtCode;
    this.edtMoney = edtMoney;
    this.ivBack = ivBack;
    this.ivBankIcon = ivBankIcon;
    this.ivSelectBankIcon = ivSelectBankIcon;
    this.ivSelectBankName = ivSelectBankName;
    this.layoutAppBar = layoutAppBar;
    this.layoutAuth = layoutAuth;
    this.layoutBank = layoutBank;
    this.layoutCode = layoutCode;
    this.layoutMoney = layoutMoney;
    this.layoutPhone = layoutPhone;
    this.layoutSelectBank = layoutSelectBank;
    this.layoutSubmit = layoutSubmit;
    this.line = line;
    this.tvAllCashOut = tvAllCashOut;
    this.tvAuthPrompt = tvAuthPrompt;
    this.tvChooseAWithdrawalMethod = tvChooseAWithdrawalMethod;
    this.tvCoinSymbol = tvCoinSymbol;
    this.tvConfirmWithdrawal = tvConfirmWithdrawal;
    this.tvCountPrompt = tvCountPrompt;
    this.tvHandlingFee = tvHandlingFee;
    this.tvPhone = tvPhone;
    this.tvSendTheVerificationCode = tvSendTheVerificationCode;
    this.tvTips = tvTips;
    this.tvTipsOne = tvTipsOne;
    this.tvTipsTwo = tvTipsTwo;
    this.tvWithdrawalBalance = tvWithdrawalBalance;
    this.tvWithdrawalTimes = tvWithdrawalTimes;
  }

  /**
   * Returns the stored root, the view a caller attaches to the screen; every child field lives
   * inside it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching, so the new root gets no layout params
   * from a parent.
   */
  @NonNull
  public static ActivityWithdrawDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A given parent supplies layout params during inflation even when attachToParent is false; when
   * attachToParent is true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static ActivityWithdrawDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than the parent, which
    // bind needs to search and cast.
    View root = inflater.inflate(R.layout.activity_withdraw_detail, parent, false);
    // Attaching happens here after inflation, so the returned binding's root is the new view, not
    // the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing id in the new tree makes bind throw, so a layout edit that drops or renames a
    // bound id fails here at inflation time.
    return bind(root);
  }

  /**
   * Accepts a root that was already inflated from this layout and returns a binding for it, or
   * throws.
   */
  @NonNull
  public static ActivityWithdrawDetailBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id in "id".
    int id;
    missingId: {
      // Lookups run top to bottom: if edtCode and edtMoney are found but ivBack is not, id holds
      // R.id.ivBack when the block exits and the later views are never searched.
      id = R.id.edtCode;
      // findViewById searches rootView and its descendants and returns the first match, so if the
      // layout repeats an id, the view found first in that search is the one bound.
      EditText edtCode = rootView.findViewById(id);
      if (edtCode == null) {
        break missingId;
      }

      id = R.id.edtMoney;
      EditText edtMoney = rootView.findViewById(id);
      if (edtMoney == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivBankIcon;
      ImageView ivBankIcon = rootView.findViewById(id);
      if (ivBankIcon == null) {
        break missingId;
      }

      id = R.id.ivSelectBankIcon;
      CircleImageView ivSelectBankIcon = rootView.findViewById(id);
      if (ivSelectBankIcon == null) {
        break missingId;
      }

      id = R.id.ivSelectBankName;
      TextView ivSelectBankName = rootView.findViewById(id);
      if (ivSelectBankName == null) {
        break missingId;
      }

      id = R.id.layoutAppBar;
      RelativeLayout layoutAppBar = rootView.findViewById(id);
      if (layoutAppBar == null) {
        break missingId;
      }

      id = R.id.layoutAuth;
      ConstraintLayout layoutAuth = rootView.findViewById(id);
      if (layoutAuth == null) {
        break missingId;
      }

      id = R.id.layoutBank;
      ConstraintLayout layoutBank = rootView.findViewById(id);
      if (layoutBank == null) {
        break missingId;
      }

      id = R.id.layoutCode;
      RelativeLayout layoutCode = rootView.findViewById(id);
      if (layoutCode == null) {
        break missingId;
      }

      id = R.id.layoutMoney;
      ConstraintLayout layoutMoney = rootView.findViewById(id);
      if (layoutMoney == null) {
        break missingId;
      }

      id = R.id.layoutPhone;
      RelativeLayout layoutPhone = rootView.findViewById(id);
      if (layoutPhone == null) {
        break missingId;
      }

      id = R.id.layoutSelectBank;
      LinearLayout layoutSelectBank = rootView.findViewById(id);
      if (layoutSelectBank == null) {
        break missingId;
      }

      id = R.id.layoutSubmit;
      ConstraintLayout layoutSubmit = rootView.findViewById(id);
      if (layoutSubmit == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tvAllCashOut;
      TextView tvAllCashOut = rootView.findViewById(id);
      if (tvAllCashOut == null) {
        break missingId;
      }

      id = R.id.tvAuthPrompt;
      TextView tvAuthPrompt = rootView.findViewById(id);
      if (tvAuthPrompt == null) {
        break missingId;
      }

      id = R.id.tvChooseAWithdrawalMethod;
      TextView tvChooseAWithdrawalMethod = rootView.findViewById(id);
      if (tvChooseAWithdrawalMethod == null) {
        break missingId;
      }

      id = R.id.tvCoinSymbol;
      TextView tvCoinSymbol = rootView.findViewById(id);
      if (tvCoinSymbol == null) {
        break missingId;
      }

      id = R.id.tvConfirmWithdrawal;
      TextView tvConfirmWithdrawal = rootView.findViewById(id);
      if (tvConfirmWithdrawal == null) {
        break missingId;
      }

      id = R.id.tvCountPrompt;
      TextView tvCountPrompt = rootView.findViewById(id);
      if (tvCountPrompt == null) {
        break missingId;
      }

      id = R.id.tvHandlingFee;
      TextView tvHandlingFee = rootView.findViewById(id);
      if (tvHandlingFee == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvSendTheVerificationCode;
      TextView tvSendTheVerificationCode = rootView.findViewById(id);
      if (tvSendTheVerificationCode == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tvTipsOne;
      TextView tvTipsOne = rootView.findViewById(id);
      if (tvTipsOne == null) {
        break missingId;
      }

      id = R.id.tvTipsTwo;
      TextView tvTipsTwo = rootView.findViewById(id);
      if (tvTipsTwo == null) {
        break missingId;
      }

      id = R.id.tvWithdrawalBalance;
      TextView tvWithdrawalBalance = rootView.findViewById(id);
      if (tvWithdrawalBalance == null) {
        break missingId;
      }

      id = R.id.tvWithdrawalTimes;
      TextView tvWithdrawalTimes = rootView.findViewById(id);
      if (tvWithdrawalTimes == null) {
        break missingId;
      }

      // Reached only when all 29 lookups returned non-null; the cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new ActivityWithdrawDetailBinding((ConstraintLayout) rootView, edtCode, edtMoney,
          ivBack, ivBankIcon, ivSelectBankIcon, ivSelectBankName, layoutAppBar, layoutAuth,
          layoutBank, layoutCode, layoutMoney, layoutPhone, layoutSelectBank, layoutSubmit, line,
          tvAllCashOut, tvAuthPrompt, tvChooseAWithdrawalMethod, tvCoinSymbol, tvConfirmWithdrawal,
          tvCountPrompt, tvHandlingFee, tvPhone, tvSendTheVerificationCode, tvTips, tvTipsOne,
          tvTipsTwo, tvWithdrawalBalance, tvWithdrawalTimes);
    }
    // getResourceName turns the numeric id into its full resource name (package, type and entry),
    // so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, so callers catching that type also
    // catch layout mismatches.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
