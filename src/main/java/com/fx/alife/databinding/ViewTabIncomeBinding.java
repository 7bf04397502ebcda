/*
 * Gives typed access to the view_tab_income layout: a ConstraintLayout root and its tvTagText
 * TextView. Both inflate overloads pass the layout's top view to bind, which finds tvTagText and
 * calls the constructor. The result exposes the same fields as ViewTabFlowDetailsBinding but is
 * tied to a different layout resource.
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

import com.fx.alife.R;

public final class ViewTabIncomeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTagText;

  public ViewTabIncomeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvTagText) {
    this.rootView = rootView;
    this.tvTagText = tvTagText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTabIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTabIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root rather than parent; addView attaches it afterwards
    // only on request, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.view_tab_income, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTabIncomeBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // tvTagText is the one lookup, so any error message names its id.
    missingId: {
      id = R.id.tvTagText;
      TextView tvTagText = rootView.findViewById(id);
      if (tvTagText == null) {
        break missingId;
      }

      return new ViewTabIncomeBinding((ConstraintLayout) rootView, tvTagText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
