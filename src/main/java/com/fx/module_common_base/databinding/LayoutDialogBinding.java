/*
 * Holds direct references to the loading dialog layout's views, each looked up once by id. inflate
 * always inflates detached and then attaches by hand. Every path ends in bind, which checks the
 * required text view and the root type.
 */
package com.fx.module_common_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fx.module_common_base.R;

/**
 * Views of layout_dialog, the loading dialog's content: a LinearLayout root holding the message.
 */
public final class LayoutDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView loadDialogTv;

  public LayoutDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView loadDialogTv) {
    this.rootView = rootView;
    this.loadDialogTv = loadDialogTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes from XML get no parent to apply them until it
    // is added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added afterwards, so attachToParent with a null parent throws.
    View root = inflater.inflate(R.layout.layout_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogBinding bind(@NonNull View rootView) {
    int id = R.id.loadDialogTv;
    TextView loadDialogTv = rootView.findViewById(id);
    // A layout that lacks the text view fails here at bind time, with the missing id named in the
    // message.
    if (loadDialogTv == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The layout root must be a LinearLayout or this cast throws.
    return new LayoutDialogBinding((LinearLayout) rootView, loadDialogTv);
  }
}
