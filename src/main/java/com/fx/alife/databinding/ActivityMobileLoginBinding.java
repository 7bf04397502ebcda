/*
 * Wraps the activity_mobile_login layout, a RelativeLayout root with sixteen child views, in an
 * object with typed references to each. The inflate overloads inflate the layout and hand the root
 * to bind. bind looks each child up by id in a fixed order and stops at the first one absent. It
 * then throws a NullPointerException naming that id, so a binding is only returned when every view
 * was found.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fx.alife.R;
import com.fx.alife.function.login.view.SingleLineZoomTextView;

public final class ActivityMobileLoginBinding implements ViewBinding {
  /**
   * The same view bind received, cast to RelativeLayout; getRoot returns this reference, so it is
   * what a caller adds to a window or parent.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final SingleLineZoomTextView accountAgreement;

  @NonNull
  public final TextView areaCodeTv;

  @NonNull
  public final TextView behaviorTv;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final ImageView ivLoginAgree;

  @NonNull
  public final LinearLayout llAuthCode;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final TextView loginBnt;

  @NonNull
  public final EditText phoneNumEv;

  @NonNull
  public final RecyclerView rlHistoryRecord;

  @NonNull
  public final AppCompatTextView tvSwitchEnvironment;

  @NonNull
  public final TextView verificationCodeBnt;

  @NonNull
  public final EditText verificationCodeEv;

  @NonNull
  public final View viewPhoneNumLine;

  @NonNull
  public final View viewVerificationCodeLine;

  /**
   * Stores references without any check; bind is the path that proves each view exists, so code
   * calling this directly must pass views from one layout itself.
   */
  public ActivityMobileLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull SingleLineZoomTextView accountAgreement, @NonNull TextView areaCodeTv,
      @NonNull TextView behaviorTv, @NonNull ImageView ivArrow, @NonNull ImageView ivDel,
      @NonNull ImageView ivLoginAgree, @NonNull LinearLayout llAuthCode,
      @NonNull LinearLayout llPhone, @NonNull TextView loginBnt, @NonNull EditText phoneNumEv,
      @NonNull RecyclerView rlHistoryRecord, @NonNull AppCompatTextView tvSwitchEnvironment,
      @NonNull TextView verificationCodeBnt, @NonNull EditText verificationCodeEv,
      @NonNull View viewPhoneNumLine, @NonNull View viewVerificationCodeLine) {
    this.rootView = rootView;
    this.accountAgreement = accountAgreement;
    this.areaCodeTv = areaCodeTv;
    this.behaviorTv = behaviorTv;
    this.ivArrow = ivArrow;
    this.ivDel = ivDel;
    this.ivLoginAgree = ivLoginAgree;
    this.llAuthCode = llAuthCode;
    this.llPhone = llPhone;
    this.loginBnt = loginBnt;
    this.phoneNumEv = phoneNumEv;
    this.rlHistoryRecord = rlHistoryRecord;
    this.tvSwitchEnvironment = tvSwitchEnvironment;
    this.verificationCodeBnt = verificationCodeBnt;
    this.verificationCodeEv = verificationCodeEv;
    this.viewPhoneNumLine = viewPhoneNumLine;
    this.viewVerificationCodeLine = viewVerificationCodeLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMobileLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMobileLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only shapes layout params and attachment
    // happens below; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_mobile_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMobileLoginBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so when a break leaves the block id still holds the id
    // that was not found; the order below fixes which id is reported when several are absent.
    missingId: {
      id = R.id.account_agreement;
      // The cast trusts the layout: a view with this id of a different class throws
      // ClassCastException rather than the missing-view error.
      SingleLineZoomTextView accountAgreement = (SingleLineZoomTextView) rootView.findViewById(id);
      if (accountAgreement == null) {
        break missingId;
      }

      id = R.id.area_code_tv;
      TextView areaCodeTv = (TextView) rootView.findViewById(id);
      if (areaCodeTv == null) {
        break missingId;
      }

      id = R.id.behavior_tv;
      TextView behaviorTv = (TextView) rootView.findViewById(id);
      if (behaviorTv == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = (ImageView) rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivDel;
      ImageView ivDel = (ImageView) rootView.findViewById(id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.ivLoginAgree;
      ImageView ivLoginAgree = (ImageView) rootView.findViewById(id);
      if (ivLoginAgree == null) {
        break missingId;
      }

      id = R.id.llAuthCode;
      LinearLayout llAuthCode = (LinearLayout) rootView.findViewById(id);
      if (llAuthCode == null) {
        break missingId;
      }

      id = R.id.llPhone;
      LinearLayout llPhone = (LinearLayout) rootView.findViewById(id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.login_bnt;
      TextView loginBnt = (TextView) rootView.findViewById(id);
      if (loginBnt == null) {
        break missingId;
      }

      id = R.id.phoneNumEv;
      EditText phoneNumEv = (EditText) rootView.findViewById(id);
      if (phoneNumEv == null) {
        break missingId;
      }

      id = R.id.rlHistoryRecord;
      RecyclerView rlHistoryRecord = (RecyclerView) rootView.findViewById(id);
      if (rlHistoryRecord == null) {
        break missingId;
      }

      id = R.id.tvSwitchEnvironment;
      AppCompatTextView tvSwitchEnvironment = (AppCompatTextView) rootView.findViewById(id);
      if (tvSwitchEnvironment == null) {
        break missingId;
      }

      id = R.id.verification_code_bnt;
      TextView verificationCodeBnt = (TextView) rootView.findViewById(id);
      if (verificationCodeBnt == null) {
        break missingId;
      }

      id = R.id.verification_code_ev;
      EditText verificationCodeEv = (EditText) rootView.findViewById(id);
      if (verificationCodeEv == null) {
        break missingId;
      }

      id = R.id.viewPhoneNumLine;
      // Kept as a plain View with no cast, so any view class carrying this id is accepted.
      View viewPhoneNumLine = rootView.findViewById(id);
      if (viewPhoneNumLine == null) {
        break missingId;
      }

      id = R.id.viewVerificationCodeLine;
      View viewVerificationCodeLine = rootView.findViewById(id);
      if (viewVerificationCodeLine == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; the root must be a RelativeLayout or this cast
      // throws.
      return new ActivityMobileLoginBinding((RelativeLayout) rootView, accountAgreement, areaCodeTv,
          behaviorTv, ivArrow, ivDel, ivLoginAgree, llAuthCode, llPhone, loginBnt, phoneNumEv,
          rlHistoryRecord, tvSwitchEnvironment, verificationCodeBnt, verificationCodeEv,
          viewPhoneNumLine, viewVerificationCodeLine);
    }
    // getResourceName turns the int id into its resource name for the message; an id unknown to
    // these Resources would throw Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
