/*
 * Holds direct references to the views of the dialog_venue_detail_poster layout so callers reach
 * them through fields instead of repeated id lookups. Both inflate overloads inflate the layout
 * and hand its root to bind. bind finds each required view by id in a fixed order and wraps the
 * share-card section in its own LayoutShareVenueCardBinding. It then either builds the instance or
 * throws, naming the first id it could not find. Every field is final, so the object never changes
 * after it is built, and getRoot exposes the top ConstraintLayout.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fx.alife.R;
import com.fx.module_common_base.view.RoundImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class DialogVenueDetailPosterBinding implements ViewBinding {
  /**
   * Top of the inflated hierarchy, returned by getRoot. bind casts it to ConstraintLayout without
   * an instanceof check, so a root of any other type fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCopyLink;

  @NonNull
  public final ImageView ivGoodsImgOne;

  @NonNull
  public final ImageView ivGoodsImgThree;

  @NonNull
  public final ImageView ivGoodsImgTwo;

  @NonNull
  public final CircleImageView ivHeaderPic;

  @NonNull
  public final ImageView ivIconFriends;

  @NonNull
  public final ImageView ivQrCodeImg;

  @NonNull
  public final RoundImageView ivVenusIcon;

  @NonNull
  public final ImageView ivtvIconSaveImage;

  @NonNull
  public final ConstraintLayout layoutBottom;

  @NonNull
  public final ConstraintLayout layoutCopyLink;

  @NonNull
  public final ConstraintLayout layoutPoster;

  @NonNull
  public final ConstraintLayout layoutQrCode;

  @NonNull
  public final ConstraintLayout layoutSaveImage;

  /**
   * A nested binding rather than a view. bind finds the container by id and wraps it with
   * LayoutShareVenueCardBinding.bind, so callers get that binding type rather than the raw
   * container view.
   */
  @NonNull
  public final LayoutShareVenueCardBinding layoutShareVenueCard;

  @NonNull
  public final ConstraintLayout layoutShareWithFriends;

  @NonNull
  public final ConstraintLayout layoutUserInf;

  @NonNull
  public final LinearLayout layoutVenusInf;

  /**
   * Same object as rootView. bind fills it by casting the root itself instead of searching by id,
   * so it can never trip the missing-id check.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RecyclerView rvCoupon;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvCopyLink;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final TextView tvFriends;

  @NonNull
  public final TextView tvIconSaveImage;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPriceOne;

  @NonNull
  public final TextView tvPriceThree;

  @NonNull
  public final TextView tvPriceTwo;

  @NonNull
  public final TextView tvShareTitle;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvVenusTitle;

  @NonNull
  public final View viewSpacing1;

  @NonNull
  public final View viewSpacing2;

  /**
   * Stores the given references as they are, with no null or consistency checks. Only bind
   * verifies that every view exists before calling this, so views passed here directly are not
   * verified.
   */
  public DialogVenueDetailPosterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCopyLink, @NonNull ImageView ivGoodsImgOne,
      @NonNull ImageView ivGoodsImgThree, @NonNull ImageView ivGoodsImgTwo,
      @NonNull CircleImageView ivHeaderPic, @NonNull ImageView ivIconFriends,
      @NonNull ImageView ivQrCodeImg, @NonNull RoundImageView ivVenusIcon,
      @NonNull ImageView ivtvIconSaveImage, @NonNull ConstraintLayout layoutBottom,
      @NonNull ConstraintLayout layoutCopyLink, @NonNull ConstraintLayout layoutPoster,
      @NonNull ConstraintLayout layoutQrCode, @NonNull ConstraintLayout layoutSaveImage,
      @NonNull LayoutShareVenueCardBinding layoutShareVenueCard,
      @NonNull ConstraintLayout layoutShareWithFriends, @NonNull ConstraintLayout layoutUserInf,
      @NonNull LinearLayout layoutVenusInf, @NonNull ConstraintLayout root,
      @NonNull RecyclerView rvCoupon, @NonNull TextView tvClose, @NonNull TextView tvCopyLink,
      @NonNull TextView tvCountDown, @NonNull TextView tvFriends,
      @NonNull TextView tvIconSaveImage, @NonNull TextView tvName, @NonNull TextView tvPriceOne,
      @NonNull TextView tvPriceThree, @NonNull TextView tvPriceTwo, @NonNull TextView tvShareTitle,
      @NonNull TextView tvSubTitle, @NonNull TextView tvVenusTitle, @NonNull View viewSpacing1,
      @NonNull View viewSpacing2) {
    this.rootView = rootView;
    this.ivCopyLink = ivCopyLink;
    this.ivGoodsImgOne = ivGoodsImgOne;
    this.ivGoodsImgThree = ivGoodsImgThree;
    this.ivGoodsImgTwo = ivGoodsImgTwo;
    this.ivHeaderPic = ivHeaderPic;
    this.ivIconFriends = ivIconFriends;
    this.ivQrCodeImg = ivQrCodeImg;
    this.ivVenusIcon = ivVenusIcon;
    this.ivtvIconSaveImage = ivtvIconSaveImage;
    this.layoutBottom = layoutBottom;
    this.layoutCopyLink = layoutCopyLink;
    this.layoutPoster = layoutPoster;
    this.layoutQrCode = layoutQrCode;
    this.layoutSaveImage = layoutSaveImage;
    this.layoutShareVenueCard = layoutShareVenueCard;
    this.layoutShareWithFriends = layoutShareWithFriends;
    this.layoutUserInf = layoutUserInf;
    this.layoutVenusInf = layoutVenusInf;
    this.root = root;
    this.rvCoupon = rvCoupon;
    this.tvClose = tvClose;
    this.tvCopyLink = tvCopyLink;
    this.tvCountDown = tvCountDown;
    this.tvFriends = tvFriends;
    this.tvIconSaveImage = tvIconSaveImage;
    this.tvName = tvName;
    this.tvPriceOne = tvPriceOne;
    this.tvPriceThree = tvPriceThree;
    this.tvPriceTwo = tvPriceTwo;
    this.tvShareTitle = tvShareTitle;
    this.tvSubTitle = tvSubTitle;
    this.tvVenusTitle = tvVenusTitle;
    this.viewSpacing1 = viewSpacing1;
    this.viewSpacing2 = viewSpacing2;
  }

  /**
   * Satisfies ViewBinding by returning the root this binding was built from. The same reference is
   * also exposed as the public root field.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached. With no parent, the root gets no layout params from a container, and the
   * caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static DialogVenueDetailPosterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the attach step calls
   * parent.addView on it directly.
   */
  @NonNull
  public static DialogVenueDetailPosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the returned view is the layout's own root and not the
    // parent. A non-null parent still supplies the layout params for that root.
    View root = inflater.inflate(R.layout.dialog_venue_detail_poster, parent, false);
    if (attachToParent) {
      // Attaching after inflation adds the root as the parent's last child. bind then runs on the
      // root alone, so the parent's other children are never searched.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks that rootView contains every required id and builds the binding from the views it
   * finds. It inflates nothing, so it also works on a view of this layout inflated elsewhere.
   */
  @NonNull
  public static DialogVenueDetailPosterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Any break leaves this block and skips the return, landing on the error path below. Because
    // id is assigned just before each search, it still holds the id that failed when the break
    // happens.
    missingId: {
      id = R.id.ivCopyLink;
      ImageView ivCopyLink = rootView.findViewById(id);
      if (ivCopyLink == null) {
        break missingId;
      }

      id = R.id.ivGoodsImgOne;
      ImageView ivGoodsImgOne = rootView.findViewById(id);
      if (ivGoodsImgOne == null) {
        break missingId;
      }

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

      id = R.id.ivIconFriends;
      ImageView ivIconFriends = rootView.findViewById(id);
      if (ivIconFriends == null) {
        break missingId;
      }

      id = R.id.ivQrCodeImg;
      ImageView ivQrCodeImg = rootView.findViewById(id);
      if (ivQrCodeImg == null) {
        break missingId;
      }

      id = R.id.ivVenusIcon;
      RoundImageView ivVenusIcon = rootView.findViewById(id);
      if (ivVenusIcon == null) {
        break missingId;
      }

      id = R.id.ivtvIconSaveImage;
      ImageView ivtvIconSaveImage = rootView.findViewById(id);
      if (ivtvIconSaveImage == null) {
        break missingId;
      }

      id = R.id.layoutBottom;
      ConstraintLayout layoutBottom = rootView.findViewById(id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layoutCopyLink;
      ConstraintLayout layoutCopyLink = rootView.findViewById(id);
      if (layoutCopyLink == null) {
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

      id = R.id.layoutSaveImage;
      ConstraintLayout layoutSaveImage = rootView.findViewById(id);
      if (layoutSaveImage == null) {
        break missingId;
      }

      // Looked up as a plain View, because the included section is wrapped in its own binding on
      // the next line rather than stored directly.
      id = R.id.layoutShareVenueCard;
      View layoutShareVenueCard = rootView.findViewById(id);
      if (layoutShareVenueCard == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any exception from the nested bind surfaces before a
      // missing later view such as rvCoupon or tvClose is checked.
      LayoutShareVenueCardBinding binding_layoutShareVenueCard = LayoutShareVenueCardBinding.bind(layoutShareVenueCard);

      id = R.id.layoutShareWithFriends;
      ConstraintLayout layoutShareWithFriends = rootView.findViewById(id);
      if (layoutShareWithFriends == null) {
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

      // Taken by casting rather than searching, so root needs no id. If rootView is not a
      // ConstraintLayout, this cast throws ClassCastException before rvCoupon and the views after
      // it are checked.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.rvCoupon;
      RecyclerView rvCoupon = rootView.findViewById(id);
      if (rvCoupon == null) {
        break missingId;
      }

      id = R.id.tvClose;
      TextView tvClose = rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvCopyLink;
      TextView tvCopyLink = rootView.findViewById(id);
      if (tvCopyLink == null) {
        break missingId;
      }

      id = R.id.tvCountDown;
      TextView tvCountDown = rootView.findViewById(id);
      if (tvCountDown == null) {
        break missingId;
      }

      id = R.id.tvFriends;
      TextView tvFriends = rootView.findViewById(id);
      if (tvFriends == null) {
        break missingId;
      }

      id = R.id.tvIconSaveImage;
      TextView tvIconSaveImage = rootView.findViewById(id);
      if (tvIconSaveImage == null) {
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

      id = R.id.tvShareTitle;
      TextView tvShareTitle = rootView.findViewById(id);
      if (tvShareTitle == null) {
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

      id = R.id.viewSpacing1;
      View viewSpacing1 = rootView.findViewById(id);
      if (viewSpacing1 == null) {
        break missingId;
      }

      id = R.id.viewSpacing2;
      View viewSpacing2 = rootView.findViewById(id);
      if (viewSpacing2 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is cast again for the rootView
      // parameter, so rootView and root hold the same object.
      return new DialogVenueDetailPosterBinding((ConstraintLayout) rootView, ivCopyLink,
          ivGoodsImgOne, ivGoodsImgThree, ivGoodsImgTwo, ivHeaderPic, ivIconFriends, ivQrCodeImg,
          ivVenusIcon, ivtvIconSaveImage, layoutBottom, layoutCopyLink, layoutPoster, layoutQrCode,
          layoutSaveImage, binding_layoutShareVenueCard, layoutShareWithFriends, layoutUserInf,
          layoutVenusInf, root, rvCoupon, tvClose, tvCopyLink, tvCountDown, tvFriends,
          tvIconSaveImage, tvName, tvPriceOne, tvPriceThree, tvPriceTwo, tvShareTitle, tvSubTitle,
          tvVenusTitle, viewSpacing1, viewSpacing2);
    }
    // Turns the failing id into its full package:type/entry resource name for the message.
    // Example: if ivGoodsImgOne and tvClose are both absent, the lookups stop at ivGoodsImgOne,
    // the second search, and only that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is thrown as NullPointerException rather than returned as null, so callers of
    // inflate or bind never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
