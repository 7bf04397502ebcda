/*
 * Binds the search sort option item: a LinearLayout root with an ImageView, a CircleImageView and
 * the condition text. inflate builds the layout and passes the new root to bind. bind looks up the
 * three children in order and throws a NullPointerException naming the first missing ID.
 */
package com.fx.alife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fx.alife.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemSearchGoodsSelectBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivCollationWhenChecked;

  @NonNull
  public final CircleImageView ivPoint;

  @NonNull
  public final TextView tvSortCondition;

  public ItemSearchGoodsSelectBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCollationWhenChecked, @NonNull CircleImageView ivPoint,
      @NonNull TextView tvSortCondition) {
    this.rootView = rootView;
    this.ivCollationWhenChecked = ivCollationWhenChecked;
    this.ivPoint = ivPoint;
    this.tvSortCondition = tvSortCondition;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchGoodsSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchGoodsSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the item root rather than the parent. The addView
    // below attaches it only on request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_search_goods_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchGoodsSelectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups stop at the first miss, so if ivCollationWhenChecked and ivPoint are both absent,
      // only ivCollationWhenChecked is reported.
      id = R.id.ivCollationWhenChecked;
      ImageView ivCollationWhenChecked = rootView.findViewById(id);
      if (ivCollationWhenChecked == null) {
        break missingId;
      }

      id = R.id.ivPoint;
      // findViewById is generic, so the found view is cast to CircleImageView on assignment. A
      // view with this ID but of another type would throw ClassCastException.
      CircleImageView ivPoint = rootView.findViewById(id);
      if (ivPoint == null) {
        break missingId;
      }

      id = R.id.tvSortCondition;
      TextView tvSortCondition = rootView.findViewById(id);
      if (tvSortCondition == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if bind was given something other than a
      // LinearLayout.
      return new ItemSearchGoodsSelectBinding((LinearLayout) rootView, ivCollationWhenChecked,
          ivPoint, tvSortCondition);
    }
    // id still holds the failed lookup's ID here. getResourceName turns it into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
