/*
 * Binds the item_commission_progress layout, a LinearLayout root with three text views and two
 * plain views, to typed fields. inflate produces the root and passes it to bind, which resolves
 * each child by id in a fixed order. bind throws a NullPointerException naming the first child it
 * cannot find.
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

public final class ItemCommissionProgressBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvProgress;

  /**
   * viewBottom and viewTop are typed as plain View, so bind does no cast for them and the layout
   * may use any view class under these ids.
   */
  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewTop;

  public ItemCommissionProgressBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvComplete, @NonNull TextView tvContent, @NonNull TextView tvProgress,
      @NonNull View viewBottom, @NonNull View viewTop) {
    this.rootView = rootView;
    this.tvComplete = tvComplete;
    this.tvContent = tvContent;
    this.tvProgress = tvProgress;
    this.viewBottom = viewBottom;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommissionProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommissionProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params here; it is attached below only
    // if attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_commission_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommissionProgressBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.tvComplete;
      TextView tvComplete = (TextView) rootView.findViewById(id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      TextView tvProgress = (TextView) rootView.findViewById(id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.viewBottom;
      // No cast here, so only an absent view, never a type mismatch, can fail this step.
      View viewBottom = rootView.findViewById(id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.viewTop;
      View viewTop = rootView.findViewById(id);
      if (viewTop == null) {
        break missingId;
      }

      // The root is cast last, after all five children are found.
      return new ItemCommissionProgressBinding((LinearLayout) rootView, tvComplete, tvContent,
          tvProgress, viewBottom, viewTop);
    }
    // If viewTop is the only missing view, id still holds R.id.viewTop and the message names it in
    // package:id/viewTop form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
