/*
 * Binds an item layout with a ConstraintLayout root and six children: one round image, four text
 * views and one image view. inflate builds the tree from R.layout.adapter_fans_item, adds it to a
 * parent only on request, and passes it to bind. bind looks up every id in order and throws on the
 * first one that is absent. Otherwise it hands all six views to the constructor, whose final
 * fields keep the binding tied to that one tree.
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

public final class AdapterFansItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView imFansHead;

  @NonNull
  public final AppCompatTextView tvLogicBtn;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvNum;

  /**
   * tvTag is an AppCompatImageView despite its tv prefix, so it takes drawables, not text.
   */
  @NonNull
  public final AppCompatImageView tvTag;

  @NonNull
  public final AppCompatTextView tvTitleHint;

  public AdapterFansItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView imFansHead, @NonNull AppCompatTextView tvLogicBtn,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvNum,
      @NonNull AppCompatImageView tvTag, @NonNull AppCompatTextView tvTitleHint) {
    this.rootView = rootView;
    this.imFansHead = imFansHead;
    this.tvLogicBtn = tvLogicBtn;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvTag = tvTag;
    this.tvTitleHint = tvTitleHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterFansItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent with attachToParent false gives the root the parent's layout params without
   * adding it; true adds it at once and needs a non-null parent.
   */
  @NonNull
  public static AdapterFansItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_fans_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFansItemBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id in "id".
    int id;
    missingId: {
      // The order decides which id is reported: if imFansHead exists but tvLogicBtn does not, the
      // exception names tvLogicBtn and the four remaining lookups are skipped.
      id = R.id.imFansHead;
      CircleImageView imFansHead = rootView.findViewById(id);
      if (imFansHead == null) {
        break missingId;
      }

      id = R.id.tvLogicBtn;
      AppCompatTextView tvLogicBtn = rootView.findViewById(id);
      if (tvLogicBtn == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNum;
      AppCompatTextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvTag;
      AppCompatImageView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tvTitleHint;
      AppCompatTextView tvTitleHint = rootView.findViewById(id);
      if (tvTitleHint == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the root cast throws ClassCastException unless
      // the layout root is a ConstraintLayout.
      return new AdapterFansItemBinding((ConstraintLayout) rootView, imFansHead, tvLogicBtn, tvName,
          tvNum, tvTag, tvTitleHint);
    }
    // Reached only by a break, with id still holding the missing view's id; getResourceName
    // converts that integer back to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
