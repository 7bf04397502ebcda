/*
 * Gives typed access to the views of the item_debug_root_list layout. Either inflate overload
 * creates the layout and passes its root to bind. bind finds each required child by id and stores
 * it, with the LinearLayout root, in one immutable binding. If a child is absent, bind throws, so
 * a returned binding never holds a null view.
 */
package com.fx.alife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fx.alife.R;

public final class ItemDebugRootListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvRootPath;

  @NonNull
  public final TextView tvTitle;

  public ItemDebugRootListBinding(@NonNull LinearLayout rootView, @NonNull TextView tvRootPath,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvRootPath = tvRootPath;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDebugRootListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDebugRootListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done separately below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_debug_root_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDebugRootListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvRootPath;
      TextView tvRootPath = (TextView) rootView.findViewById(id);
      if (tvRootPath == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemDebugRootListBinding((LinearLayout) rootView, tvRootPath, tvTitle);
    }
    // id still holds the lookup that failed. If tvRootPath is found but tvTitle is not, the
    // message carries the resource name of tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
