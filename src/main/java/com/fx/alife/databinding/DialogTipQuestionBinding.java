/*
 * Binds the tip-question dialog layout, which exposes no child views, so the binding only keeps
 * and returns its ConstraintLayout root.
 */
package com.fx.alife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fx.alife.R;

public final class DialogTipQuestionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public DialogTipQuestionBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTipQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTipQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root itself. The parent, if given,
    // is attached to by hand.
    View root = inflater.inflate(R.layout.dialog_tip_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTipQuestionBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check bind would build a binding with a null
    // root. The explicit check fails early instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DialogTipQuestionBinding((ConstraintLayout) rootView);
  }
}
