/*
 * Binds the share venue card layout: three image views, five text views and a plain bottom view
 * inside a ConstraintLayout. inflate creates the tree, and bind resolves the nine children by ID,
 * checking each for null. If one is absent, bind throws with that child's resource name. The root
 * is stored twice, as rootView and as root.
 */
package com.fx.alife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fx.alife.R;

public final class LayoutShareVenueCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivImgOne;

  @NonNull
  public final ImageView ivImgThree;

  @NonNull
  public final ImageView ivImgTwo;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvDiscounts;

  @NonNull
  public final TextView tvOnePrice;

  @NonNull
  public final TextView tvThreePrice;

  @NonNull
  public final TextView tvTimeEnd;

  @NonNull
  public final TextView tvTwoPrice;

  @NonNull
  public final View viewBot;

  /**
   * Takes the views in the same order bind finds them. It stores them without checks, so any other
   * caller must pass views that come from this layout.
   */
  public LayoutShareVenueCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivImgOne, @NonNull ImageView ivImgThree, @NonNull ImageView ivImgTwo,
      @NonNull ConstraintLayout root, @NonNull TextView tvDiscounts,
      @NonNull TextView tvOnePrice, @NonNull TextView tvThreePrice, @NonNull TextView tvTimeEnd,
      @NonNull TextView tvTwoPrice, @NonNull View viewBot) {
    this.rootView = rootView;
    this.ivImgOne = ivImgOne;
    this.ivImgThree = ivImgThree;
    this.ivImgTwo = ivImgTwo;
    this.root = root;
    this.tvDiscounts = tvDiscounts;
    this.tvOnePrice = tvOnePrice;
    this.tvThreePrice = tvThreePrice;
    this.tvTimeEnd = tvTimeEnd;
    this.tvTwoPrice = tvTwoPrice;
    this.viewBot = viewBot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShareVenueCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShareVenueCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout params here. With attach set to false, the inflated root
    // is what bind receives, and addView attaches it afterwards when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_share_venue_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShareVenueCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in alphabetical ID order. For example, if both tvOnePrice and viewBot are
    // absent, id holds R.id.tvOnePrice when the break happens, so only that name is reported.
    missingId: {
      id = R.id.ivImgOne;
      ImageView ivImgOne = rootView.findViewById(R.id.ivImgOne);
      if (ivImgOne == null) {
        break missingId;
      }

      id = R.id.ivImgThree;
      ImageView ivImgThree = rootView.findViewById(R.id.ivImgThree);
      if (ivImgThree == null) {
        break missingId;
      }

      id = R.id.ivImgTwo;
      ImageView ivImgTwo = rootView.findViewById(R.id.ivImgTwo);
      if (ivImgTwo == null) {
        break missingId;
      }

      // The root needs no lookup. The cast throws ClassCastException if the layout root is not a
      // ConstraintLayout.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tvDiscounts;
      TextView tvDiscounts = rootView.findViewById(R.id.tvDiscounts);
      if (tvDiscounts == null) {
        break missingId;
      }

      id = R.id.tvOnePrice;
      TextView tvOnePrice = rootView.findViewById(R.id.tvOnePrice);
      if (tvOnePrice == null) {
        break missingId;
      }

      id = R.id.tvThreePrice;
      TextView tvThreePrice = rootView.findViewById(R.id.tvThreePrice);
      if (tvThreePrice == null) {
        break missingId;
      }

      id = R.id.tvTimeEnd;
      TextView tvTimeEnd = rootView.findViewById(R.id.tvTimeEnd);
      if (tvTimeEnd == null) {
        break missingId;
      }

      id = R.id.tvTwoPrice;
      TextView tvTwoPrice = rootView.findViewById(R.id.tvTwoPrice);
      if (tvTwoPrice == null) {
        break missingId;
      }

      id = R.id.viewBot;
      View viewBot = rootView.findViewById(R.id.viewBot);
      if (viewBot == null) {
        break missingId;
      }

      return new LayoutShareVenueCardBinding((ConstraintLayout) rootView, ivImgOne, ivImgThree,
          ivImgTwo, root, tvDiscounts, tvOnePrice, tvThreePrice, tvTimeEnd, tvTwoPrice, viewBot);
    }
    // Reached only through a break above, with id holding the ID of the view that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
