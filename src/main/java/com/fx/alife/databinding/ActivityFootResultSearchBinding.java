/*
 * Binds the views of the foot result search layout into one object of final, non-null fields.
 * inflate builds R.layout.activity_foot_result_search and hands its root to bind. bind looks up
 * nine child ids in a fixed order and throws a NullPointerException that names the first missing
 * one. mainView is not looked up: it is the root view itself, so mainView and rootView are always
 * the same object.
 */
package com.fx.alife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.fx.alife.R;

public final class ActivityFootResultSearchBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout RLSearchParent;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView inputSearch;

  @NonNull
  public final ImageView inputSearchDel;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivIconSearch;

  /**
   * This is the same object as rootView. Because bind takes it straight from the root instead of
   * from findViewById, it can never be reported as missing.
   */
  @NonNull
  public final ConstraintLayout mainView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlSearchEtParent;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  public ActivityFootResultSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout RLSearchParent, @NonNull TextView btnCancel,
      @NonNull TextView inputSearch, @NonNull ImageView inputSearchDel,
      @NonNull ImageView ivBack, @NonNull ImageView ivIconSearch,
      @NonNull ConstraintLayout mainView, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlSearchEtParent,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.RLSearchParent = RLSearchParent;
    this.btnCancel = btnCancel;
    this.inputSearch = inputSearch;
    this.inputSearchDel = inputSearchDel;
    this.ivBack = ivBack;
    this.ivIconSearch = ivIconSearch;
    this.mainView = mainView;
    this.recyclerView = recyclerView;
    this.rlSearchEtParent = rlSearchEtParent;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFootResultSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFootResultSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the returned view is this layout's root rather than parent.
    // When attachToParent is true, parent must be non-null for addView to succeed.
    View root = inflater.inflate(R.layout.activity_foot_result_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFootResultSearchBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.RLSearchParent;
      ConstraintLayout RLSearchParent = rootView.findViewById(id);
      if (RLSearchParent == null) {
        break missingId;
      }

      // Several resource ids use underscores (btn_cancel, input_search_del) while the fields use
      // camel case, so the error message shows the underscore form, such as package:id/btn_cancel.
      id = R.id.btn_cancel;
      TextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.inputSearch;
      TextView inputSearch = rootView.findViewById(id);
      if (inputSearch == null) {
        break missingId;
      }

      id = R.id.input_search_del;
      ImageView inputSearchDel = rootView.findViewById(id);
      if (inputSearchDel == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivIconSearch;
      ImageView ivIconSearch = rootView.findViewById(id);
      if (ivIconSearch == null) {
        break missingId;
      }

      // No lookup is needed and id is left unchanged, since the root is mainView. The cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout mainView = (ConstraintLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rlSearchEtParent;
      RelativeLayout rlSearchEtParent = rootView.findViewById(id);
      if (rlSearchEtParent == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      return new ActivityFootResultSearchBinding((ConstraintLayout) rootView, RLSearchParent,
          btnCancel, inputSearch, inputSearchDel, ivBack, ivIconSearch, mainView, recyclerView,
          rlSearchEtParent, swipeRefreshLayout);
    }
    // id holds whichever lookup failed. For example, if the first four views are found but ivBack
    // is not, the message ends in package:id/ivBack.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
