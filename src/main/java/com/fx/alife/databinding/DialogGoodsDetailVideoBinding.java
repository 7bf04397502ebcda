/*
 * Binds the dialog_goods_detail_video layout: two required image views and a VodPlayerView are
 * found by ID under a ConstraintLayout root. A missing view makes bind throw a
 * NullPointerException carrying that view's resource name.
 */
package com.fx.alife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerex.njia_lib_video.video.VodPlayerView;
import com.fx.alife.R;

public final class DialogGoodsDetailVideoBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivPlayBtn;

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final VodPlayerView vodPlayerView;

    public DialogGoodsDetailVideoBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivClose, @NonNull ImageView ivPlayBtn,
            @NonNull ConstraintLayout root, @NonNull VodPlayerView vodPlayerView) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.ivPlayBtn = ivPlayBtn;
        this.root = root;
        this.vodPlayerView = vodPlayerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogGoodsDetailVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogGoodsDetailVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; a true attachToParent needs a non-null parent for the
        // addView call.
        View root = inflater.inflate(R.layout.dialog_goods_detail_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogGoodsDetailVideoBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out of this block with id still naming that view. The checks run
        // in order ivClose, ivPlayBtn, vodPlayerView, so the first missing one in that order is
        // reported.
        missingId: {
            id = R.id.ivClose;
            ImageView ivClose = rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.ivPlayBtn;
            ImageView ivPlayBtn = rootView.findViewById(id);
            if (ivPlayBtn == null) {
                break missingId;
            }

            // A cast, not a lookup, so a top view of another class throws ClassCastException once
            // both image views have been found.
            ConstraintLayout root = (ConstraintLayout) rootView;

            id = R.id.vodPlayerView;
            VodPlayerView vodPlayerView = rootView.findViewById(id);
            if (vodPlayerView == null) {
                break missingId;
            }

            return new DialogGoodsDetailVideoBinding((ConstraintLayout) rootView, ivClose, ivPlayBtn,
                    root, vodPlayerView);
        }
        // Resolves the failing ID to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
