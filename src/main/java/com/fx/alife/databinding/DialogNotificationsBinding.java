/*
 * Binds the dialog_notifications layout to fields. inflate builds the tree from that resource and
 * passes its root to bind, which looks up the five children by id in order. Any miss ends in an
 * exception naming the missing id, and a full set yields a new binding that wraps the root.
 */
package com.fx.alife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fx.alife.R;

public final class DialogNotificationsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Held as a plain View; bind performs no cast for it.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirmed;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  public DialogNotificationsBinding(@NonNull ConstraintLayout rootView, @NonNull View line,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirmed, @NonNull TextView tvTips,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.line = line;
    this.tvCancel = tvCancel;
    this.tvConfirmed = tvConfirmed;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root is created without container layout params and
    // stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so if attachToParent was true, a failure here leaves the
    // root already added to parent.
    return bind(root);
  }

  @NonNull
  public static DialogNotificationsBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id set, for the error below.
    int id;
    missingId: {
      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = (TextView) rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvConfirmed;
      TextView tvConfirmed = (TextView) rootView.findViewById(id);
      if (tvConfirmed == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = (TextView) rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      // Last lookup: reaching the return means all five children were found, so the constructor
      // receives no null.
      id = R.id.tvTitle;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogNotificationsBinding((ConstraintLayout) rootView, line, tvCancel,
          tvConfirmed, tvTips, tvTitle);
    }
    // getResourceName gives the full package:type/name form, so the message names the missing view
    // instead of showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
