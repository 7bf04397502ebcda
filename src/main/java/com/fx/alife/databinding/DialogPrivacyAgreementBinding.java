/*
 * Binds the dialog_privacy_agreement layout, including a WebView and several TextViews, to fields.
 * inflate creates the tree and hands its root to bind. bind locates the eight children by id in
 * declaration order, casts each to its field type, and constructs the binding with the root. The
 * first child that cannot be found stops bind with an exception naming that id, so no field of a
 * returned binding is null.
 */
package com.fx.alife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fx.alife.R;

public final class DialogPrivacyAgreementBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvAgreementText;

  @NonNull
  public final TextView tvDisagree;

  @NonNull
  public final TextView tvPermissionTip;

  /**
   * Cast to LinearLayout in bind, so the layout's element with this id must be a LinearLayout or a
   * subclass.
   */
  @NonNull
  public final LinearLayout viewDisagree;

  /**
   * Filled from the id wv_content, not wvContent, so renaming either the id or the field means
   * editing the lookup in bind.
   */
  @NonNull
  public final WebView wvContent;

  public DialogPrivacyAgreementBinding(@NonNull ConstraintLayout rootView, @NonNull View line,
      @NonNull TextView title, @NonNull TextView tvAgree, @NonNull TextView tvAgreementText,
      @NonNull TextView tvDisagree, @NonNull TextView tvPermissionTip,
      @NonNull LinearLayout viewDisagree, @NonNull WebView wvContent) {
    this.rootView = rootView;
    this.line = line;
    this.title = title;
    this.tvAgree = tvAgree;
    this.tvAgreementText = tvAgreementText;
    this.tvDisagree = tvDisagree;
    this.tvPermissionTip = tvPermissionTip;
    this.viewDisagree = viewDisagree;
    this.wvContent = wvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrivacyAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivacyAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater builds every view in the layout, including the WebView, before bind checks that
    // any of them exist.
    View root = inflater.inflate(R.layout.dialog_privacy_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivacyAgreementBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id set, for the error below.
    int id;
    missingId: {
      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvAgree;
      TextView tvAgree = (TextView) rootView.findViewById(id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tvAgreementText;
      TextView tvAgreementText = (TextView) rootView.findViewById(id);
      if (tvAgreementText == null) {
        break missingId;
      }

      id = R.id.tvDisagree;
      TextView tvDisagree = (TextView) rootView.findViewById(id);
      if (tvDisagree == null) {
        break missingId;
      }

      id = R.id.tvPermissionTip;
      TextView tvPermissionTip = (TextView) rootView.findViewById(id);
      if (tvPermissionTip == null) {
        break missingId;
      }

      id = R.id.viewDisagree;
      LinearLayout viewDisagree = (LinearLayout) rootView.findViewById(id);
      if (viewDisagree == null) {
        break missingId;
      }

      // The only lookup whose id spelling differs from its field. If the view is absent, the error
      // reports wv_content, not wvContent.
      id = R.id.wv_content;
      WebView wvContent = (WebView) rootView.findViewById(id);
      if (wvContent == null) {
        break missingId;
      }

      return new DialogPrivacyAgreementBinding((ConstraintLayout) rootView, line, title, tvAgree,
          tvAgreementText, tvDisagree, tvPermissionTip, viewDisagree, wvContent);
    }
    // Reached only after a break, and only then is the numeric id turned into a resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
