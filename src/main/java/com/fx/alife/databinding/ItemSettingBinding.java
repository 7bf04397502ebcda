/*
 * Gives typed access to the views of the item_setting layout: an arrow image, a Switch and three
 * text views under a LinearLayout root. inflate creates the tree and then calls bind. bind fetches
 * the five children in declaration order and either returns a filled holder or throws naming the
 * first absent id. Nothing is cached between calls, so binding the same tree twice yields two
 * holders that point at the same views.
 */
package com.fx.alife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fx.alife.R;

public final class ItemSettingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrows;

  @NonNull
  public final Switch switchBnt;

  @NonNull
  public final TextView tvRightText;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpdate;

  public ItemSettingBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivArrows,
      @NonNull Switch switchBnt, @NonNull TextView tvRightText, @NonNull TextView tvTitle,
      @NonNull TextView tvUpdate) {
    this.rootView = rootView;
    this.ivArrows = ivArrows;
    this.switchBnt = switchBnt;
    this.tvRightText = tvRightText;
    this.tvTitle = tvTitle;
    this.tvUpdate = tvUpdate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the parent only supplies LayoutParams.
    // The explicit addView then attaches the root, which is why attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivArrows;
      ImageView ivArrows = rootView.findViewById(id);
      if (ivArrows == null) {
        break missingId;
      }

      // The lookup is typed as android.widget.Switch. If the layout's view with this id is not a
      // Switch, the assignment fails with ClassCastException rather than taking the missing-view
      // path.
      id = R.id.switchBnt;
      Switch switchBnt = rootView.findViewById(id);
      if (switchBnt == null) {
        break missingId;
      }

      id = R.id.tvRightText;
      TextView tvRightText = rootView.findViewById(id);
      if (tvRightText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUpdate;
      TextView tvUpdate = rootView.findViewById(id);
      if (tvUpdate == null) {
        break missingId;
      }

      // The views are all checked before this cast, so a root that is not a LinearLayout is only
      // detected here.
      return new ItemSettingBinding((LinearLayout) rootView, ivArrows, switchBnt, tvRightText,
          tvTitle, tvUpdate);
    }
    // Reached only through a break, with id holding the first id that was not found, for example
    // the tvRightText id when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
