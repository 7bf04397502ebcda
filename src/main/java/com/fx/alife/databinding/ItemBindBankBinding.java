/*
 * Binds a bank list-item layout: a `LinearLayout` root holding a round avatar image, a status
 * image and a bank-name text view. `inflate` creates the tree from the layout resource and passes
 * it to `bind`. `bind` resolves the three ids in order and constructs the binding once all are
 * present. Otherwise it reports the first missing id by resource name through a
 * `NullPointerException`. The instance holds only the resolved references and exposes the root
 * through `getRoot`.
 */
package com.fx.alife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.fx.alife.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemBindBankBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivHeadImg;

  @NonNull
  public final AppCompatImageView ivStatus;

  @NonNull
  public final TextView tvBankName;

  /**
   * Trusts its arguments as given; `bind` is the path that checks each view exists before calling
   * this constructor.
   */
  public ItemBindBankBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView ivHeadImg,
      @NonNull AppCompatImageView ivStatus, @NonNull TextView tvBankName) {
    this.rootView = rootView;
    this.ivHeadImg = ivHeadImg;
    this.ivStatus = ivStatus;
    this.tvBankName = tvBankName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBindBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBindBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the item layout params suited to that
    // container. Attaching afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.item_bind_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBindBankBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivHeadImg;
      // The typed assignment casts the generic result, so an id found with a different view class
      // fails with `ClassCastException`, not as a missing view.
      CircleImageView ivHeadImg = rootView.findViewById(id);
      if (ivHeadImg == null) {
        break missingId;
      }

      id = R.id.ivStatus;
      AppCompatImageView ivStatus = rootView.findViewById(id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.tvBankName;
      TextView tvBankName = rootView.findViewById(id);
      if (tvBankName == null) {
        break missingId;
      }

      // The root must be a `LinearLayout`; this cast is checked only after all three lookups
      // succeed.
      return new ItemBindBankBinding((LinearLayout) rootView, ivHeadImg, ivStatus, tvBankName);
    }
    // Example: with `ivHeadImg` present and `ivStatus` absent, `id` is `R.id.ivStatus`, so that
    // name is reported and `tvBankName` is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
