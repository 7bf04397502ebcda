/*
 * Binds the dialog_not_shipped layout to fields. inflate builds the tree and passes its root to
 * bind. bind finds four children by id, reuses the root itself for the root field, and throws
 * naming the first id it cannot find. A returned instance therefore holds every view it declares.
 */
package com.fx.alife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fx.alife.R;

public final class DialogNotShippedBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ConstraintLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutTopTitle;

  /**
   * Points at the same object as rootView. bind fills it from the root, not from a lookup.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvContent;

  public DialogNotShippedBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull ConstraintLayout layoutBottom, @NonNull LinearLayout layoutTopTitle,
      @NonNull ConstraintLayout root, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.layoutBottom = layoutBottom;
    this.layoutTopTitle = layoutTopTitle;
    this.root = root;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNotShippedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNotShippedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate passes false, so the inflater never attaches. The root reaches parent only through
    // addView when requested, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_not_shipped, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNotShippedBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id set, for the error below.
    int id;
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.layoutBottom;
      // Typed as ConstraintLayout here, unlike the LinearLayout type that layoutBottom has in
      // DialogInvitePosterBinding, so each layout's own XML decides the cast.
      ConstraintLayout layoutBottom = (ConstraintLayout) rootView.findViewById(id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layoutTopTitle;
      LinearLayout layoutTopTitle = (LinearLayout) rootView.findViewById(id);
      if (layoutTopTitle == null) {
        break missingId;
      }

      // The root needs no null check or id, so id keeps R.id.layoutTopTitle here. The next
      // assignment sets it before the tvContent lookup.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tvContent;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      return new DialogNotShippedBinding((ConstraintLayout) rootView, ivClose, layoutBottom,
          layoutTopTitle, root, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
