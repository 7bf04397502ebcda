/*
 * Gives typed access to every required view of the dialog_goods_detail_poster layout, including a
 * nested binding for an included share-card section. The inflate overloads produce the tree and
 * hand it to bind. bind walks the tree once, finding each child by ID in a fixed order, and wraps
 * the share-card view in its own binding. It then passes the whole set to the constructor. A
 * missing ID ends the walk with a NullPointerException naming the resource, so a returned object
 * never holds a null field.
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

/**
 * Implements ViewBinding, so generic code can reach the tree through getRoot alone.
 */
public final class DialogGoodsDetailPosterBinding implements ViewBinding {
    /**
     * Top of the bound tree; bind stores the same object here and in root.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivCopyLink;

    @NonNull
    public final ImageView ivGoodsImg;

    /**
     * Typed as CircleImageView from the hdodenhof library, so the view with this ID must be of
     * that class; a different class makes the assignment in bind throw ClassCastException.
     */
    @NonNull
    public final CircleImageView ivHeaderPic;

    @NonNull
    public final ImageView ivIconFriends;

    @NonNull
    public final ImageView ivQrCodeImg;

    /**
     * A separate ID from tvIconSaveImage below; bind requires both to exist in the layout.
     */
    @NonNull
    public final ImageView ivtvIconSaveImage;

    @NonNull
    public final ConstraintLayout layoutBottom;

    @NonNull
    public final ConstraintLayout layoutCopyLink;

    @NonNull
    public final RelativeLayout layoutCoupons;

    @NonNull
    public final ConstraintLayout layoutPoster;

    @NonNull
    public final ConstraintLayout layoutQrCode;

    @NonNull
    public final ConstraintLayout layoutSaveImage;

    /**
     * A binding object rather than a view: bind finds the included section by ID and builds this
     * from it, so that section's children are reached through this field.
     */
    @NonNull
    public final LayoutShareGoodsCardBinding layoutShareGoodsCard;

    @NonNull
    public final ConstraintLayout layoutShareWithFriends;

    @NonNull
    public final ConstraintLayout layoutUserInf;

    /**
     * Filled by casting the top view rather than by a lookup, so it is the same object as
     * rootView.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final RecyclerView rvCoupon;

    @NonNull
    public final TextView tvClose;

    @NonNull
    public final TextView tvCommission;

    @NonNull
    public final TextView tvCopyLink;

    @NonNull
    public final TextView tvFriends;

    @NonNull
    public final TextView tvIconSaveImage;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvOriginal;

    @NonNull
    public final TextView tvSalesAmount;

    @NonNull
    public final TextView tvShareTitle;

    @NonNull
    public final TextView tvTitle;

    /**
     * Typed as plain View, so any view class under this ID satisfies the lookup.
     */
    @NonNull
    public final View viewSpacing1;

    @NonNull
    public final View viewSpacing2;

