/*
 * Binds a layout whose root is itself a single `TextView`, so no child lookup is needed. `bind`
 * casts the root and stores it twice, as `rootView` and as `tagBtn`. `inflate` creates the view
 * from the layout resource and delegates to `bind`.
 */
package com.fx.alife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fx.alife.R;

public final class ItemAttributeTagviewBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView tagBtn;

  public ItemAttributeTagviewBinding(@NonNull TextView rootView, @NonNull TextView tagBtn) {
    this.rootView = rootView;
    this.tagBtn = tagBtn;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAttributeTagviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAttributeTagviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params; `attachToParent` true requires it to be non-null for
    // `addView`.
    View root = inflater.inflate(R.layout.item_attribute_tagview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAttributeTagviewBinding bind(@NonNull View rootView) {
    // Casting null to `TextView` would succeed, so this check is what stops a binding from being
    // built with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // `tagBtn` is the same object as `rootView`; a root that is not a `TextView` throws
    // `ClassCastException` here.
    TextView tagBtn = (TextView) rootView;

    return new ItemAttributeTagviewBinding((TextView) rootView, tagBtn);
  }
}
