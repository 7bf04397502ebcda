/*
 * Gives typed access to the view_tab_menu layout: a LinearLayout root with an icon ImageView and a
 * tvTagText TextView. Both inflate overloads pass the layout's top view to bind, which resolves
 * both children by id and then builds the instance.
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
import androidx.viewbinding.ViewBinding;

import com.fx.alife.R;

public final class ViewTabMenuBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivTagIcon;

  @NonNull
  public final TextView tvTagText;

  public ViewTabMenuBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTagIcon,
      @NonNull TextView tvTagText) {
    this.rootView = rootView;
    this.ivTagIcon = ivTagIcon;
    this.tvTagText = tvTagText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTabMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTabMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the LinearLayout itself; attachToParent true
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.view_tab_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTabMenuBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // ivTagIcon is checked before tvTagText, so if both are absent the error names ivTagIcon.
    missingId: {
      id = R.id.ivTagIcon;
      ImageView ivTagIcon = rootView.findViewById(id);
      if (ivTagIcon == null) {
        break missingId;
      }

      id = R.id.tvTagText;
      TextView tvTagText = rootView.findViewById(id);
      if (tvTagText == null) {
        break missingId;
      }

      // Unlike the ConstraintLayout-rooted tab bindings, this one casts the root to LinearLayout,
      // throwing ClassCastException for any other root type.
      return new ViewTabMenuBinding((LinearLayout) rootView, ivTagIcon, tvTagText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
