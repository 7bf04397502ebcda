/*
 * Holds typed references to the required views of the dialog_coupons layout so callers can reach
 * them without repeated lookups. Both inflate overloads inflate the layout and pass the resulting
 * tree to bind. bind can also be called directly on a tree inflated elsewhere. It finds each
 * required child by ID, then hands the full set to the constructor. The object keeps only final
 * view references and no other state, so every field points into the one tree returned by getRoot.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fx.alife.R;

public final class DialogCouponsBinding implements ViewBinding {
    /**
     * Top of the bound tree, returned by getRoot; when built through bind it is the same object as
     * the root field.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final View guideline;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ConstraintLayout layoutBuyStyleStyle;

    @NonNull
    public final ConstraintLayout layoutContent;

    @NonNull
    public final LinearLayout layoutCoupon;

    @NonNull
    public final LinearLayout layoutJumpVenueDetails;

    @NonNull
    public final LinearLayout layoutTopTitle;

    @NonNull
    public final ConstraintLayout layoutVenueJump;

    /**
     * Not found by ID: bind casts the top view itself into this field, so it matches rootView.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final RecyclerView rvCoupons;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final TextView tvTopTitle;

    @NonNull
    public final TextView tvVenueTime;

    @NonNull
    public final TextView tvVenueTitle;

    /**
     * Stores the given views as they are, with no null checks or lookups; bind is the path that
     * verifies every reference before calling this.
     */
    public DialogCouponsBinding(@NonNull ConstraintLayout rootView, @NonNull View guideline,
            @NonNull ImageView ivClose, @NonNull ConstraintLayout layoutBuyStyleStyle,
            @NonNull ConstraintLayout layoutContent, @NonNull LinearLayout layoutCoupon,
            @NonNull LinearLayout layoutJumpVenueDetails, @NonNull LinearLayout layoutTopTitle,
            @NonNull ConstraintLayout layoutVenueJump, @NonNull ConstraintLayout root,
            @NonNull RecyclerView rvCoupons, @NonNull NestedScrollView scrollView,
            @NonNull TextView tvTopTitle, @NonNull TextView tvVenueTime,
            @NonNull TextView tvVenueTitle) {
        this.rootView = rootView;
        this.guideline = guideline;
        this.ivClose = ivClose;
        this.layoutBuyStyleStyle = layoutBuyStyleStyle;
        this.layoutContent = layoutContent;
        this.layoutCoupon = layoutCoupon;
        this.layoutJumpVenueDetails = layoutJumpVenueDetails;
        this.layoutTopTitle = layoutTopTitle;
        this.layoutVenueJump = layoutVenueJump;
        this.root = root;
        this.rvCoupons = rvCoupons;
        this.scrollView = scrollView;
        this.tvTopTitle = tvTopTitle;
        this.tvVenueTime = tvVenueTime;
        this.tvVenueTitle = tvVenueTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflated root gets no parent-derived layout params until the caller adds
     * it somewhere.
     */
    @NonNull
    public static DialogCouponsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because addView is called on it
     * directly. The inflater is always told not to attach, so parent only supplies layout params
     * unless the flag asks for the explicit add.
     */
    @NonNull
    public static DialogCouponsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_coupons, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so a missing child throws even though the view has already
        // been added to parent.
        return bind(root);
    }

    @NonNull
    public static DialogCouponsBinding bind(@NonNull View rootView) {
        // Set before every lookup so that, after a break out of the block, it still holds the ID
        // whose view was not found.
        int id;
        // Any missing view breaks out of this labeled block to the error path below; only a
        // complete set reaches the return inside it. Lookups run in a fixed order, so when several
        // views are missing, the first in that order is the one reported.
        missingId: {
            id = R.id.guideline;
            View guideline = rootView.findViewById(id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.ivClose;
            ImageView ivClose = rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.layoutBuyStyleStyle;
            ConstraintLayout layoutBuyStyleStyle = rootView.findViewById(id);
            if (layoutBuyStyleStyle == null) {
                break missingId;
            }

            id = R.id.layoutContent;
            ConstraintLayout layoutContent = rootView.findViewById(id);
            if (layoutContent == null) {
                break missingId;
            }

            id = R.id.layoutCoupon;
            LinearLayout layoutCoupon = rootView.findViewById(id);
            if (layoutCoupon == null) {
                break missingId;
            }

            id = R.id.layoutJumpVenueDetails;
            LinearLayout layoutJumpVenueDetails = rootView.findViewById(id);
            if (layoutJumpVenueDetails == null) {
                break missingId;
            }

            id = R.id.layoutTopTitle;
            LinearLayout layoutTopTitle = rootView.findViewById(id);
            if (layoutTopTitle == null) {
                break missingId;
            }

            id = R.id.layoutVenueJump;
            ConstraintLayout layoutVenueJump = rootView.findViewById(id);
            if (layoutVenueJump == null) {
                break missingId;
            }

            // A cast, not a lookup: a top view that is not a ConstraintLayout throws
            // ClassCastException here, and only after the eight lookups above have succeeded.
            ConstraintLayout root = (ConstraintLayout) rootView;

            id = R.id.rvCoupons;
            RecyclerView rvCoupons = rootView.findViewById(id);
            if (rvCoupons == null) {
                break missingId;
            }

            id = R.id.scrollView;
            NestedScrollView scrollView = rootView.findViewById(id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.tvTopTitle;
            TextView tvTopTitle = rootView.findViewById(id);
            if (tvTopTitle == null) {
                break missingId;
            }

            id = R.id.tvVenueTime;
            TextView tvVenueTime = rootView.findViewById(id);
            if (tvVenueTime == null) {
                break missingId;
            }

            id = R.id.tvVenueTitle;
            TextView tvVenueTitle = rootView.findViewById(id);
            if (tvVenueTitle == null) {
                break missingId;
            }

            return new DialogCouponsBinding((ConstraintLayout) rootView, guideline, ivClose,
                    layoutBuyStyleStyle, layoutContent, layoutCoupon, layoutJumpVenueDetails,
                    layoutTopTitle, layoutVenueJump, root, rvCoupons, scrollView, tvTopTitle,
                    tvVenueTime, tvVenueTitle);
        }
        // Turns the failing numeric ID into its resource name in the package:type/entry form, so a
        // missing rvCoupons is reported by name rather than as an integer.
        String missingId = rootView.getResources().getResourceName(id);
        // The caller gets an exception and never a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
