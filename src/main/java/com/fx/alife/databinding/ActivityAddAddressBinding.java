/*
 * Gives typed access to the views of the activity_add_address layout under a ConstraintLayout
 * root: an edit text, a switch, five text views, four EditOrSelectView fields, four plain views
 * and an included nav bar. Both inflate overloads inflate the layout and hand its root to bind,
 * and bind can also be used alone on a tree inflated elsewhere. bind looks up all sixteen
 * children, and the constructor runs only after every lookup succeeds. The included nav bar is
 * stored as a LayoutNavBarBinding built from the include's root view, so its children are resolved
 * in the same pass.
 */
package com.fx.alife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fx.alife.R;
import com.fx.alife.view.EditOrSelectView;

public final class ActivityAddAddressBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText editCheck;

  @NonNull
  public final Switch switchBtn;

  /**
   * Holds the binding wrapped around the included nav bar view rather than the view, so the
   * include's children are reached through it.
   */
  @NonNull
  public final LayoutNavBarBinding titleBar;

  @NonNull
  public final AppCompatTextView tvCheckTitle;

  @NonNull
  public final TextView tvClearCheck;

  @NonNull
  public final TextView tvCommitCheck;

  @NonNull
  public final AppCompatTextView tvDefaultTitle;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final EditOrSelectView viewAddress;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewCheck;

  @NonNull
  public final View viewCheckBg;

  @NonNull
  public final EditOrSelectView viewCity;

  @NonNull
  public final EditOrSelectView viewConsignee;

  @NonNull
  public final View viewDefault;

  @NonNull
  public final EditOrSelectView viewMobile;

  public ActivityAddAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText editCheck, @NonNull Switch switchBtn, @NonNull LayoutNavBarBinding titleBar,
      @NonNull AppCompatTextView tvCheckTitle, @NonNull TextView tvClearCheck,
      @NonNull TextView tvCommitCheck, @NonNull AppCompatTextView tvDefaultTitle,
      @NonNull TextView tvSave, @NonNull EditOrSelectView viewAddress, @NonNull View viewBottom,
      @NonNull View viewCheck, @NonNull View viewCheckBg, @NonNull EditOrSelectView viewCity,
      @NonNull EditOrSelectView viewConsignee, @NonNull View viewDefault,
      @NonNull EditOrSelectView viewMobile) {
    this.rootView = rootView;
    this.editCheck = editCheck;
    this.switchBtn = switchBtn;
    this.titleBar = titleBar;
    this.tvCheckTitle = tvCheckTitle;
    this.tvClearCheck = tvClearCheck;
    this.tvCommitCheck = tvCommitCheck;
    this.tvDefaultTitle = tvDefaultTitle;
    this.tvSave = tvSave;
    this.viewAddress = viewAddress;
    this.viewBottom = viewBottom;
    this.viewCheck = viewCheck;
    this.viewCheckBg = viewCheckBg;
    this.viewCity = viewCity;
    this.viewConsignee = viewConsignee;
    this.viewDefault = viewDefault;
    this.viewMobile = viewMobile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters are not resolved against any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_add_address, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since it is used directly here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddAddressBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // Lookups run in alphabetical order of the IDs. When several children are missing, only the
    // first in that order reaches the error message, e.g. editCheck ahead of switchBtn.
    missingId: {
      id = R.id.editCheck;
      EditText editCheck = rootView.findViewById(id);
      if (editCheck == null) {
        break missingId;
      }

      id = R.id.switchBtn;
      Switch switchBtn = rootView.findViewById(id);
      if (switchBtn == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so any exception it throws surfaces
      // before later children here are checked.
      LayoutNavBarBinding binding_titleBar = LayoutNavBarBinding.bind(titleBar);

      id = R.id.tvCheckTitle;
      AppCompatTextView tvCheckTitle = rootView.findViewById(id);
      if (tvCheckTitle == null) {
        break missingId;
      }

      id = R.id.tvClearCheck;
      TextView tvClearCheck = rootView.findViewById(id);
      if (tvClearCheck == null) {
        break missingId;
      }

      id = R.id.tvCommitCheck;
      TextView tvCommitCheck = rootView.findViewById(id);
      if (tvCommitCheck == null) {
        break missingId;
      }

      id = R.id.tvDefaultTitle;
      AppCompatTextView tvDefaultTitle = rootView.findViewById(id);
      if (tvDefaultTitle == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.viewAddress;
      EditOrSelectView viewAddress = rootView.findViewById(id);
      if (viewAddress == null) {
        break missingId;
      }

      id = R.id.viewBottom;
      View viewBottom = rootView.findViewById(id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.viewCheck;
      View viewCheck = rootView.findViewById(id);
      if (viewCheck == null) {
        break missingId;
      }

      id = R.id.viewCheckBg;
      View viewCheckBg = rootView.findViewById(id);
      if (viewCheckBg == null) {
        break missingId;
      }

      id = R.id.viewCity;
      EditOrSelectView viewCity = rootView.findViewById(id);
      if (viewCity == null) {
        break missingId;
      }

      id = R.id.viewConsignee;
      EditOrSelectView viewConsignee = rootView.findViewById(id);
      if (viewConsignee == null) {
        break missingId;
      }

      id = R.id.viewDefault;
      View viewDefault = rootView.findViewById(id);
      if (viewDefault == null) {
        break missingId;
      }

      id = R.id.viewMobile;
      EditOrSelectView viewMobile = rootView.findViewById(id);
      if (viewMobile == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout; any other root type fails with
      // ClassCastException after all lookups have passed.
      return new ActivityAddAddressBinding((ConstraintLayout) rootView, editCheck, switchBtn,
          binding_titleBar, tvCheckTitle, tvClearCheck, tvCommitCheck, tvDefaultTitle, tvSave,
          viewAddress, viewBottom, viewCheck, viewCheckBg, viewCity, viewConsignee, viewDefault,
          viewMobile);
    }
    // getResourceName turns the last assigned id back into its full name, so the message reads
    // like package:id/tvSave.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
