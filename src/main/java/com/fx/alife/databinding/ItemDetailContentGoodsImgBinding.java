/*
 * Wraps the item_detail_content_goods_img layout, a ConstraintLayout root holding one
 * AppCompatImageView, in a binding. inflate builds the tree and hands its root to bind, which
 * resolves the image by id and throws, naming the id, when it is absent.
 */
package com.fx.alife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fx.alife.R;

public final class ItemDetailContentGoodsImgBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivGoodsImg;

  public ItemDetailContentGoodsImgBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivGoodsImg) {
    this.rootView = rootView;
    this.ivGoodsImg = ivGoodsImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailContentGoodsImgBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailContentGoodsImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_detail_content_goods_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailContentGoodsImgBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivGoodsImg;
      AppCompatImageView ivGoodsImg = (AppCompatImageView) rootView.findViewById(id);
      if (ivGoodsImg == null) {
        break missingId;
      }

      // The root is cast without a check, so binding a view that is not a ConstraintLayout throws
      // ClassCastException.
      return new ItemDetailContentGoodsImgBinding((ConstraintLayout) rootView, ivGoodsImg);
    }
    // getResourceName turns the failed id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
