/*
 * Binds the item_commission_list layout, a LinearLayout root with two nested LinearLayouts and
 * seven text views, to typed fields. Callers either inflate the layout here or pass an already
 * inflated root to bind. Both paths end in bind, which resolves every child by id before the
 * constructor runs, so bind never returns an instance with a missing view. The fields hold
 * references to the live views, so text set through them shows in the displayed layout.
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

public final class ItemCommissionListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutSeeProgress;

  @NonNull
  public final LinearLayout layoutTotal;

  @NonNull
  public final TextView tvFirst;

  @NonNull
  public final TextView tvListTitle;

  @NonNull
  public final TextView tvPromptFirst;

  @NonNull
  public final TextView tvPromptSecond;

  @NonNull
  public final TextView tvPromptThird;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvThird;

  /**
   * Takes ten views in field order with no null checks; calling it directly skips the id checks
   * that bind performs.
   */
  public ItemCommissionListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutSeeProgress, @NonNull LinearLayout layoutTotal,
      @NonNull TextView tvFirst, @NonNull TextView tvListTitle, @NonNull TextView tvPromptFirst,
      @NonNull TextView tvPromptSecond, @NonNull TextView tvPromptThird,
      @NonNull TextView tvSecond, @NonNull TextView tvThird) {
    this.rootView = rootView;
    this.layoutSeeProgress = layoutSeeProgress;
    this.layoutTotal = layoutTotal;
    this.tvFirst = tvFirst;
    this.tvListTitle = tvListTitle;
    this.tvPromptFirst = tvPromptFirst;
    this.tvPromptSecond = tvPromptSecond;
    this.tvPromptThird = tvPromptThird;
    this.tvSecond = tvSecond;
    this.tvThird = tvThird;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attachment, so the root gets no layout
   * params from a container until it is added to one.
   */
  @NonNull
  public static ItemCommissionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommissionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_commission_list, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommissionListBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookups run in declaration order, layoutSeeProgress first, so when several views are
      // missing the error names only the earliest of them.
      id = R.id.layoutSeeProgress;
      LinearLayout layoutSeeProgress = (LinearLayout) rootView.findViewById(id);
      if (layoutSeeProgress == null) {
        break missingId;
      }

      id = R.id.layoutTotal;
      LinearLayout layoutTotal = (LinearLayout) rootView.findViewById(id);
      if (layoutTotal == null) {
        break missingId;
      }

      id = R.id.tvFirst;
      TextView tvFirst = (TextView) rootView.findViewById(id);
      if (tvFirst == null) {
        break missingId;
      }

      id = R.id.tvListTitle;
      TextView tvListTitle = (TextView) rootView.findViewById(id);
      if (tvListTitle == null) {
        break missingId;
      }

      id = R.id.tvPromptFirst;
      TextView tvPromptFirst = (TextView) rootView.findViewById(id);
      if (tvPromptFirst == null) {
        break missingId;
      }

      id = R.id.tvPromptSecond;
      TextView tvPromptSecond = (TextView) rootView.findViewById(id);
      if (tvPromptSecond == null) {
        break missingId;
      }

      id = R.id.tvPromptThird;
      TextView tvPromptThird = (TextView) rootView.findViewById(id);
      if (tvPromptThird == null) {
        break missingId;
      }

      id = R.id.tvSecond;
      TextView tvSecond = (TextView) rootView.findViewById(id);
      if (tvSecond == null) {
        break missingId;
      }

      id = R.id.tvThird;
      TextView tvThird = (TextView) rootView.findViewById(id);
      if (tvThird == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the root cast here throws ClassCastException
      // if the layout root is not a LinearLayout.
      return new ItemCommissionListBinding((LinearLayout) rootView, layoutSeeProgress, layoutTotal,
          tvFirst, tvListTitle, tvPromptFirst, tvPromptSecond, tvPromptThird, tvSecond, tvThird);
    }
    // Example: a layout lacking tvThird gets past the first eight checks, breaks with id set to
    // R.id.tvThird, and the thrown message ends with id/tvThird.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
