/*
 * Binds the layout_common_poster_venus layout, whose root is a RelativeLayout, to final fields for
 * three goods images with three matching price texts, a circular header picture, a QR image, a
 * RoundImageView icon, several containers, a coupon RecyclerView and title, subtitle, name and
 * countdown texts. Instances come from inflate, which builds the tree and delegates, or from bind
 * on an existing tree. bind resolves every view in a fixed order and either returns a complete
 * binding or throws naming the first missing id. The root is exposed both as rootView and as root,
 * which refer to the same object.
 */
package com.fx.alife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fx.alife.R;
import com.fx.module_common_base.view.RoundImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LayoutCommonPosterVenusBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivGoodsImgOne;

  @NonNull
  public final ImageView ivGoodsImgThree;

  @NonNull
  public final ImageView ivGoodsImgTwo;

  @NonNull
  public final CircleImageView ivHeaderPic;

  @NonNull
  public final ImageView ivQrCodeImg;

  @NonNull
  public final RoundImageView ivVenusIcon;

  @NonNull
  public final ConstraintLayout layoutPoster;

  @NonNull
  public final ConstraintLayout layoutQrCode;

  @NonNull
  public final ConstraintLayout layoutUserInf;

  @NonNull
  public final LinearLayout layoutVenusInf;

  /**
   * Same object as rootView; bind takes it by casting the root rather than by id, so it is never
   * among the missing views.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final RecyclerView rvCoupon;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPriceOne;

  @NonNull
  public final TextView tvPriceThree;

  @NonNull
  public final TextView tvPriceTwo;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvVenusTitle;

  /**
   * Assigns all views as given with no checks; only bind guarantees each was found. Argument order
   * is positional, so swapping two same-typed views such as tvPriceTwo and tvPriceThree would
   * compile and silently mislabel them.
   */
  public LayoutCommonPosterVenusBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivGoodsImgOne, @NonNull ImageView ivGoodsImgThree,
      @NonNull ImageView ivGoodsImgTwo, @NonNull CircleImageView ivHeaderPic,
      @NonNull ImageView ivQrCodeImg, @NonNull RoundImageView ivVenusIcon,
      @NonNull ConstraintLayout layoutPoster, @NonNull ConstraintLayout layoutQrCode,
      @NonNull ConstraintLayout layoutUserInf, @NonNull LinearLayout layoutVenusInf,
      @NonNull RelativeLayout root, @NonNull RecyclerView rvCoupon, @NonNull TextView tvCountDown,
      @NonNull TextView tvName, @NonNull TextView tvPriceOne, @NonNull TextView tvPriceThree,
      @NonNull TextView tvPriceTwo, @NonNull TextView tvSubTitle, @NonNull TextView tvVenusTitle) {
    this.rootView = rootView;
    this.ivGoodsImgOne = ivGoodsImgOne;
    this.ivGoodsImgThree = ivGoodsImgThree;
    this.ivGoodsImgTwo = ivGoodsImgTwo;
    this.ivHeaderPic = ivHeaderPic;
    this.ivQrCodeImg = ivQrCodeImg;
    this.ivVenusIcon = ivVenusIcon;
    this.layoutPoster = layoutPoster;
    this.layoutQrCode = layoutQrCode;
    this.layoutUserInf = layoutUserInf;
    this.layoutVenusInf = layoutVenusInf;
    this.root = root;
    this.rvCoupon = rvCoupon;
    this.tvCountDown = tvCountDown;
    this.tvName = tvName;
    this.tvPriceOne = tvPriceOne;
    this.tvPriceThree = tvPriceThree;
    this.tvPriceTwo = tvPriceTwo;
    this.tvSubTitle = tvSubTitle;
    this.tvVenusTitle = tvVenusTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonPosterVenusBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no container gives layout params, and the caller must add getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonPosterVenusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; the parent serves only for layout params, and the
    // addView below attaches instead, which requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.layout_common_poster_venus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonPosterVenusBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that could not be found.
    int id;
    // id is set before each search so that, on break, it names the view that failed; later lookups
    // are skipped after the first miss.
    missingId: {
      id = R.id.ivGoodsImgOne;
      ImageView ivGoodsImgOne = rootView.findViewById(id);
      if (ivGoodsImgOne == null) {
        break missingId;
      }

      // The order here is One, Three, Two, not numeric, so if both ivGoodsImgTwo and
      // ivGoodsImgThree are missing the message names ivGoodsImgThree.
      id = R.id.ivGoodsImgThree;
      ImageView ivGoodsImgThree = rootView.findViewById(id);
      if (ivGoodsImgThree == null) {
        break missingId;
      }

      id = R.id.ivGoodsImgTwo;
      ImageView ivGoodsImgTwo = rootView.findViewById(id);
      if (ivGoodsImgTwo == null) {
        break missingId;
      }

      id = R.id.ivHeaderPic;
      CircleImageView ivHeaderPic = rootView.findViewById(id);
      if (ivHeaderPic == null) {
        break missingId;
      }

      id = R.id.ivQrCodeImg;
      ImageView ivQrCodeImg = rootView.findViewById(id);
      if (ivQrCodeImg == null) {
        break missingId;
      }

      id = R.id.ivVenusIcon;
      // Assigned as the RoundImageView type, so a view with this id of another class throws
      // ClassCastException rather than reaching the missing-view path.
      RoundImageView ivVenusIcon = rootView.findViewById(id);
      if (ivVenusIcon == null) {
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

      id = R.id.layoutVenusInf;
      LinearLayout layoutVenusInf = rootView.findViewById(id);
      if (layoutVenusInf == null) {
        break missingId;
      }

      // Cast after ten successful lookups; a root that is not a RelativeLayout fails here with
      // ClassCastException.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.rvCoupon;
      RecyclerView rvCoupon = rootView.findViewById(id);
      if (rvCoupon == null) {
        break missingId;
      }

      id = R.id.tvCountDown;
      TextView tvCountDown = rootView.findViewById(id);
      if (tvCountDown == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPriceOne;
      TextView tvPriceOne = rootView.findViewById(id);
      if (tvPriceOne == null) {
        break missingId;
      }

      // As with the images, prices are resolved One, Three, Two, so with tvPriceThree and
      // tvPriceTwo both absent the message names tvPriceThree.
      id = R.id.tvPriceThree;
      TextView tvPriceThree = rootView.findViewById(id);
      if (tvPriceThree == null) {
        break missingId;
      }

      id = R.id.tvPriceTwo;
      TextView tvPriceTwo = rootView.findViewById(id);
      if (tvPriceTwo == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = rootView.findViewById(id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvVenusTitle;
      TextView tvVenusTitle = rootView.findViewById(id);
      if (tvVenusTitle == null) {
        break missingId;
      }

      return new LayoutCommonPosterVenusBinding((RelativeLayout) rootView, ivGoodsImgOne,
          ivGoodsImgThree, ivGoodsImgTwo, ivHeaderPic, ivQrCodeImg, ivVenusIcon, layoutPoster,
          layoutQrCode, layoutUserInf, layoutVenusInf, root, rvCoupon, tvCountDown, tvName,
          tvPriceOne, tvPriceThree, tvPriceTwo, tvSubTitle, tvVenusTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
