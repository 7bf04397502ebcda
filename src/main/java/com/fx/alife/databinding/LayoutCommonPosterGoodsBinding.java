/*
 * Binds the layout_common_poster_goods layout, whose root is a RelativeLayout, to one final field
 * per identified view: goods and QR images, a circular header picture, coupon and user-info
 * containers, a coupon RecyclerView and four text views. Callers get an instance from inflate,
 * which builds the tree, or from bind, which takes an existing tree; both paths end in bind's
 * sequential id lookups. The root is exposed twice, as rootView and as root, and both fields hold
 * the same object. All fields are assigned once in the constructor, so a binding stays tied to the
 * one tree it was built from.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fx.alife.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LayoutCommonPosterGoodsBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivGoodsImg;

  @NonNull
  public final CircleImageView ivHeaderPic;

  @NonNull
  public final ImageView ivQrCodeImg;

  @NonNull
  public final RelativeLayout layoutCoupons;

  @NonNull
  public final ConstraintLayout layoutPoster;

  @NonNull
  public final ConstraintLayout layoutQrCode;

  @NonNull
  public final ConstraintLayout layoutUserInf;

  /**
   * Same object as rootView: bind fills it by casting the root itself rather than by an id lookup,
   * so it can never be reported missing.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final RecyclerView rvCoupon;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOriginal;

  @NonNull
  public final TextView tvSalesAmount;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores every view as given and performs no checks; bind is the path that ensures each argument
   * was actually found in the tree.
   */
  public LayoutCommonPosterGoodsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivGoodsImg, @NonNull CircleImageView ivHeaderPic,
      @NonNull ImageView ivQrCodeImg, @NonNull RelativeLayout layoutCoupons,
      @NonNull ConstraintLayout layoutPoster, @NonNull ConstraintLayout layoutQrCode,
      @NonNull ConstraintLayout layoutUserInf, @NonNull RelativeLayout root,
      @NonNull RecyclerView rvCoupon, @NonNull TextView tvName, @NonNull TextView tvOriginal,
      @NonNull TextView tvSalesAmount, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivGoodsImg = ivGoodsImg;
    this.ivHeaderPic = ivHeaderPic;
    this.ivQrCodeImg = ivQrCodeImg;
    this.layoutCoupons = layoutCoupons;
    this.layoutPoster = layoutPoster;
    this.layoutQrCode = layoutQrCode;
    this.layoutUserInf = layoutUserInf;
    this.root = root;
    this.rvCoupon = rvCoupon;
    this.tvName = tvName;
    this.tvOriginal = tvOriginal;
    this.tvSalesAmount = tvSalesAmount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonPosterGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no container layout params and is left detached for the caller
    // to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonPosterGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params come from it; false keeps the inflater from
    // attaching, leaving addView below as the single attach point, which needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_common_poster_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonPosterGoodsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that could not be found.
    int id;
    // Lookups run in the listed order and stop at the first miss, so with ivQrCodeImg and tvTitle
    // both absent the message names ivQrCodeImg.
    missingId: {
      id = R.id.ivGoodsImg;
      ImageView ivGoodsImg = rootView.findViewById(id);
      if (ivGoodsImg == null) {
        break missingId;
      }

      id = R.id.ivHeaderPic;
      // The typed findViewById assigns the result as a CircleImageView, so a view with this id of
      // another class throws ClassCastException instead of breaking out.
      CircleImageView ivHeaderPic = rootView.findViewById(id);
      if (ivHeaderPic == null) {
        break missingId;
      }

      id = R.id.ivQrCodeImg;
      ImageView ivQrCodeImg = rootView.findViewById(id);
      if (ivQrCodeImg == null) {
        break missingId;
      }

      id = R.id.layoutCoupons;
      RelativeLayout layoutCoupons = rootView.findViewById(id);
      if (layoutCoupons == null) {
        break missingId;
      }

      id = R.id.layoutPoster;
      ConstraintLayout layoutPoster = rootView.findViewById(id);
      if (layoutPoster == null) {
        break missingId;
      }

      id = R.id.layoutQrCode;
      ConstraintLayout layoutQrCode = rootView.findViewById(id);
      if (layoutQrCode == null) {
        break missingId;
      }

      id = R.id.layoutUserInf;
      ConstraintLayout layoutUserInf = rootView.findViewById(id);
      if (layoutUserInf == null) {
        break missingId;
      }

      // This cast runs after seven successful lookups, so a tree whose root is not a
      // RelativeLayout fails here with ClassCastException rather than the missing-view message.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.rvCoupon;
      RecyclerView rvCoupon = rootView.findViewById(id);
      if (rvCoupon == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvOriginal;
      TextView tvOriginal = rootView.findViewById(id);
      if (tvOriginal == null) {
        break missingId;
      }

      id = R.id.tvSalesAmount;
      TextView tvSalesAmount = rootView.findViewById(id);
      if (tvSalesAmount == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView and root receive the same object here, the first through a second cast and the
      // second from the local set above.
      return new LayoutCommonPosterGoodsBinding((RelativeLayout) rootView, ivGoodsImg, ivHeaderPic,
          ivQrCodeImg, layoutCoupons, layoutPoster, layoutQrCode, layoutUserInf, root, rvCoupon,
          tvName, tvOriginal, tvSalesAmount, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message shows
    // which entry the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
