/*
 * Binds the dialog_join_qiwei_group layout. inflate builds the tree and passes its root to bind,
 * which finds the four required children by id and returns them as fields along with the root. Any
 * absent child makes bind throw, so callers get either a complete binding or an exception.
 */
package com.fx.alife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fx.alife.R;

public final class DialogJoinQiweiGroupBinding implements ViewBinding {
  /**
   * The root handed to bind, cast to ConstraintLayout only after every child lookup has succeeded.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivQrCode;

  /**
   * Stored as RelativeLayout, so the layout must declare this id on that class for the cast in
   * bind to hold.
   */
  @NonNull
  public final RelativeLayout layoutClose;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final TextView tvTitle;

  public DialogJoinQiweiGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivQrCode, @NonNull RelativeLayout layoutClose,
      @NonNull ConstraintLayout layoutContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivQrCode = ivQrCode;
    this.layoutClose = layoutClose;
    this.layoutContent = layoutContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogJoinQiweiGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogJoinQiweiGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is left to the explicit addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_join_qiwei_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogJoinQiweiGroupBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id set, for the error below.
    int id;
    missingId: {
      // If, say, layoutContent is missing, the block is left after two successful lookups with id
      // set to R.id.layoutContent, and tvTitle is never searched.
      id = R.id.ivQrCode;
      ImageView ivQrCode = (ImageView) rootView.findViewById(id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.layoutClose;
      RelativeLayout layoutClose = (RelativeLayout) rootView.findViewById(id);
      if (layoutClose == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      ConstraintLayout layoutContent = (ConstraintLayout) rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogJoinQiweiGroupBinding((ConstraintLayout) rootView, ivQrCode, layoutClose,
          layoutContent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
