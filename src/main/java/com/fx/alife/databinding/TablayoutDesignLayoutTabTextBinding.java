/*
 * Binds a layout consisting only of a TabTextview root. inflate creates it and adds it to a parent
 * when asked. bind then wraps the cast root, with no child lookups.
 */
package com.fx.alife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fx.alife.R;
import com.fx.alife.function.main.me.my_shop_owner.util.TabTextview;

public final class TablayoutDesignLayoutTabTextBinding implements ViewBinding {
  @NonNull
  public final TabTextview rootView;

  public TablayoutDesignLayoutTabTextBinding(@NonNull TabTextview rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TabTextview getRoot() {
    return rootView;
  }

  @NonNull
  public static TablayoutDesignLayoutTabTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TablayoutDesignLayoutTabTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // An attachToParent value of true requires a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.tablayout_design_layout_tab_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TablayoutDesignLayoutTabTextBinding bind(@NonNull View rootView) {
    // Without this check, the cast below would accept null and yield a binding whose root is null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new TablayoutDesignLayoutTabTextBinding((TabTextview) rootView);
  }
}
