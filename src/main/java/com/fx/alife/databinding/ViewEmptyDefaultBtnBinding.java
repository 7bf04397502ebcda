/*
 * Binds the empty-placeholder layout to typed fields: inflate creates the layout and hands it to
 * bind, which looks up the image, text and button by id. bind either returns a binding with all
 * three found or throws, naming the first id it could not find, so every field is non-null once a
 * binding exists.
 */
package com.fx.alife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.fx.alife.R;

/**
 * View binding for view_empty_default_btn: the empty-list placeholder with an action button.
 */
public final class ViewEmptyDefaultBtnBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView tvErrorImage;

  @NonNull
  public final AppCompatTextView tvErrorText;

  @NonNull
  public final TextView tvErrorBtn;

  private ViewEmptyDefaultBtnBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView tvErrorImage, @NonNull AppCompatTextView tvErrorText,
      @NonNull TextView tvErrorBtn) {
    this.rootView = rootView;
    this.tvErrorImage = tvErrorImage;
    this.tvErrorText = tvErrorText;
    this.tvErrorBtn = tvErrorBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEmptyDefaultBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false and added by hand, so the view returned is the layout
    // itself rather than the parent.
    View root = inflater.inflate(R.layout.view_empty_default_btn, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEmptyDefaultBtnBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: any missing view breaks out with id still holding the id that failed.
    missingId: {
      id = R.id.tvErrorImage;
      AppCompatImageView tvErrorImage = rootView.findViewById(id);
      if (tvErrorImage == null) {
        break missingId;
      }
      id = R.id.tvErrorText;
      AppCompatTextView tvErrorText = rootView.findViewById(id);
      if (tvErrorText == null) {
        break missingId;
      }
      id = R.id.tvErrorBtn;
      TextView tvErrorBtn = rootView.findViewById(id);
      if (tvErrorBtn == null) {
        break missingId;
      }
      return new ViewEmptyDefaultBtnBinding((LinearLayout) rootView, tvErrorImage, tvErrorText,
          tvErrorBtn);
    }
    // getResourceName turns that id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
