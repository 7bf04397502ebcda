/*
 * Binds the dialog_invite_owner layout: five required children found by ID under a
 * ConstraintLayout top view. The inflate overloads feed bind, which throws a NullPointerException
 * with the resource name of the first missing view.
 */
package com.fx.alife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fx.alife.R;

public final class DialogInviteOwnerBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RelativeLayout layoutClose;

    @NonNull
    public final ConstraintLayout layoutContent;

    @NonNull
    public final TextView tvTips;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvWXInvite;

    public DialogInviteOwnerBinding(@NonNull ConstraintLayout rootView,
            @NonNull RelativeLayout layoutClose, @NonNull ConstraintLayout layoutContent,
            @NonNull TextView tvTips, @NonNull TextView tvTitle, @NonNull TextView tvWXInvite) {
        this.rootView = rootView;
        this.layoutClose = layoutClose;
        this.layoutContent = layoutContent;
        this.tvTips = tvTips;
        this.tvTitle = tvTitle;
        this.tvWXInvite = tvWXInvite;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogInviteOwnerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogInviteOwnerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is left to the explicit addView below, which needs parent to be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_invite_owner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogInviteOwnerBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup records its ID first, so a break out of this block leaves id naming the view
        // that was not found. The order layoutClose, layoutContent, tvTips, tvTitle, tvWXInvite
        // decides which one is reported when several are missing.
        missingId: {
            id = R.id.layoutClose;
            RelativeLayout layoutClose = rootView.findViewById(id);
            if (layoutClose == null) {
                break missingId;
            }

            id = R.id.layoutContent;
            ConstraintLayout layoutContent = rootView.findViewById(id);
            if (layoutContent == null) {
                break missingId;
            }

            id = R.id.tvTips;
            TextView tvTips = rootView.findViewById(id);
            if (tvTips == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvWXInvite;
            TextView tvWXInvite = rootView.findViewById(id);
            if (tvWXInvite == null) {
                break missingId;
            }

            // This binding has no separate root field, so the cast top view is stored only as
            // rootView. A top view that is not a ConstraintLayout throws ClassCastException here,
            // after all five lookups succeed.
            return new DialogInviteOwnerBinding((ConstraintLayout) rootView, layoutClose,
                    layoutContent, tvTips, tvTitle, tvWXInvite);
        }
        // Resolves the failing numeric ID to its resource name so the exception message identifies
        // the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
