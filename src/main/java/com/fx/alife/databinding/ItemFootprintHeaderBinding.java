/*
 * Binds the item_footprint_header layout, a ConstraintLayout root containing an
 * AppCompatImageView, two plain Views, a nested ConstraintLayout and a TextView. inflate builds
 * the tree and hands it to bind, which finds each child by id in a fixed order. bind builds the
 * binding only when all five children exist. The first missing child stops binding with an
 * exception naming its id.
 */
package com.fx.alife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fx.alife.R;

public final class ItemFootprintHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivQuestion;

  /**
   * leftLine and rightLine are typed as plain View, so bind takes them without a cast and accepts
   * any view type with these ids.
   */
  @NonNull
  public final View leftLine;

  @NonNull
  public final ConstraintLayout llLine;

  /**
   * moreEndTv is read from the id more_end_tv. The field name and the id differ in spelling, so a
   * search for one will not find the other.
   */
  @NonNull
  public final TextView moreEndTv;

  @NonNull
  public final View rightLine;

  public ItemFootprintHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivQuestion, @NonNull View leftLine,
      @NonNull ConstraintLayout llLine, @NonNull TextView moreEndTv, @NonNull View rightLine) {
    this.rootView = rootView;
    this.ivQuestion = ivQuestion;
    this.leftLine = leftLine;
    this.llLine = llLine;
    this.moreEndTv = moreEndTv;
    this.rightLine = rightLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFootprintHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFootprintHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params. Attachment is the separate addView call,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_footprint_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFootprintHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivQuestion;
      AppCompatImageView ivQuestion = (AppCompatImageView) rootView.findViewById(id);
      if (ivQuestion == null) {
        break missingId;
      }

      id = R.id.leftLine;
      View leftLine = rootView.findViewById(id);
      if (leftLine == null) {
        break missingId;
      }

      id = R.id.llLine;
      ConstraintLayout llLine = (ConstraintLayout) rootView.findViewById(id);
      if (llLine == null) {
        break missingId;
      }

      id = R.id.more_end_tv;
      TextView moreEndTv = (TextView) rootView.findViewById(id);
      if (moreEndTv == null) {
        break missingId;
      }

      id = R.id.rightLine;
      View rightLine = rootView.findViewById(id);
      if (rightLine == null) {
        break missingId;
      }

      // This is reached only when all five lookups returned a view. The root cast fails with
      // ClassCastException for a root that is not a ConstraintLayout.
      return new ItemFootprintHeaderBinding((ConstraintLayout) rootView, ivQuestion, leftLine,
          llLine, moreEndTv, rightLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
