/*
 * Wraps the preview layout, exposing a ViewPager2 and an indicator text view as final fields. The
 * inflate overloads lead to bind. bind finds both views by id and builds an instance only if both
 * exist; otherwise it throws with the name of the first missing id.
 */
package com.fx.alife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.fx.alife.R;

public final class LayoutPreviewImBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvIndicator;

  @NonNull
  public final ViewPager2 vp2;

  public LayoutPreviewImBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvIndicator, @NonNull ViewPager2 vp2) {
    this.rootView = rootView;
    this.tvIndicator = tvIndicator;
    this.vp2 = vp2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPreviewImBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPreviewImBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. It must be non-null when attachToParent is true, since
    // addView is then called on it.
    View root = inflater.inflate(R.layout.layout_preview_im, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPreviewImBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Unlike the lookups that follow, the root is not cast yet, so the child lookups run
      // whatever the root's type.
      id = R.id.tvIndicator;
      TextView tvIndicator = rootView.findViewById(id);
      if (tvIndicator == null) {
        break missingId;
      }

      id = R.id.vp2;
      ViewPager2 vp2 = rootView.findViewById(id);
      if (vp2 == null) {
        break missingId;
      }

      // The root is cast only here, after both lookups succeed. A root of another type throws
      // ClassCastException at this point rather than a missing-id error.
      return new LayoutPreviewImBinding((ConstraintLayout) rootView, tvIndicator, vp2);
    }
    // Gives the failing id its full resource name, for example one ending in id/vp2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
