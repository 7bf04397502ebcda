/*
 * Wraps the item_home_single_goods layout, whose root is an ExposureLayout, in a holder of typed
 * references to the root and thirteen children of several view types. inflate builds the tree and
 * calls bind. bind checks the children one by one in a fixed order and, if all are found,
 * constructs the holder with the root passed both as rootView and as exposureLayout. A missing
 * child stops the lookup at once and produces a NullPointerException naming it, so the holder
 * never exists with null fields.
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
import com.fx.alife.view.ExcludeFontPaddingTextView;
import com.fx.module_common_base.exposure.ExposureLayout;
import com.fx.module_common_base.view.RoundImageView;
import com.fx.module_common_base.view.avatar.DiscussionAvatarView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemHomeSingleGoodsBinding implements ViewBinding {
  @NonNull
  public final ExposureLayout rootView;

  @NonNull
  public final DiscussionAvatarView bannerShare;

  /**
   * Holds the same object as rootView, not a separate child view.
   */
  @NonNull
  public final ExposureLayout exposureLayout;

  @NonNull
  public final ImageView ivBgGoodsImg;

  @NonNull
  public final ImageView ivBgImg;

  @NonNull
  public final RoundImageView ivGoodsImg;

  @NonNull
  public final ImageView ivImgTag;

  @NonNull
  public final CircleImageView ivRecommendedPersonSAvatar;

  @NonNull
  public final LinearLayout layoutMoney;

  @NonNull
  public final TextView tvEnter;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final ExcludeFontPaddingTextView tvRecommenderTips;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToMakeMoney;

  public ItemHomeSingleGoodsBinding(@NonNull ExposureLayout rootView,
      @NonNull DiscussionAvatarView bannerShare, @NonNull ExposureLayout exposureLayout,
      @NonNull ImageView ivBgGoodsImg, @NonNull ImageView ivBgImg,
      @NonNull RoundImageView ivGoodsImg, @NonNull ImageView ivImgTag,
      @NonNull CircleImageView ivRecommendedPersonSAvatar, @NonNull LinearLayout layoutMoney,
      @NonNull TextView tvEnter, @NonNull TextView tvPrice,
      @NonNull ExcludeFontPaddingTextView tvRecommenderTips, @NonNull TextView tvSubTitle,
      @NonNull TextView tvTitle, @NonNull TextView tvToMakeMoney) {
    this.rootView = rootView;
    this.bannerShare = bannerShare;
    this.exposureLayout = exposureLayout;
    this.ivBgGoodsImg = ivBgGoodsImg;
    this.ivBgImg = ivBgImg;
    this.ivGoodsImg = ivGoodsImg;
    this.ivImgTag = ivImgTag;
    this.ivRecommendedPersonSAvatar = ivRecommendedPersonSAvatar;
    this.layoutMoney = layoutMoney;
    this.tvEnter = tvEnter;
    this.tvPrice = tvPrice;
    this.tvRecommenderTips = tvRecommenderTips;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.tvToMakeMoney = tvToMakeMoney;
  }

  @Override
  @NonNull
  public ExposureLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeSingleGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root is not attached, and its XML layout_ attributes are not
    // turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeSingleGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so the parent only provides layout parameters here.
    // Attaching happens through addView, which requires parent to be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_home_single_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeSingleGoodsBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first stores its id in id, so breaking out leaves id naming the view that
    // failed. Example: if tvPrice is absent, all earlier lookups succeed, id becomes R.id.tvPrice,
    // the null check breaks out, and the exception names tvPrice. The remaining four views are
    // never looked up.
    missingId: {
      id = R.id.bannerShare;
      DiscussionAvatarView bannerShare = (DiscussionAvatarView) rootView.findViewById(id);
      if (bannerShare == null) {
        break missingId;
      }

      // The root cast follows the bannerShare lookup, so a missing bannerShare is reported before
      // a root of the wrong type would raise ClassCastException.
      ExposureLayout exposureLayout = (ExposureLayout) rootView;

      id = R.id.ivBgGoodsImg;
      ImageView ivBgGoodsImg = (ImageView) rootView.findViewById(id);
      if (ivBgGoodsImg == null) {
        break missingId;
      }

      id = R.id.ivBgImg;
      ImageView ivBgImg = (ImageView) rootView.findViewById(id);
      if (ivBgImg == null) {
        break missingId;
      }

      id = R.id.ivGoodsImg;
      RoundImageView ivGoodsImg = (RoundImageView) rootView.findViewById(id);
      if (ivGoodsImg == null) {
        break missingId;
      }

      id = R.id.ivImgTag;
      ImageView ivImgTag = (ImageView) rootView.findViewById(id);
      if (ivImgTag == null) {
        break missingId;
      }

      id = R.id.ivRecommendedPersonSAvatar;
      CircleImageView ivRecommendedPersonSAvatar = (CircleImageView) rootView.findViewById(id);
      if (ivRecommendedPersonSAvatar == null) {
        break missingId;
      }

      id = R.id.layoutMoney;
      LinearLayout layoutMoney = (LinearLayout) rootView.findViewById(id);
      if (layoutMoney == null) {
        break missingId;
      }

      id = R.id.tvEnter;
      TextView tvEnter = (TextView) rootView.findViewById(id);
      if (tvEnter == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = (TextView) rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvRecommenderTips;
      // The cast requires the view with this id to be an ExcludeFontPaddingTextView or a subclass.
      // A plain TextView here would make bind throw ClassCastException rather than report a
      // missing id.
      ExcludeFontPaddingTextView tvRecommenderTips =
          (ExcludeFontPaddingTextView) rootView.findViewById(id);
      if (tvRecommenderTips == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = (TextView) rootView.findViewById(id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvToMakeMoney;
      TextView tvToMakeMoney = (TextView) rootView.findViewById(id);
      if (tvToMakeMoney == null) {
        break missingId;
      }

      // exposureLayout fills both the first and third constructor parameters, so rootView and
      // exposureLayout refer to the same root.
      return new ItemHomeSingleGoodsBinding(exposureLayout, bannerShare, exposureLayout,
          ivBgGoodsImg, ivBgImg, ivGoodsImg, ivImgTag, ivRecommendedPersonSAvatar, layoutMoney,
          tvEnter, tvPrice, tvRecommenderTips, tvSubTitle, tvTitle, tvToMakeMoney);
    }
    // Only reached through a break, so id names the first absent view in lookup order, and
    // getResourceName gives its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
