/*
 * Binds the views of the dialog_buy_goods layout to typed fields, including an EditText, a
 * RecyclerView and a RoundImageView, so callers skip their own lookups. Either inflate method
 * inflates the layout and hands the root to bind, and bind can also be called directly on a view
 * inflated from that layout. bind looks up the children in a fixed order and stops at the first
 * one that is missing, throwing with its resource name. Otherwise it builds the binding with every
 * field set once.
 */
package com.fx.alife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fx.alife.R;
import com.fx.module_common_base.view.RoundImageView;

public final class DialogBuyGoodsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText edtGoodsCount;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RoundImageView ivGoodsImg;

  @NonNull
  public final ImageView ivReduce;

  @NonNull
  public final ConstraintLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutBuyCount;

  /**
   * This is the same object as rootView: bind fills it by casting the root itself rather than by
   * an id lookup.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RecyclerView rvAttribute;

  @NonNull
  public final TextView tvCommission;

  @NonNull
  public final TextView tvConfirmButton;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvPurchaseLimit;

  @NonNull
  public final TextView tvSpecs;

  public DialogBuyGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText edtGoodsCount, @NonNull ImageView ivAdd, @NonNull ImageView ivClose,
      @NonNull RoundImageView ivGoodsImg, @NonNull ImageView ivReduce,
      @NonNull ConstraintLayout layoutBottom, @NonNull LinearLayout layoutBuyCount,
      @NonNull ConstraintLayout root, @NonNull RecyclerView rvAttribute,
      @NonNull TextView tvCommission, @NonNull TextView tvConfirmButton,
      @NonNull TextView tvGoodsPrice, @NonNull TextView tvPurchaseLimit,
      @NonNull TextView tvSpecs) {
    this.rootView = rootView;
    this.edtGoodsCount = edtGoodsCount;
    this.ivAdd = ivAdd;
    this.ivClose = ivClose;
    this.ivGoodsImg = ivGoodsImg;
    this.ivReduce = ivReduce;
    this.layoutBottom = layoutBottom;
    this.layoutBuyCount = layoutBuyCount;
    this.root = root;
    this.rvAttribute = rvAttribute;
    this.tvCommission = tvCommission;
    this.tvConfirmButton = tvConfirmButton;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvPurchaseLimit = tvPurchaseLimit;
    this.tvSpecs = tvSpecs;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBuyGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // This form passes no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBuyGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, inflate returns the new root instead of the parent, and that root is what
    // bind needs. The parent only provides layout params here, and attaching is done by the
    // addView below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_buy_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBuyGoodsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block lets each failed lookup jump straight to the error code after it, with id
    // still holding the id being looked up.
    missingId: {
      id = R.id.edtGoodsCount;
      EditText edtGoodsCount = rootView.findViewById(id);
      if (edtGoodsCount == null) {
        break missingId;
      }

      id = R.id.ivAdd;
      ImageView ivAdd = rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivGoodsImg;
      // findViewById returns a generic type, so a view with this id of another class fails with
      // ClassCastException rather than with the missing-view error.
      RoundImageView ivGoodsImg = rootView.findViewById(id);
      if (ivGoodsImg == null) {
        break missingId;
      }

      id = R.id.ivReduce;
      ImageView ivReduce = rootView.findViewById(id);
      if (ivReduce == null) {
        break missingId;
      }

      id = R.id.layoutBottom;
      ConstraintLayout layoutBottom = rootView.findViewById(id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layoutBuyCount;
      LinearLayout layoutBuyCount = rootView.findViewById(id);
      if (layoutBuyCount == null) {
        break missingId;
      }

      // The root needs no lookup or null check because it is rootView itself. The cast throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.rvAttribute;
      RecyclerView rvAttribute = rootView.findViewById(id);
      if (rvAttribute == null) {
        break missingId;
      }

      id = R.id.tvCommission;
      TextView tvCommission = rootView.findViewById(id);
      if (tvCommission == null) {
        break missingId;
      }

      id = R.id.tvConfirmButton;
      TextView tvConfirmButton = rootView.findViewById(id);
      if (tvConfirmButton == null) {
        break missingId;
      }

      id = R.id.tvGoodsPrice;
      TextView tvGoodsPrice = rootView.findViewById(id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tvPurchaseLimit;
      TextView tvPurchaseLimit = rootView.findViewById(id);
      if (tvPurchaseLimit == null) {
        break missingId;
      }

      id = R.id.tvSpecs;
      TextView tvSpecs = rootView.findViewById(id);
      if (tvSpecs == null) {
        break missingId;
      }

      // The same root view goes in twice, once as the binding's root and once as the root field,
      // so both refer to one view.
      return new DialogBuyGoodsBinding((ConstraintLayout) rootView, edtGoodsCount, ivAdd, ivClose,
          ivGoodsImg, ivReduce, layoutBottom, layoutBuyCount, root, rvAttribute, tvCommission,
          tvConfirmButton, tvGoodsPrice, tvPurchaseLimit, tvSpecs);
    }
    // id is the first id found missing; if ivAdd and ivClose were both absent, only ivAdd is
    // reported, because the lookups stop at ivAdd.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
