/*
 * Gives typed access to the view_share_panel layout: a RelativeLayout root holding a Flow helper,
 * a title TextView and a ConstraintLayout named viewMian. Both inflate overloads hand the layout's
 * top view to bind, which finds the three children by id before building the instance.
 */
package com.fx.alife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fx.alife.R;

public final class ViewSharePanelBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Flow ballFlow;

  @NonNull
  public final TextView tvShareViewTitle;

  @NonNull
  public final ConstraintLayout viewMian;

  public ViewSharePanelBinding(@NonNull RelativeLayout rootView, @NonNull Flow ballFlow,
      @NonNull TextView tvShareViewTitle, @NonNull ConstraintLayout viewMian) {
    this.rootView = rootView;
    this.ballFlow = ballFlow;
    this.tvShareViewTitle = tvShareViewTitle;
    this.viewMian = viewMian;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSharePanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSharePanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the panel's own root rather than parent; with
    // attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.view_share_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSharePanelBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Lookups run in the order ballFlow, tvShareViewTitle, viewMian, and the first null exits the
    // block, so only that one id reaches the error.
    missingId: {
      id = R.id.ballFlow;
      // A Flow is itself a View in the tree, so findViewById finds it like any other child.
      Flow ballFlow = rootView.findViewById(id);
      if (ballFlow == null) {
        break missingId;
      }

      id = R.id.tvShareViewTitle;
      TextView tvShareViewTitle = rootView.findViewById(id);
      if (tvShareViewTitle == null) {
        break missingId;
      }

      id = R.id.viewMian;
      ConstraintLayout viewMian = rootView.findViewById(id);
      if (viewMian == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException after the
      // lookups succeed.
      return new ViewSharePanelBinding((RelativeLayout) rootView, ballFlow, tvShareViewTitle,
          viewMian);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
