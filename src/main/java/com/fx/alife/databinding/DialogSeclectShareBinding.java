/*
 * Gives typed access to the root of the dialog_seclect_share layout and its seven required
 * children. The inflate overloads create the view tree and delegate to bind. bind resolves
 * ivClose, tvSelectImgae, tvSelectVideo, tvTitle, viewBg, viewBottom and viewMian in that order
 * and throws at the first one that is absent. The constructor only stores what bind found, so an
 * instance is tied to exactly one inflated tree.
 */
package com.fx.alife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fx.alife.R;

public final class DialogSeclectShareBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvSelectImgae;

  @NonNull
  public final TextView tvSelectVideo;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final ConstraintLayout viewMian;

  public DialogSeclectShareBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull TextView tvSelectImgae, @NonNull TextView tvSelectVideo, @NonNull TextView tvTitle,
      @NonNull View viewBg, @NonNull View viewBottom, @NonNull ConstraintLayout viewMian) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvSelectImgae = tvSelectImgae;
    this.tvSelectVideo = tvSelectVideo;
    this.tvTitle = tvTitle;
    this.viewBg = viewBg;
    this.viewBottom = viewBottom;
    this.viewMian = viewMian;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSeclectShareBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflater has nothing to resolve the root's layout_ attributes
    // against. The view is left unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSeclectShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_seclect_share, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSeclectShareBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvSelectImgae;
      TextView tvSelectImgae = rootView.findViewById(id);
      if (tvSelectImgae == null) {
        break missingId;
      }

      id = R.id.tvSelectVideo;
      TextView tvSelectVideo = rootView.findViewById(id);
      if (tvSelectVideo == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewBg;
      View viewBg = rootView.findViewById(id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.viewBottom;
      View viewBottom = rootView.findViewById(id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.viewMian;
      // findViewById is generic, so if the view carrying viewMian is not a ConstraintLayout, the
      // assignment throws ClassCastException instead of reaching the null check.
      ConstraintLayout viewMian = rootView.findViewById(id);
      if (viewMian == null) {
        break missingId;
      }

      return new DialogSeclectShareBinding((ConstraintLayout) rootView, ivClose, tvSelectImgae,
          tvSelectVideo, tvTitle, viewBg, viewBottom, viewMian);
    }
    // Because id is rewritten before each lookup, it names exactly the view that was missing. A
    // layout lacking both viewBg and viewBottom reports only viewBg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
