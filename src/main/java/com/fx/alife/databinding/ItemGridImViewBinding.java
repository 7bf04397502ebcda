/*
 * Wraps the item_grid_im_view layout in a holder of typed references: the ConstraintLayout root
 * (exposed twice), two ImageViews, four AppCompatImageViews and a TextView. inflate builds the
 * tree and calls bind. bind resolves each child by id in a fixed order and either returns the
 * holder or throws for the first view it cannot find.
 */
package com.fx.alife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fx.alife.R;

public final class ItemGridImViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind fills this field by casting the root itself rather than
   * searching for a child.
   */
  @NonNull
  public final ConstraintLayout ctItem;

  @NonNull
  public final ImageView im;

  @NonNull
  public final AppCompatImageView imLB;

  @NonNull
  public final AppCompatImageView imLT;

  @NonNull
  public final ImageView imPlay;

  @NonNull
  public final AppCompatImageView imRB;

  @NonNull
  public final AppCompatImageView imRT;

  @NonNull
  public final TextView tvNum;

  public ItemGridImViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ctItem, @NonNull ImageView im, @NonNull AppCompatImageView imLB,
      @NonNull AppCompatImageView imLT, @NonNull ImageView imPlay, @NonNull AppCompatImageView imRB,
      @NonNull AppCompatImageView imRT, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.ctItem = ctItem;
    this.im = im;
    this.imLB = imLB;
    this.imLT = imLT;
    this.imPlay = imPlay;
    this.imRB = imRB;
    this.imRT = imRT;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGridImViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the inflated root is not attached, and its layout_ attributes get
    // no parent to turn them into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGridImViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false, so the parent is used only for layout parameters. addView
    // below attaches the root separately, which throws if attachToParent is true while parent is
    // null.
    View root = inflater.inflate(R.layout.item_grid_im_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGridImViewBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before searching, so a break leaves id naming the view that
    // was not found. A full pass returns from inside the block and never reaches the throw.
    // Example: if imRB is absent, the first four lookups succeed, id becomes R.id.imRB, and imRT
    // and tvNum are never looked up.
    missingId: {
      // No lookup happens here: the root is cast directly, so a root of another type fails with
      // ClassCastException before any child is checked.
      ConstraintLayout ctItem = (ConstraintLayout) rootView;

      id = R.id.im;
      ImageView im = (ImageView) rootView.findViewById(id);
      if (im == null) {
        break missingId;
      }

      id = R.id.imLB;
      AppCompatImageView imLB = (AppCompatImageView) rootView.findViewById(id);
      if (imLB == null) {
        break missingId;
      }

      id = R.id.imLT;
      AppCompatImageView imLT = (AppCompatImageView) rootView.findViewById(id);
      if (imLT == null) {
        break missingId;
      }

      id = R.id.imPlay;
      ImageView imPlay = (ImageView) rootView.findViewById(id);
      if (imPlay == null) {
        break missingId;
      }

      id = R.id.imRB;
      AppCompatImageView imRB = (AppCompatImageView) rootView.findViewById(id);
      if (imRB == null) {
        break missingId;
      }

      id = R.id.imRT;
      AppCompatImageView imRT = (AppCompatImageView) rootView.findViewById(id);
      if (imRT == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = (TextView) rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      return new ItemGridImViewBinding((ConstraintLayout) rootView, ctItem, im, imLB, imLT, imPlay,
          imRB, imRT, tvNum);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. The
    // local String reuses the label's name, which Java allows because labels live in a separate
    // namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