    /**
     * Assigns the arguments with no checks; only bind guarantees that none of them is null.
     */
    public DialogGoodsDetailPosterBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivCopyLink, @NonNull ImageView ivGoodsImg,
            @NonNull CircleImageView ivHeaderPic, @NonNull ImageView ivIconFriends,
            @NonNull ImageView ivQrCodeImg, @NonNull ImageView ivtvIconSaveImage,
            @NonNull ConstraintLayout layoutBottom, @NonNull ConstraintLayout layoutCopyLink,
            @NonNull RelativeLayout layoutCoupons, @NonNull ConstraintLayout layoutPoster,
            @NonNull ConstraintLayout layoutQrCode, @NonNull ConstraintLayout layoutSaveImage,
            @NonNull LayoutShareGoodsCardBinding layoutShareGoodsCard,
            @NonNull ConstraintLayout layoutShareWithFriends,
            @NonNull ConstraintLayout layoutUserInf, @NonNull ConstraintLayout root,
            @NonNull RecyclerView rvCoupon, @NonNull TextView tvClose,
            @NonNull TextView tvCommission, @NonNull TextView tvCopyLink,
            @NonNull TextView tvFriends, @NonNull TextView tvIconSaveImage,
            @NonNull TextView tvName, @NonNull TextView tvOriginal,
            @NonNull TextView tvSalesAmount, @NonNull TextView tvShareTitle,
            @NonNull TextView tvTitle, @NonNull View viewSpacing1, @NonNull View viewSpacing2) {
        this.rootView = rootView;
        this.ivCopyLink = ivCopyLink;
        this.ivGoodsImg = ivGoodsImg;
        this.ivHeaderPic = ivHeaderPic;
        this.ivIconFriends = ivIconFriends;
        this.ivQrCodeImg = ivQrCodeImg;
        this.ivtvIconSaveImage = ivtvIconSaveImage;
        this.layoutBottom = layoutBottom;
        this.layoutCopyLink = layoutCopyLink;
        this.layoutCoupons = layoutCoupons;
        this.layoutPoster = layoutPoster;
        this.layoutQrCode = layoutQrCode;
        this.layoutSaveImage = layoutSaveImage;
        this.layoutShareGoodsCard = layoutShareGoodsCard;
        this.layoutShareWithFriends = layoutShareWithFriends;
        this.layoutUserInf = layoutUserInf;
        this.root = root;
        this.rvCoupon = rvCoupon;
        this.tvClose = tvClose;
        this.tvCommission = tvCommission;
        this.tvCopyLink = tvCopyLink;
        this.tvFriends = tvFriends;
        this.tvIconSaveImage = tvIconSaveImage;
        this.tvName = tvName;
        this.tvOriginal = tvOriginal;
        this.tvSalesAmount = tvSalesAmount;
        this.tvShareTitle = tvShareTitle;
        this.tvTitle = tvTitle;
        this.viewSpacing1 = viewSpacing1;
        this.viewSpacing2 = viewSpacing2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root has no parent-derived layout params until the caller
     * attaches it.
     */
    @NonNull
    public static DialogGoodsDetailPosterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent set to true requires a non-null parent for the explicit addView. The inflater
     * itself never attaches, so parent otherwise only shapes layout params.
     */
    @NonNull
    public static DialogGoodsDetailPosterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_goods_detail_poster, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after the optional add, so a missing child throws while the view is
        // already in parent.
        return bind(root);
    }

    @NonNull
    public static DialogGoodsDetailPosterBinding bind(@NonNull View rootView) {
        // Updated before each lookup so that, after a break, it names the view that was missing.
        int id;
        // Every failed lookup jumps past the constructor call to the error path after this block;
        // the return inside it is reached only when all lookups succeed.
        missingId: {
            id = R.id.ivCopyLink;
            ImageView ivCopyLink = rootView.findViewById(id);
            if (ivCopyLink == null) {
                break missingId;
            }

            id = R.id.ivGoodsImg;
            ImageView ivGoodsImg = rootView.findViewById(id);
            if (ivGoodsImg == null) {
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

            id = R.id.layoutSaveImage;
            ConstraintLayout layoutSaveImage = rootView.findViewById(id);
            if (layoutSaveImage == null) {
                break missingId;
            }

            id = R.id.layoutShareGoodsCard;
            // Found as a plain View because only the ID is checked here; its typed children are
            // resolved by the nested bind call below.
            View layoutShareGoodsCard = rootView.findViewById(id);
            if (layoutShareGoodsCard == null) {
                break missingId;
            }
            // Runs before the remaining lookups, so anything thrown by
            // LayoutShareGoodsCardBinding.bind propagates out of this method ahead of a missing ID
            // further down.
            LayoutShareGoodsCardBinding binding_layoutShareGoodsCard = LayoutShareGoodsCardBinding.bind(layoutShareGoodsCard);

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

            // A cast, not a lookup: a top view that is not a ConstraintLayout throws
            // ClassCastException here, and only after the fifteen lookups above have succeeded.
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

            id = R.id.tvCommission;
            TextView tvCommission = rootView.findViewById(id);
            if (tvCommission == null) {
                break missingId;
            }

            id = R.id.tvCopyLink;
            TextView tvCopyLink = rootView.findViewById(id);
            if (tvCopyLink == null) {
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

            id = R.id.tvShareTitle;
            TextView tvShareTitle = rootView.findViewById(id);
            if (tvShareTitle == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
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

            // The top view is cast again for the rootView argument, yielding the same object as
            // root. The nested binding, not the raw included view, fills the layoutShareGoodsCard
            // slot.
            return new DialogGoodsDetailPosterBinding((ConstraintLayout) rootView, ivCopyLink,
                    ivGoodsImg, ivHeaderPic, ivIconFriends, ivQrCodeImg, ivtvIconSaveImage,
                    layoutBottom, layoutCopyLink, layoutCoupons, layoutPoster, layoutQrCode,
                    layoutSaveImage, binding_layoutShareGoodsCard, layoutShareWithFriends,
                    layoutUserInf, root, rvCoupon, tvClose, tvCommission, tvCopyLink, tvFriends,
                    tvIconSaveImage, tvName, tvOriginal, tvSalesAmount, tvShareTitle, tvTitle,
                    viewSpacing1, viewSpacing2);
        }
        // Converts the failing ID to its package:type/entry resource name for the message, so the
        // report reads as a name instead of a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        // No partial binding is returned; the caller receives only the exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
