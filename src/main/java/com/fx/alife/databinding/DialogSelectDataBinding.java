/*
 * Gives typed access to the dialog_select_data layout, the largest binding here with fifteen
 * fields. Inflation always ends in bind, which looks up thirteen children by id in a fixed order
 * and takes the root itself as dialogViewMian. It builds the instance only after every lookup
 * succeeds. The radio buttons are found independently of radioGroup, so the binding holds direct
 * references to the group and to each button.
 */
package com.fx.alife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fx.alife.R;

public final class DialogSelectDataBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomViewMian;

  /**
   * Always the same object as rootView, since bind assigns it from a cast of the root rather than
   * from a lookup.
   */
  @NonNull
  public final ConstraintLayout dialogViewMian;

  @NonNull
  public final View line;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rbAll;

  @NonNull
  public final RadioButton rbThisDay;

  @NonNull
  public final RadioButton rbThisWeek;

  @NonNull
  public final RadioButton rbYesdeday;

  @NonNull
  public final TextView textview;

  @NonNull
  public final TextView textview1;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTrue;

  public DialogSelectDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomViewMian, @NonNull ConstraintLayout dialogViewMian,
      @NonNull View line, @NonNull RadioGroup radioGroup, @NonNull RadioButton rbAll,
      @NonNull RadioButton rbThisDay, @NonNull RadioButton rbThisWeek,
      @NonNull RadioButton rbYesdeday, @NonNull TextView textview, @NonNull TextView textview1,
      @NonNull TextView tvEndTime, @NonNull TextView tvStartTime, @NonNull TextView tvTitle,
      @NonNull TextView tvTrue) {
    this.rootView = rootView;
    this.bottomViewMian = bottomViewMian;
    this.dialogViewMian = dialogViewMian;
    this.line = line;
    this.radioGroup = radioGroup;
    this.rbAll = rbAll;
    this.rbThisDay = rbThisDay;
    this.rbThisWeek = rbThisWeek;
    this.rbYesdeday = rbYesdeday;
    this.textview = textview;
    this.textview1 = textview1;
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
    this.tvTitle = tvTitle;
    this.tvTrue = tvTrue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectDataBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and its layout_ attributes are not resolved
    // against any container. The caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build matching layout params. A true
    // attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_select_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectDataBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.bottomViewMian;
      ConstraintLayout bottomViewMian = rootView.findViewById(id);
      if (bottomViewMian == null) {
        break missingId;
      }

      // No id check happens here, so the order of lookups is unaffected. A root that is not a
      // ConstraintLayout throws ClassCastException at this cast, before the view with id line is
      // searched.
      ConstraintLayout dialogViewMian = (ConstraintLayout) rootView;

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rbAll;
      // findViewById walks the whole subtree, so each RadioButton is found whether or not it sits
      // inside radioGroup.
      RadioButton rbAll = rootView.findViewById(id);
      if (rbAll == null) {
        break missingId;
      }

      id = R.id.rbThisDay;
      RadioButton rbThisDay = rootView.findViewById(id);
      if (rbThisDay == null) {
        break missingId;
      }

      id = R.id.rbThisWeek;
      RadioButton rbThisWeek = rootView.findViewById(id);
      if (rbThisWeek == null) {
        break missingId;
      }

      id = R.id.rbYesdeday;
      RadioButton rbYesdeday = rootView.findViewById(id);
      if (rbYesdeday == null) {
        break missingId;
      }

      id = R.id.textview;
      TextView textview = rootView.findViewById(id);
      if (textview == null) {
        break missingId;
      }

      id = R.id.textview1;
      TextView textview1 = rootView.findViewById(id);
      if (textview1 == null) {
        break missingId;
      }

      id = R.id.tvEndTime;
      TextView tvEndTime = rootView.findViewById(id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tvStartTime;
      TextView tvStartTime = rootView.findViewById(id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTrue;
      TextView tvTrue = rootView.findViewById(id);
      if (tvTrue == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter list. The compiler cannot catch
      // swapped values of the same type, such as textview and textview1.
      return new DialogSelectDataBinding((ConstraintLayout) rootView, bottomViewMian,
          dialogViewMian, line, radioGroup, rbAll, rbThisDay, rbThisWeek, rbYesdeday, textview,
          textview1, tvEndTime, tvStartTime, tvTitle, tvTrue);
    }
    // Example: if only tvTrue is absent, twelve lookups succeed and id is left at R.id.tvTrue,
    // whose name appears in the exception. The views already found are discarded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
