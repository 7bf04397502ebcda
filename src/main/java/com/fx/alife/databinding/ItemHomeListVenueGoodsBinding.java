/*
 * Wraps the item_home_list_venue_goods layout in a holder of typed references to its
 * ConstraintLayout root, one RoundImageView and two TextViews. inflate builds the tree and passes
 * it to bind. bind looks up the three children by id in order and returns the holder only if all
 * are present; otherwise it throws, naming the first one missing.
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
import com.fx.module_common_base.view.RoundImageView;

public final class ItemHomeListVenueGoodsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView ivGoodsImg;

  @NonNull
  public final TextView tvCommission;

  @NonNull
  public final TextView tvPrice;

  public ItemHomeListVenueGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView ivGoodsImg, @NonNull TextView tvCommission,
      @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.ivGoodsImg = ivGoodsImg;
    this.tvCommission = tvCommission;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeListVenueGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeListVenueGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only lends layout parameters. The optional addView
    // below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_home_list_venue_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeListVenueGoodsBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so a break out of this block leaves it naming the view
    // that was not found. Example: if tvCommission is absent, ivGoodsImg is found, id becomes
    // R.id.tvCommission, and tvPrice is never searched.
    missingId: {
      id = R.id.ivGoodsImg;
      RoundImageView ivGoodsImg = (RoundImageView) rootView.findViewById(id);
      if (ivGoodsImg == null) {
        break missingId;
      }

      id = R.id.tvCommission;
      TextView tvCommission = (TextView) rootView.findViewById(id);
      if (tvCommission == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = (TextView) rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups, so a root of another type surfaces as
      // ClassCastException rather than as a missing id.
      return new ItemHomeListVenueGoodsBinding((ConstraintLayout) rootView, ivGoodsImg,
          tvCommission, tvPrice);
    }
    // Converts the id into its package:type/entry resource name for the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
