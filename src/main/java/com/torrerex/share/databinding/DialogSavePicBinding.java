/*
 * Binds the dialog_save_pic layout. inflate builds the view tree, and bind finds the two text
 * views plus the cancel and open-WeChat views by id. The root itself serves as mainView, so
 * rootView and mainView hold the same RelativeLayout. The first missing id raises a
 * NullPointerException that names it.
 */
package com.torrerex.share.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerex.share.R;

public final class DialogSavePicBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout mainView;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOpenWx;

  public DialogSavePicBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout mainView,
      @NonNull TextView text1, @NonNull TextView text2, @NonNull TextView tvCancel,
      @NonNull TextView tvOpenWx) {
    this.rootView = rootView;
    this.mainView = mainView;
    this.text1 = text1;
    this.text2 = text2;
    this.tvCancel = tvCancel;
    this.tvOpenWx = tvOpenWx;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSavePicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSavePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view itself. With attachToParent true, parent must be non-null
    // because addView is called on it directly.
    View root = inflater.inflate(R.layout.dialog_save_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSavePicBinding bind(@NonNull View rootView) {
    // Looks up each required view; on the first missing one, leaves the block with its id.
    RelativeLayout mainView = (RelativeLayout) rootView;
    // This cast runs before any lookup, so a root that is not a RelativeLayout fails with a
    // ClassCastException before any id is checked.
    int id;
    missingId: {
      // Lookups run in the order text1, text2, tvCancel, tvOpenWx. If several are missing, the
      // error names the earliest in that order.
      id = R.id.text1;
      TextView text1 = rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = rootView.findViewById(id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvOpenWx;
      TextView tvOpenWx = rootView.findViewById(id);
      if (tvOpenWx == null) {
        break missingId;
      }

      // The same root object is passed twice, once as the binding root and once as mainView.
      return new DialogSavePicBinding((RelativeLayout) rootView, mainView, text1, text2, tvCancel,
          tvOpenWx);
    }
    // getResourceName turns the int id into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
