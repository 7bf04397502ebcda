/*
 * Gives typed access to the twelve named child views of the dialog_to_wx_share layout, whose root
 * is a ConstraintLayout. Either inflate overload inflates the layout and passes its root to bind.
 * bind looks each child up by ID in declaration order, stops at the first one that is missing, and
 * throws with that ID's resource name. When every lookup succeeds, it packs the views into an
 * immutable holder. Callers reach the whole tree through getRoot and the child views through the
 * public final fields.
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

public final class DialogToWxShareBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContinueShare;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleContent;

  @NonNull
  public final TextView tvTitleContent2;

  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final LinearLayout viewBut;

  @NonNull
  public final ConstraintLayout viewMian;

  @NonNull
  public final LinearLayout viewTitle1;

  @NonNull
  public final LinearLayout viewTitle2;

  public DialogToWxShareBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull TextView tvCancel, @NonNull TextView tvContinueShare, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleContent, @NonNull TextView tvTitleContent2, @NonNull View viewBg,
      @NonNull View viewBottom, @NonNull LinearLayout viewBut, @NonNull ConstraintLayout viewMian,
      @NonNull LinearLayout viewTitle1, @NonNull LinearLayout viewTitle2) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvCancel = tvCancel;
    this.tvContinueShare = tvContinueShare;
    this.tvTitle = tvTitle;
    this.tvTitleContent = tvTitleContent;
    this.tvTitleContent2 = tvTitleContent2;
    this.viewBg = viewBg;
    this.viewBottom = viewBottom;
    this.viewBut = viewBut;
    this.viewMian = viewMian;
    this.viewTitle1 = viewTitle1;
    this.viewTitle2 = viewTitle2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogToWxShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogToWxShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root so bind can
    // cast it. A true attachToParent then adds it to the parent, which must not be null in that
    // case.
    View root = inflater.inflate(R.layout.dialog_to_wx_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogToWxShareBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    // id is reassigned before every lookup, so when a check breaks out, id still holds the ID that
    // failed. For example, if the first seven views exist but viewBottom does not, the break
    // leaves id equal to R.id.viewBottom, and the later lookups for viewBut through viewTitle2
    // never run.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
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

      id = R.id.tvTitleContent2;
      TextView tvTitleContent2 = rootView.findViewById(id);
      if (tvTitleContent2 == null) {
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

      id = R.id.viewBut;
      LinearLayout viewBut = rootView.findViewById(id);
      if (viewBut == null) {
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

      id = R.id.viewTitle2;
      LinearLayout viewTitle2 = rootView.findViewById(id);
      if (viewTitle2 == null) {
        break missingId;
      }

      // Only reached once all twelve lookups return non-null views. The root is cast to
      // ConstraintLayout, which throws ClassCastException if the layout's root is some other type.
      return new DialogToWxShareBinding((ConstraintLayout) rootView, ivClose, tvCancel,
          tvContinueShare, tvTitle, tvTitleContent, tvTitleContent2, viewBg, viewBottom, viewBut,
          viewMian, viewTitle1, viewTitle2);
    }
    // Resolves the failing numeric ID to its resource name so the NullPointerException says which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
