/*
 * Binds a category item layout whose `RelativeLayout` root contains one category text view. `bind`
 * casts the root first, then looks up the text view, and constructs the binding only if it is
 * found. `inflate` creates the tree from the layout resource and delegates to `bind`.
 */
package com.fx.alife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fx.alife.R;

public final class ItemCategoryBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Refers to the same object as `rootView`; both fields are filled from the one root view in
   * `bind`.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView tvCategory;

  public ItemCategoryBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout root,
      @NonNull TextView tvCategory) {
    this.rootView = rootView;
    this.root = root;
    this.tvCategory = tvCategory;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params to the root; `attachToParent` true requires that parent to be
    // non-null.
    View root = inflater.inflate(R.layout.item_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not a `RelativeLayout` throws
    // `ClassCastException` before the missing-view check is reached.
    RelativeLayout root = (RelativeLayout) rootView;

    // Holds the id being looked up, so after a break it names the view that was not found.
    int id;
    missingId: {
      id = R.id.tvCategory;
      TextView tvCategory = rootView.findViewById(id);
      if (tvCategory == null) {
        break missingId;
      }

      // Passes the root twice: once as `rootView` and once as the already-cast `root`.
      return new ItemCategoryBinding((RelativeLayout) rootView, root, tvCategory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
