/*
 * Binds the layout_goods_venus layout, whose root is a LinearLayout, to a RoundImageView logo and
 * three text views for the enter button, time and title. Either inflate overload builds the tree
 * and hands it to bind. bind resolves the four children in a fixed order and returns a complete
 * binding or throws naming the first id it could not find.
 */
package com.fx.alife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fx.alife.R;
import com.fx.module_common_base.view.RoundImageView;

public final class LayoutGoodsVenusBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RoundImageView ivVenueLogo;

  @NonNull
  public final TextView tvEnterVenueBtn;

  @NonNull
  public final TextView tvVenusTime;

  @NonNull
  public final TextView tvVenusTitle;

  /**
   * Stores the views as given without checks; bind is the path that ensures each one exists in the
   * tree.
   */
  public LayoutGoodsVenusBinding(@NonNull LinearLayout rootView, @NonNull RoundImageView ivVenueLogo,
      @NonNull TextView tvEnterVenueBtn, @NonNull TextView tvVenusTime,
      @NonNull TextView tvVenusTitle) {
    this.rootView = rootView;
    this.ivVenueLogo = ivVenueLogo;
    this.tvEnterVenueBtn = tvEnterVenueBtn;
    this.tvVenusTime = tvVenusTime;
    this.tvVenusTitle = tvVenusTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGoodsVenusBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no container layout params and stays detached for the caller to
    // add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGoodsVenusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False stops the inflater from attaching; the parent is used only for layout params, and the
    // addView below attaches, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_goods_venus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGoodsVenusBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that could not be found.
    int id;
    missingId: {
      // Assigned as RoundImageView, so a view with this id of another class throws
      // ClassCastException before any null check.
      id = R.id.ivVenueLogo;
      RoundImageView ivVenueLogo = rootView.findViewById(id);
      if (ivVenueLogo == null) {
        break missingId;
      }

      // Reached only once the logo is found; with both the logo and this text missing, the message
      // names ivVenueLogo.
      id = R.id.tvEnterVenueBtn;
      TextView tvEnterVenueBtn = rootView.findViewById(id);
      if (tvEnterVenueBtn == null) {
        break missingId;
      }

      id = R.id.tvVenusTime;
      TextView tvVenusTime = rootView.findViewById(id);
      if (tvVenusTime == null) {
        break missingId;
      }

      id = R.id.tvVenusTitle;
      TextView tvVenusTitle = rootView.findViewById(id);
      if (tvVenusTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all four
      // lookups have succeeded.
      return new LayoutGoodsVenusBinding((LinearLayout) rootView, ivVenueLogo, tvEnterVenueBtn,
          tvVenusTime, tvVenusTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // which entry the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
