/*
 * Binds the dialog_mine_invit_person layout to typed fields, mixing AppCompat widgets with a
 * CircleImageView. inflate builds the view tree and hands its root to bind. bind finds each of the
 * five children by id, casts it to the field's type, and builds the binding with the root. It
 * throws on the first child not found, so no partial binding escapes.
 */
package com.fx.alife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fx.alife.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class DialogMineInvitPersonBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found by id inside the tree, unlike rootView, which is the object passed to bind.
   */
  @NonNull
  public final ConstraintLayout ctBG;

  @NonNull
  public final CircleImageView imHead;

  /**
   * Typed as AppCompatImageView, so the view with this id must be that class or a subclass. A
   * plain ImageView makes the cast in bind throw.
   */
  @NonNull
  public final AppCompatImageView imTag;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvWxNum;

  public DialogMineInvitPersonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ctBG, @NonNull CircleImageView imHead,
      @NonNull AppCompatImageView imTag, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvWxNum) {
    this.rootView = rootView;
    this.ctBG = ctBG;
    this.imHead = imHead;
    this.imTag = imTag;
    this.tvName = tvName;
    this.tvWxNum = tvWxNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMineInvitPersonBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree with no parent and leaves it detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMineInvitPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_mine_invit_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so when a child is missing the exception comes after the root
    // may already sit in parent.
    return bind(root);
  }

  @NonNull
  public static DialogMineInvitPersonBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id set, for the error below.
    int id;
    missingId: {
      // Order matters for the error: if imTag and tvName are both absent, the block exits at imTag
      // and only that id is reported.
      id = R.id.ctBG;
      ConstraintLayout ctBG = (ConstraintLayout) rootView.findViewById(id);
      if (ctBG == null) {
        break missingId;
      }

      id = R.id.imHead;
      CircleImageView imHead = (CircleImageView) rootView.findViewById(id);
      if (imHead == null) {
        break missingId;
      }

      id = R.id.imTag;
      AppCompatImageView imTag = (AppCompatImageView) rootView.findViewById(id);
      if (imTag == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = (AppCompatTextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvWxNum;
      AppCompatTextView tvWxNum = (AppCompatTextView) rootView.findViewById(id);
      if (tvWxNum == null) {
        break missingId;
      }

      return new DialogMineInvitPersonBinding((ConstraintLayout) rootView, ctBG, imHead, imTag,
          tvName, tvWxNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
