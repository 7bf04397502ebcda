/*
 * Wraps the item_service layout, a LinearLayout root holding one ImageView, in a holder with typed
 * fields. inflate builds the tree and hands it to bind. bind finds the image by id and throws if
 * it is absent.
 */
package com.fx.alife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fx.alife.R;

public final class ItemServiceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivContentImg;

  public ItemServiceBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivContentImg) {
    this.rootView = rootView;
    this.ivContentImg = ivContentImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the LayoutParams here. Attaching is done by addView, so a null parent
    // with attachToParent true cannot work.
    View root = inflater.inflate(R.layout.item_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // This is the only required child, so the exception can only ever name ivContentImg.
      id = R.id.ivContentImg;
      ImageView ivContentImg = rootView.findViewById(id);
      if (ivContentImg == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout, otherwise ClassCastException is
      // thrown.
      return new ItemServiceBinding((LinearLayout) rootView, ivContentImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
