/*
 * Collects the views of the foot transition search layout, among them an editable search field and
 * a TagFlowLayout, into one object whose final fields are all non-null. inflate builds
 * R.layout.activity_foot_transition_search and passes its root to bind. bind looks up fourteen
 * child ids in a fixed order and throws a NullPointerException naming the first one absent.
 * mainView is taken from the root itself rather than looked up, so it always equals rootView.
 */
package com.fx.alife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fx.alife.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class ActivityFootTransitionSearchBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout RLSearchParent;

  @NonNull
  public final TextView btnSearch;

  @NonNull
  public final ImageView clearHistory;

  @NonNull
  public final TextView historyText;

  /**
   * This field is typed as EditText, so bind's assignment from findViewById throws
   * ClassCastException if the view with this id is only a TextView.
   */
  @NonNull
  public final EditText inputSearch;

  @NonNull
  public final ImageView inputSearchDel;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivIconSearch;

  @NonNull
  public final LinearLayout layoutDelete;

  @NonNull
  public final LinearLayout layoutTitle;

  /**
   * This is the same object as rootView; bind assigns it from the root instead of searching for
   * it.
   */
  @NonNull
  public final ConstraintLayout mainView;

  @NonNull
  public final RelativeLayout rlHistory;

  @NonNull
  public final RelativeLayout rlSearchEtParent;

  @NonNull
  public final TagFlowLayout searchHistoryView;

  @NonNull
  public final TextView tvNoSearch;

  public ActivityFootTransitionSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout RLSearchParent, @NonNull TextView btnSearch,
      @NonNull ImageView clearHistory, @NonNull TextView historyText,
      @NonNull EditText inputSearch, @NonNull ImageView inputSearchDel,
      @NonNull ImageView ivBack, @NonNull ImageView ivIconSearch,
      @NonNull LinearLayout layoutDelete, @NonNull LinearLayout layoutTitle,
      @NonNull ConstraintLayout mainView, @NonNull RelativeLayout rlHistory,
      @NonNull RelativeLayout rlSearchEtParent, @NonNull TagFlowLayout searchHistoryView,
      @NonNull TextView tvNoSearch) {
    this.rootView = rootView;
    this.RLSearchParent = RLSearchParent;
    this.btnSearch = btnSearch;
    this.clearHistory = clearHistory;
    this.historyText = historyText;
    this.inputSearch = inputSearch;
    this.inputSearchDel = inputSearchDel;
    this.ivBack = ivBack;
    this.ivIconSearch = ivIconSearch;
    this.layoutDelete = layoutDelete;
    this.layoutTitle = layoutTitle;
    this.mainView = mainView;
    this.rlHistory = rlHistory;
    this.rlSearchEtParent = rlSearchEtParent;
    this.searchHistoryView = searchHistoryView;
    this.tvNoSearch = tvNoSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The root is not attached and gets no layout params from a container, so the caller must add
   * getRoot() to a window or view itself.
   */
  @NonNull
  public static ActivityFootTransitionSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFootTransitionSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns this layout's root, not parent; the
    // root is then added by hand only when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_foot_transition_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFootTransitionSearchBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // Each step sets id first, so a break reports the first absent view. For example, if
    // clear_history is missing, id stops at R.id.clear_history and history_text and every later id
    // are never searched.
    missingId: {
      id = R.id.RLSearchParent;
      ConstraintLayout RLSearchParent = rootView.findViewById(id);
      if (RLSearchParent == null) {
        break missingId;
      }

      id = R.id.btn_search;
      TextView btnSearch = rootView.findViewById(id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.clear_history;
      ImageView clearHistory = rootView.findViewById(id);
      if (clearHistory == null) {
        break missingId;
      }

      id = R.id.history_text;
      TextView historyText = rootView.findViewById(id);
      if (historyText == null) {
        break missingId;
      }

      id = R.id.inputSearch;
      EditText inputSearch = rootView.findViewById(id);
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

      id = R.id.layoutDelete;
      LinearLayout layoutDelete = rootView.findViewById(id);
      if (layoutDelete == null) {
        break missingId;
      }

      id = R.id.layoutTitle;
      LinearLayout layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout, before
      // any of the remaining lookups run.
      ConstraintLayout mainView = (ConstraintLayout) rootView;

      id = R.id.rlHistory;
      RelativeLayout rlHistory = rootView.findViewById(id);
      if (rlHistory == null) {
        break missingId;
      }

      id = R.id.rlSearchEtParent;
      RelativeLayout rlSearchEtParent = rootView.findViewById(id);
      if (rlSearchEtParent == null) {
        break missingId;
      }

      id = R.id.searchHistoryView;
      TagFlowLayout searchHistoryView = rootView.findViewById(id);
      if (searchHistoryView == null) {
        break missingId;
      }

      id = R.id.tvNoSearch;
      TextView tvNoSearch = rootView.findViewById(id);
      if (tvNoSearch == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order. Several parameters share a
      // type (four ImageView, three TextView, three ConstraintLayout), so a swapped pair would
      // still compile but bind the wrong views.
      return new ActivityFootTransitionSearchBinding((ConstraintLayout) rootView, RLSearchParent,
          btnSearch, clearHistory, historyText, inputSearch, inputSearchDel, ivBack, ivIconSearch,
          layoutDelete, layoutTitle, mainView, rlHistory, rlSearchEtParent, searchHistoryView,
          tvNoSearch);
    }
    // getResourceName turns the failed int id into its full name, of the form package:id/entry,
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
