/*
 * Gives typed access to the nine named child views of the share-video dialog layout, whose root is
 * a ConstraintLayout. The one-argument inflate delegates to the three-argument one, which inflates
 * the layout and hands its root to bind. bind resolves each child by ID in a fixed order. It then
 * either builds the binding or throws, naming the first ID it could not find. All fields are final
 * and set only in the constructor.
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

public final class DialogShareVideoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContinueShare;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleContent;

  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final ConstraintLayout viewMian;

  @NonNull
  public final LinearLayout viewTitle1;

  public DialogShareVideoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull TextView tvContent, @NonNull TextView tvContinueShare, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleContent, @NonNull View viewBg, @NonNull View viewBottom,
      @NonNull ConstraintLayout viewMian, @NonNull LinearLayout viewTitle1) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvContent = tvContent;
    this.tvContinueShare = tvContinueShare;
    this.tvTitle = tvTitle;
    this.tvTitleContent = tvTitleContent;
    this.viewBg = viewBg;
    this.viewBottom = viewBottom;
    this.viewMian = viewMian;
    this.viewTitle1 = viewTitle1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root rather than the parent. When
    // attachToParent is true, the root is added to the parent by hand, and the parent must be
    // non-null then.
    View root = inflater.inflate(R.layout.dialog_share_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareVideoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    // Each step stores its ID in id before the lookup, so after a break id names the view that
    // came back null. For example, if ivClose is found but tvContent is not, the break at the
    // second check leaves id equal to R.id.tvContent, and the message reports that entry.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvContinueShare;
      TextView tvContinueShare = rootView.findViewById(id);
      if (tvContinueShare == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleContent;
      TextView tvTitleContent = rootView.findViewById(id);
      if (tvTitleContent == null) {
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
      ConstraintLayout viewMian = rootView.findViewById(id);
      if (viewMian == null) {
        break missingId;
      }

      id = R.id.viewTitle1;
      LinearLayout viewTitle1 = rootView.findViewById(id);
      if (viewTitle1 == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. The cast assumes the layout root is a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new DialogShareVideoBinding((ConstraintLayout) rootView, ivClose, tvContent,
          tvContinueShare, tvTitle, tvTitleContent, viewBg, viewBottom, viewMian, viewTitle1);
    }
    // getResourceName turns the numeric ID into its readable package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
