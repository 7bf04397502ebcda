/*
 * Binds the bank card selection item: a RelativeLayout root, also held as itemViewMian, with an
 * icon, a select image and the bank name text. inflate creates the layout and delegates to bind.
 * bind casts the root, finds the three children in order and throws a NullPointerException naming
 * the first ID it cannot find.
 */
package com.fx.alife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fx.alife.R;
import com.fx.module_common_base.view.RoundImageView;

public final class ItemSelectBankCardBinding implements ViewBinding {
  /**
   * The same object as itemViewMian, because bind passes the one root view for both fields.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout itemViewMian;

  @NonNull
  public final RoundImageView ivIcon;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvBankName;

  public ItemSelectBankCardBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout itemViewMian, @NonNull RoundImageView ivIcon,
      @NonNull ImageView ivSelect, @NonNull TextView tvBankName) {
    this.rootView = rootView;
    this.itemViewMian = itemViewMian;
    this.ivIcon = ivIcon;
    this.ivSelect = ivSelect;
    this.tvBankName = tvBankName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectBankCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the item root and uses a non-null parent only for layout params.
    // Attaching is done by the addView below, which needs that parent to be non-null.
    View root = inflater.inflate(R.layout.item_select_bank_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectBankCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root view itself is the item container.
      RelativeLayout itemViewMian = (RelativeLayout) rootView;

      // id is first assigned here, after the root cast. A root that is not a RelativeLayout fails
      // with ClassCastException before any lookup runs.
      id = R.id.ivIcon;
      RoundImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivSelect;
      ImageView ivSelect = rootView.findViewById(id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tvBankName;
      TextView tvBankName = rootView.findViewById(id);
      if (tvBankName == null) {
        break missingId;
      }

      // The root appears twice in this call, as rootView and as itemViewMian.
      return new ItemSelectBankCardBinding((RelativeLayout) rootView, itemViewMian, ivIcon, ivSelect,
          tvBankName);
    }
    // Reached only through a break. getResourceName turns the missing numeric ID into its
    // package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
