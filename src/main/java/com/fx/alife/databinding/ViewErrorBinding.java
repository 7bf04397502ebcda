/*
 * Gives typed access to the view_error layout that EmptyView inflates. bind resolves progressBar,
 * tvErrorImage, tvErrorText and tvReFreshen by id, in that order. The root must be a
 * RelativeLayout and is stored as both rootView and mainView. Binding stops at the first child
 * that is absent and throws NullPointerException naming its resource.
 */
package com.fx.alife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fx.alife.R;

public final class ViewErrorBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout mainView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView tvErrorImage;

  @NonNull
  public final TextView tvErrorText;

  @NonNull
  public final TextView tvReFreshen;

  public ViewErrorBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout mainView,
      @NonNull ProgressBar progressBar, @NonNull ImageView tvErrorImage,
      @NonNull TextView tvErrorText, @NonNull TextView tvReFreshen) {
    this.rootView = rootView;
    this.mainView = mainView;
    this.progressBar = progressBar;
    this.tvErrorImage = tvErrorImage;
    this.tvErrorText = tvErrorText;
    this.tvReFreshen = tvReFreshen;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the layout gets matching layout params. The view is added
    // explicitly so that the returned View is the layout root and not parent, and parent must be
    // non-null when attaching.
    View root = inflater.inflate(R.layout.view_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewErrorBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id set to the lookup that failed, which lets one exit path report it.
    missingId: {
      // The cast runs before any lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException before any id is checked.
      RelativeLayout mainView = (RelativeLayout) rootView;

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvErrorImage;
      ImageView tvErrorImage = rootView.findViewById(id);
      if (tvErrorImage == null) {
        break missingId;
      }

      id = R.id.tvErrorText;
      TextView tvErrorText = rootView.findViewById(id);
      if (tvErrorText == null) {
        break missingId;
      }

      id = R.id.tvReFreshen;
      TextView tvReFreshen = rootView.findViewById(id);
      if (tvReFreshen == null) {
        break missingId;
      }

      return new ViewErrorBinding((RelativeLayout) rootView, mainView, progressBar, tvErrorImage,
          tvErrorText, tvReFreshen);
    }
    // getResourceName turns the last id tried into its resource name for the message. For example,
    // if tvReFreshen is absent but the other three are found, the message names tvReFreshen.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
