/*
 * Binds the share header layout, a RelativeLayout holding four circular image views. inflate
 * builds the tree and hands it to bind. bind looks up the four children in order and either
 * returns the filled binding or throws NullPointerException naming the first one it could not
 * find.
 */
package com.fx.alife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fx.alife.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LayoutShareHeaderBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CircleImageView ivHead1;

  @NonNull
  public final CircleImageView ivHead2;

  @NonNull
  public final CircleImageView ivHead3;

  @NonNull
  public final CircleImageView ivHead4;

  public LayoutShareHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView ivHead1, @NonNull CircleImageView ivHead2,
      @NonNull CircleImageView ivHead3, @NonNull CircleImageView ivHead4) {
    this.rootView = rootView;
    this.ivHead1 = ivHead1;
    this.ivHead2 = ivHead2;
    this.ivHead3 = ivHead3;
    this.ivHead4 = ivHead4;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShareHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShareHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root, not the parent.
    // Attachment happens through addView only when asked, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_share_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShareHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before every lookup, so on a break the code after this block knows which ID
    // failed. The lookups stop at the first null.
    missingId: {
      id = R.id.ivHead1;
      CircleImageView ivHead1 = rootView.findViewById(R.id.ivHead1);
      if (ivHead1 == null) {
        break missingId;
      }

      id = R.id.ivHead2;
      CircleImageView ivHead2 = rootView.findViewById(R.id.ivHead2);
      if (ivHead2 == null) {
        break missingId;
      }

      id = R.id.ivHead3;
      CircleImageView ivHead3 = rootView.findViewById(R.id.ivHead3);
      if (ivHead3 == null) {
        break missingId;
      }

      id = R.id.ivHead4;
      CircleImageView ivHead4 = rootView.findViewById(R.id.ivHead4);
      if (ivHead4 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new LayoutShareHeaderBinding((RelativeLayout) rootView, ivHead1, ivHead2, ivHead3,
          ivHead4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
