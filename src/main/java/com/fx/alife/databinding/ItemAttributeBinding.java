/*
 * Binds an attribute row layout: a `ConstraintLayout` root holding a `TagFlowLayout` and a text
 * view for the attribute name. `inflate` creates the tree from the layout resource and passes its
 * root to `bind`. `bind` looks up `flow` first and the name view second, stopping at the first
 * absent id and naming it in a `NullPointerException`. The binding holds only these three
 * references.
 */
package com.fx.alife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fx.alife.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class ItemAttributeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TagFlowLayout flow;

  @NonNull
  public final TextView tvAttributeName;

  public ItemAttributeBinding(@NonNull ConstraintLayout rootView, @NonNull TagFlowLayout flow,
      @NonNull TextView tvAttributeName) {
    this.rootView = rootView;
    this.flow = flow;
    this.tvAttributeName = tvAttributeName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAttributeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAttributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, while attachment is decided separately. A null parent
    // with `attachToParent` true fails at `addView`.
    View root = inflater.inflate(R.layout.item_attribute, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAttributeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.flow;
      // Assigning to a `TagFlowLayout` variable casts the generic result, so a view of another
      // class under this id throws `ClassCastException` instead of breaking out as missing.
      TagFlowLayout flow = rootView.findViewById(id);
      if (flow == null) {
        break missingId;
      }

      id = R.id.tvAttributeName;
      TextView tvAttributeName = rootView.findViewById(id);
      if (tvAttributeName == null) {
        break missingId;
      }

      // Built only when both lookups succeed; the root cast then requires a `ConstraintLayout`.
      return new ItemAttributeBinding((ConstraintLayout) rootView, flow, tvAttributeName);
    }
    // Example: a layout without `tvAttributeName` passes the `flow` lookup, breaks on the second,
    // and the message carries `tvAttributeName`'s resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
