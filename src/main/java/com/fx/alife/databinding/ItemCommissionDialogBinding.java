/*
 * Binds the item_commission_dialog layout, a ConstraintLayout root holding three text views, to
 * typed fields. inflate creates the view tree and passes its root to bind, which finds each child
 * by id and builds the instance. A missing child ends in a NullPointerException naming that id.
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
import androidx.viewbinding.ViewBinding;

import com.fx.alife.R;

public final class ItemCommissionDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvContent;

  /**
   * Looked up as AppCompatTextView, so the layout must declare that class or a subclass under this
   * id, or the cast in bind throws.
   */
  @NonNull
  public final AppCompatTextView tvIcon;

  @NonNull
  public final TextView tvProgress;

  public ItemCommissionDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvContent, @NonNull AppCompatTextView tvIcon,
      @NonNull TextView tvProgress) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvIcon = tvIcon;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommissionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommissionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps parent only as the source of layout params; the explicit
    // addView below does the attaching, and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_commission_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommissionDialogBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.tvContent;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvIcon;
      AppCompatTextView tvIcon = (AppCompatTextView) rootView.findViewById(id);
      if (tvIcon == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      TextView tvProgress = (TextView) rootView.findViewById(id);
      if (tvProgress == null) {
        break missingId;
      }

      // The root is cast only once all three children are found, so a root of another type
      // surfaces as ClassCastException only when no child is missing.
      return new ItemCommissionDialogBinding((ConstraintLayout) rootView, tvContent, tvIcon,
          tvProgress);
    }
    // With tvProgress absent, for example, id still holds R.id.tvProgress at the break and the
    // message ends with id/tvProgress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
