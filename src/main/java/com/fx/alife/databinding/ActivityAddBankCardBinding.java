/*
 * Gives typed access to the views of the activity_add_bank_card layout under a RelativeLayout
 * root: four edit texts, eleven text views, a RelativeLayout, a LinearLayout and an included title
 * bar. Either inflate overload inflates the layout and passes its root to bind, and bind can also
 * wrap a tree inflated elsewhere. bind looks up all eighteen children in alphabetical order of
 * their IDs. It runs the constructor only after every lookup succeeds. The included title bar is
 * wrapped by LayoutTitleBarBinding.bind.
 */
package com.fx.alife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fx.alife.R;

public final class ActivityAddBankCardBinding implements ViewBinding {
  /**
   * The same object bind received, cast to RelativeLayout; getRoot returns it unchanged.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final EditText evBankCardNumber;

  @NonNull
  public final EditText evIDNumber;

  @NonNull
  public final EditText evName;

  @NonNull
  public final EditText evVerificationCode;

  @NonNull
  public final TextView tvBankCardNumber;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvBankNameText;

  @NonNull
  public final TextView tvIDNumber;

  @NonNull
  public final TextView tvMobileNumber;

  @NonNull
  public final TextView tvMobileNumberText;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStar;

  @NonNull
  public final TextView tvTrue;

  @NonNull
  public final TextView tvVerificationCode;

  @NonNull
  public final TextView tvVerificationCodeText;

  @NonNull
  public final RelativeLayout viewSelectBankCard;

  /**
   * A binding, not a View: it wraps the included title bar view found under R.id.viewTitle.
   */
  @NonNull
  public final LayoutTitleBarBinding viewTitle;

  @NonNull
  public final LinearLayout viewUserInfo;

  public ActivityAddBankCardBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText evBankCardNumber, @NonNull EditText evIDNumber, @NonNull EditText evName,
      @NonNull EditText evVerificationCode, @NonNull TextView tvBankCardNumber,
      @NonNull TextView tvBankName, @NonNull TextView tvBankNameText, @NonNull TextView tvIDNumber,
      @NonNull TextView tvMobileNumber, @NonNull TextView tvMobileNumberText,
      @NonNull TextView tvName, @NonNull TextView tvStar, @NonNull TextView tvTrue,
      @NonNull TextView tvVerificationCode, @NonNull TextView tvVerificationCodeText,
      @NonNull RelativeLayout viewSelectBankCard, @NonNull LayoutTitleBarBinding viewTitle,
      @NonNull LinearLayout viewUserInfo) {
    this.rootView = rootView;
    this.evBankCardNumber = evBankCardNumber;
    this.evIDNumber = evIDNumber;
    this.evName = evName;
    this.evVerificationCode = evVerificationCode;
    this.tvBankCardNumber = tvBankCardNumber;
    this.tvBankName = tvBankName;
    this.tvBankNameText = tvBankNameText;
    this.tvIDNumber = tvIDNumber;
    this.tvMobileNumber = tvMobileNumber;
    this.tvMobileNumberText = tvMobileNumberText;
    this.tvName = tvName;
    this.tvStar = tvStar;
    this.tvTrue = tvTrue;
    this.tvVerificationCode = tvVerificationCode;
    this.tvVerificationCodeText = tvVerificationCodeText;
    this.viewSelectBankCard = viewSelectBankCard;
    this.viewTitle = viewTitle;
    this.viewUserInfo = viewUserInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddBankCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false so the call returns the layout's own
    // root. parent only supplies layout parameters, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_add_bank_card, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; the one-argument overload passes
      // null and false, so it never gets here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddBankCardBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with id still set.
    // Control cannot fall off the end of the block, because the block ends in a return.
    missingId: {
      id = R.id.evBankCardNumber;
      EditText evBankCardNumber = rootView.findViewById(id);
      if (evBankCardNumber == null) {
        break missingId;
      }

      id = R.id.evIDNumber;
      EditText evIDNumber = rootView.findViewById(id);
      if (evIDNumber == null) {
        break missingId;
      }

      id = R.id.evName;
      EditText evName = rootView.findViewById(id);
      if (evName == null) {
        break missingId;
      }

      id = R.id.evVerificationCode;
      EditText evVerificationCode = rootView.findViewById(id);
      if (evVerificationCode == null) {
        break missingId;
      }

      id = R.id.tvBankCardNumber;
      TextView tvBankCardNumber = rootView.findViewById(id);
      if (tvBankCardNumber == null) {
        break missingId;
      }

      id = R.id.tvBankName;
      TextView tvBankName = rootView.findViewById(id);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.tvBankNameText;
      TextView tvBankNameText = rootView.findViewById(id);
      if (tvBankNameText == null) {
        break missingId;
      }

      id = R.id.tvIDNumber;
      TextView tvIDNumber = rootView.findViewById(id);
      if (tvIDNumber == null) {
        break missingId;
      }

      id = R.id.tvMobileNumber;
      TextView tvMobileNumber = rootView.findViewById(id);
      if (tvMobileNumber == null) {
        break missingId;
      }

      id = R.id.tvMobileNumberText;
      TextView tvMobileNumberText = rootView.findViewById(id);
      if (tvMobileNumberText == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvStar;
      TextView tvStar = rootView.findViewById(id);
      if (tvStar == null) {
        break missingId;
      }

      id = R.id.tvTrue;
      TextView tvTrue = rootView.findViewById(id);
      if (tvTrue == null) {
        break missingId;
      }

      id = R.id.tvVerificationCode;
      TextView tvVerificationCode = rootView.findViewById(id);
      if (tvVerificationCode == null) {
        break missingId;
      }

      id = R.id.tvVerificationCodeText;
      TextView tvVerificationCodeText = rootView.findViewById(id);
      if (tvVerificationCodeText == null) {
        break missingId;
      }

      id = R.id.viewSelectBankCard;
      RelativeLayout viewSelectBankCard = rootView.findViewById(id);
      if (viewSelectBankCard == null) {
        break missingId;
      }

      id = R.id.viewTitle;
      View viewTitle = rootView.findViewById(id);
      if (viewTitle == null) {
        break missingId;
      }
      // The include is first looked up as a plain View and wrapped afterwards, so a missing
      // include is caught by the null check above rather than inside LayoutTitleBarBinding.bind.
      LayoutTitleBarBinding binding_viewTitle = LayoutTitleBarBinding.bind(viewTitle);

      id = R.id.viewUserInfo;
      LinearLayout viewUserInfo = rootView.findViewById(id);
      if (viewUserInfo == null) {
        break missingId;
      }

      // Arguments must stay in the constructor's parameter order; many share the TextView type, so
      // a swap would still compile but attach views to the wrong fields.
      return new ActivityAddBankCardBinding((RelativeLayout) rootView, evBankCardNumber, evIDNumber,
          evName, evVerificationCode, tvBankCardNumber, tvBankName, tvBankNameText, tvIDNumber,
          tvMobileNumber, tvMobileNumberText, tvName, tvStar, tvTrue, tvVerificationCode,
          tvVerificationCodeText, viewSelectBankCard, binding_viewTitle, viewUserInfo);
    }
    // Reached only through a break; if, say, evName were missing, id would equal R.id.evName and
    // its full resource name would appear in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
