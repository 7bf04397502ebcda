/*
 * Gives typed access to the upgrade-version dialog layout: a ConstraintLayout root and eight named
 * children. Among these are a button text, a close image, a progress row with its ProgressBar and
 * percent text, a tip container, and content and version texts. inflate produces the view tree and
 * hands its root to bind. bind resolves each child by ID in turn and throws on the first absent
 * one, naming it.
 */
package com.fx.alife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fx.alife.R;

public final class DialogUpgradeVersionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnUpgrade;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final LinearLayout llProgress;

  @NonNull
  public final ConstraintLayout llTip;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvPercent;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final ProgressBar updateProgress;

  public DialogUpgradeVersionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnUpgrade, @NonNull AppCompatImageView ivClose,
      @NonNull LinearLayout llProgress, @NonNull ConstraintLayout llTip,
      @NonNull TextView tvContent, @NonNull TextView tvPercent, @NonNull TextView tvVersion,
      @NonNull ProgressBar updateProgress) {
    this.rootView = rootView;
    this.btnUpgrade = btnUpgrade;
    this.ivClose = ivClose;
    this.llProgress = llProgress;
    this.llTip = llTip;
    this.tvContent = tvContent;
    this.tvPercent = tvPercent;
    this.tvVersion = tvVersion;
    this.updateProgress = updateProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpgradeVersionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpgradeVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind expects. The
    // optional attach happens by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_upgrade_version, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpgradeVersionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    // Before each lookup, id is set to the ID being searched, so a break leaves id pointing at the
    // missing view. For example, if btnUpgrade, ivClose and llProgress resolve but llTip does not,
    // id is R.id.llTip, and the message below names that entry.
    missingId: {
      id = R.id.btnUpgrade;
      TextView btnUpgrade = rootView.findViewById(id);
      if (btnUpgrade == null) {
        break missingId;
      }

      id = R.id.ivClose;
      // findViewById casts its result to the declared type, so this line throws ClassCastException
      // rather than breaking if the layout uses a view class for this ID that is not an
      // AppCompatImageView.
      AppCompatImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llProgress;
      LinearLayout llProgress = rootView.findViewById(id);
      if (llProgress == null) {
        break missingId;
      }

      id = R.id.llTip;
      ConstraintLayout llTip = rootView.findViewById(id);
      if (llTip == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvPercent;
      TextView tvPercent = rootView.findViewById(id);
      if (tvPercent == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      TextView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.updateProgress;
      ProgressBar updateProgress = rootView.findViewById(id);
      if (updateProgress == null) {
        break missingId;
      }

      // Reached only after all eight children are found. The root cast fails with
      // ClassCastException if the layout's root is not a ConstraintLayout.
      return new DialogUpgradeVersionBinding((ConstraintLayout) rootView, btnUpgrade, ivClose,
          llProgress, llTip, tvContent, tvPercent, tvVersion, updateProgress);
    }
    // getResourceName gives the readable resource name of the ID left in id, which goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
