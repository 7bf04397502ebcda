/*
 * Gives typed access to the views of the view_edit_or_select layout: a ConstraintLayout root with
 * an edit field, a right icon and two text views. Both inflate overloads inflate the layout and
 * pass its top view to bind, which finds each child by id and then calls the constructor. Code
 * that already holds the inflated tree can call bind directly. llContainer is the root itself, not
 * a separate child.
 */
package com.fx.alife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fx.alife.R;

public final class ViewEditOrSelectBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText editCenter;

  @NonNull
  public final ImageView ivRightIcon;

  @NonNull
  public final ConstraintLayout llContainer;

  @NonNull
  public final AppCompatTextView tvCenterText;

  @NonNull
  public final AppCompatTextView tvLeftText;

  public ViewEditOrSelectBinding(@NonNull ConstraintLayout rootView, @NonNull EditText editCenter,
      @NonNull ImageView ivRightIcon, @NonNull ConstraintLayout llContainer,
      @NonNull AppCompatTextView tvCenterText, @NonNull AppCompatTextView tvLeftText) {
    this.rootView = rootView;
    this.editCenter = editCenter;
    this.ivRightIcon = ivRightIcon;
    this.llContainer = llContainer;
    this.tvCenterText = tvCenterText;
    this.tvLeftText = tvLeftText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEditOrSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEditOrSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own top view, which bind needs, while parent
    // still supplies layout params; attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.view_edit_or_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEditOrSelectBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Lookups run in this order and the first null ends the block, so only the earliest missing
    // view is reported, such as editCenter ahead of ivRightIcon.
    missingId: {
      id = R.id.editCenter;
      EditText editCenter = rootView.findViewById(id);
      if (editCenter == null) {
        break missingId;
      }

      id = R.id.ivRightIcon;
      ImageView ivRightIcon = rootView.findViewById(id);
      if (ivRightIcon == null) {
        break missingId;
      }

      // There is no lookup here, so the root must itself be a ConstraintLayout, or this cast
      // throws ClassCastException.
      ConstraintLayout llContainer = (ConstraintLayout) rootView;

      id = R.id.tvCenterText;
      AppCompatTextView tvCenterText = rootView.findViewById(id);
      if (tvCenterText == null) {
        break missingId;
      }

      id = R.id.tvLeftText;
      AppCompatTextView tvLeftText = rootView.findViewById(id);
      if (tvLeftText == null) {
        break missingId;
      }

      return new ViewEditOrSelectBinding((ConstraintLayout) rootView, editCenter, ivRightIcon,
          llContainer, tvCenterText, tvLeftText);
    }
    // getResourceName gives the full resource name, of the form package:id/name, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
