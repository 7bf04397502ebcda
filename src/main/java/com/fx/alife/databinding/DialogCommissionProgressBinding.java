/*
 * Binds the views of the dialog_commission_progress layout to typed fields: a ConstraintLayout
 * looked up by id, a RecyclerView, an AppCompatTextView and several TextViews. Callers go through
 * either inflate method, which hands the new root to bind, or call bind on a root they inflated
 * themselves. bind looks up each child by id in a fixed order and throws with the resource name of
 * the first one that is absent. Otherwise every field is set once and never changes.
 */
package com.fx.alife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fx.alife.R;

public final class DialogCommissionProgressBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This view is looked up by its own id, unlike rootView, which is the view passed to bind.
   */
  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvBottomPrompt;

  @NonNull
  public final AppCompatTextView tvKnow;

  @NonNull
  public final TextView tvPrompt;

  @NonNull
  public final TextView tvSockTime;

  @NonNull
  public final TextView tvTitle;

  public DialogCommissionProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutContent, @NonNull RecyclerView rv,
      @NonNull TextView tvBottomPrompt, @NonNull AppCompatTextView tvKnow,
      @NonNull TextView tvPrompt, @NonNull TextView tvSockTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.layoutContent = layoutContent;
    this.rv = rv;
    this.tvBottomPrompt = tvBottomPrompt;
    this.tvKnow = tvKnow;
    this.tvPrompt = tvPrompt;
    this.tvSockTime = tvSockTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommissionProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommissionProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, inflate returns the new root rather than the parent, and the addView
    // below attaches it when asked. That path needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_commission_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommissionProgressBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.layoutContent;
      ConstraintLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tvBottomPrompt;
      TextView tvBottomPrompt = rootView.findViewById(id);
      if (tvBottomPrompt == null) {
        break missingId;
      }

      id = R.id.tvKnow;
      // The generic findViewById casts to AppCompatTextView, so a view with this id of another
      // type throws ClassCastException instead of reaching the null check.
      AppCompatTextView tvKnow = rootView.findViewById(id);
      if (tvKnow == null) {
        break missingId;
      }

      id = R.id.tvPrompt;
      TextView tvPrompt = rootView.findViewById(id);
      if (tvPrompt == null) {
        break missingId;
      }

      id = R.id.tvSockTime;
      TextView tvSockTime = rootView.findViewById(id);
      if (tvSockTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogCommissionProgressBinding((ConstraintLayout) rootView, layoutContent, rv,
          tvBottomPrompt, tvKnow, tvPrompt, tvSockTime, tvTitle);
    }
    // This is only reached after a break; if rv is missing, layoutContent is found first, the
    // lookups stop at rv, and the message names rv's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
