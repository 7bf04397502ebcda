/*
 * Holds direct references to the views of the dialog_invite_poster layout, so callers use fields
 * instead of repeated id lookups. Either inflate overload builds the view tree and hands its root
 * to bind, and bind can also wrap a tree that already exists. bind finds each required child by id
 * and passes them, with the root, to the constructor. If any child is absent it throws instead of
 * returning, so a bound instance never holds a null view.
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
import androidx.viewbinding.ViewBinding;

import com.fx.alife.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class DialogInvitePosterBinding implements ViewBinding {
  /**
   * Top of the tree. bind casts the given root to ConstraintLayout, so a root of another type ends
   * in a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBgPoster;

  /**
   * Declared with the CircleImageView library class, so the view carrying this id must be that
   * class or the cast in bind fails.
   */
  @NonNull
  public final CircleImageView ivHeaderPic;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final ConstraintLayout layoutPoster;

  @NonNull
  public final LinearLayout layoutSaveImage;

  @NonNull
  public final LinearLayout layoutShareWithFriends;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRecognitionApplet;

  /**
   * Kept as a plain View, so bind applies no cast and any view type with this id is accepted.
   */
  @NonNull
  public final View view;

  public DialogInvitePosterBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBgPoster,
      @NonNull CircleImageView ivHeaderPic, @NonNull ImageView ivQrCode,
      @NonNull LinearLayout layoutBottom, @NonNull ConstraintLayout layoutPoster,
      @NonNull LinearLayout layoutSaveImage, @NonNull LinearLayout layoutShareWithFriends,
      @NonNull TextView tvName, @NonNull TextView tvRecognitionApplet, @NonNull View view) {
    this.rootView = rootView;
    this.ivBgPoster = ivBgPoster;
    this.ivHeaderPic = ivHeaderPic;
    this.ivQrCode = ivQrCode;
    this.layoutBottom = layoutBottom;
    this.layoutPoster = layoutPoster;
    this.layoutSaveImage = layoutSaveImage;
    this.layoutShareWithFriends = layoutShareWithFriends;
    this.tvName = tvName;
    this.tvRecognitionApplet = tvRecognitionApplet;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static DialogInvitePosterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInvitePosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent while passing false lets the inflater derive layout params from it without
    // attaching. The add below happens only on request, and attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.dialog_invite_poster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInvitePosterBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id set, for the error below.
    int id;
    // Lookups run in field order. For instance, if ivQrCode is absent, ivBgPoster and ivHeaderPic
    // have already been found, id holds R.id.ivQrCode, and the exception names that id.
    missingId: {
      id = R.id.ivBgPoster;
      ImageView ivBgPoster = (ImageView) rootView.findViewById(id);
      if (ivBgPoster == null) {
        break missingId;
      }

      id = R.id.ivHeaderPic;
      CircleImageView ivHeaderPic = (CircleImageView) rootView.findViewById(id);
      if (ivHeaderPic == null) {
        break missingId;
      }

      id = R.id.ivQrCode;
      ImageView ivQrCode = (ImageView) rootView.findViewById(id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.layoutBottom;
      LinearLayout layoutBottom = (LinearLayout) rootView.findViewById(id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layoutPoster;
      ConstraintLayout layoutPoster = (ConstraintLayout) rootView.findViewById(id);
      if (layoutPoster == null) {
        break missingId;
      }

      id = R.id.layoutSaveImage;
      LinearLayout layoutSaveImage = (LinearLayout) rootView.findViewById(id);
      if (layoutSaveImage == null) {
        break missingId;
      }

      id = R.id.layoutShareWithFriends;
      LinearLayout layoutShareWithFriends = (LinearLayout) rootView.findViewById(id);
      if (layoutShareWithFriends == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvRecognitionApplet;
      TextView tvRecognitionApplet = (TextView) rootView.findViewById(id);
      if (tvRecognitionApplet == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      return new DialogInvitePosterBinding((ConstraintLayout) rootView, ivBgPoster, ivHeaderPic,
          ivQrCode, layoutBottom, layoutPoster, layoutSaveImage, layoutShareWithFriends, tvName,
          tvRecognitionApplet, view);
    }
    // getResourceName gives the id in package:type/name form, so the message shows a readable name
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
