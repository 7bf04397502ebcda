/*
 * Binds the item_customer_footprint layout, a ConstraintLayout root holding a CircleImageView from
 * the hdodenhof library, a RecyclerView and two text views, to typed fields. inflate builds the
 * view tree and hands its root to bind. bind looks up each child by id and passes them to the
 * constructor, and the first missing one aborts with a NullPointerException naming it.
 */
package com.fx.alife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fx.alife.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemCustomerFootprintBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView ivHead;

  /**
   * bind sets no adapter or layout manager on this list; it is handed over as inflated.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tvNickname;

  @NonNull
  public final AppCompatTextView tvTime;

  public ItemCustomerFootprintBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivHead, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatTextView tvNickname, @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.recyclerView = recyclerView;
    this.tvNickname = tvNickname;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomerFootprintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomerFootprintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at addView; otherwise the parent only supplies
    // layout params during inflation.
    View root = inflater.inflate(R.layout.item_customer_footprint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomerFootprintBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.ivHead;
      // The cast requires the layout to declare a CircleImageView or a subclass under ivHead, or
      // it throws ClassCastException.
      CircleImageView ivHead = (CircleImageView) rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      AppCompatTextView tvNickname = (AppCompatTextView) rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tvTime;
      AppCompatTextView tvTime = (AppCompatTextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast only after all four children are found.
      return new ItemCustomerFootprintBinding((ConstraintLayout) rootView, ivHead, recyclerView,
          tvNickname, tvTime);
    }
    // Example: if recyclerView is absent, ivHead passes, id becomes R.id.recyclerView, and the
    // message ends with id/recyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
