/*
 * Binds the views of the activity_transition_search layout to typed fields, so callers can reach
 * each widget without repeated lookups. The static inflate methods build the view tree from the
 * layout and pass its root to bind. bind looks up each required ID in a fixed order and creates
 * the object only when all of them are found. The root is cast to ConstraintLayout and stored
 * twice, as rootView and as mainView. If any lookup returns null, bind stops at that ID and throws
 * a NullPointerException naming it, so a layout change that drops a view fails here rather than
 * later.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fx.alife.R;
import com.fx.module_common_base.view.tag_flow.TagFlowLayout;

/**
 * Holds one final reference per view. All are set once in the constructor and never reassigned, so
 * a binding stays tied to the tree it was built from.
 */
public final class ActivityTransitionSearchBinding implements ViewBinding {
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
  public final LinearLayout layoutHotRecommend;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final ConstraintLayout mainView;

  @NonNull
  public final RelativeLayout rlHistory;

  @NonNull
  public final RelativeLayout rlSearchEtParent;

  @NonNull
  public final RecyclerView rvHotRecommend;

  @NonNull
  public final TagFlowLayout searchHistoryView;

  @NonNull
  public final TextView tvNoSearch;

  /**
   * Assigns each argument as given, with no null or consistency checks; bind is the path that
   * ensures every argument was actually found in the tree.
   */
  public ActivityTransitionSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout RLSearchParent, @NonNull TextView btnSearch,
      @NonNull ImageView clearHistory, @NonNull TextView historyText,
      @NonNull EditText inputSearch, @NonNull ImageView inputSearchDel, @NonNull ImageView ivBack,
      @NonNull ImageView ivIconSearch, @NonNull LinearLayout layoutDelete,
      @NonNull LinearLayout layoutHotRecommend, @NonNull LinearLayout layoutTitle,
      @NonNull ConstraintLayout mainView, @NonNull RelativeLayout rlHistory,
      @NonNull RelativeLayout rlSearchEtParent, @NonNull RecyclerView rvHotRecommend,
      @NonNull TagFlowLayout searchHistoryView, @NonNull TextView tvNoSearch) {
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
    this.layoutHotRecommend = layoutHotRecommend;
    this.layoutTitle = layoutTitle;
    this.mainView = mainView;
    this.rlHistory = rlHistory;
    this.rlSearchEtParent = rlSearchEtParent;
    this.rvHotRecommend = rvHotRecommend;
    this.searchHistoryView = searchHistoryView;
    this.tvNoSearch = tvNoSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object that bind cast from the inflated root, which is also held in
    // mainView.
    return rootView;
  }

  @NonNull
  public static ActivityTransitionSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater ignores the layout parameters declared on the XML root, and
    // the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransitionSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters that suit it. Attach is always
    // false here, because inflating with attach set to true would return the parent instead of the
    // inflated root that bind needs.
    View root = inflater.inflate(R.layout.activity_transition_search, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise the addView call throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransitionSearchBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its ID into id before searching, so when a break leaves this block id names
    // the first missing view. For example, if RLSearchParent is found but btn_search is absent, id
    // equals R.id.btn_search and the message ends with that view's resource name.
    missingId: {
      id = R.id.RLSearchParent;
      // findViewById searches rootView and all of its descendants. The assignment to a typed local
      // casts the result, so a view with this ID but a different class fails with
      // ClassCastException rather than the missing-ID error.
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

      id = R.id.layoutHotRecommend;
      LinearLayout layoutHotRecommend = rootView.findViewById(id);
      if (layoutHotRecommend == null) {
        break missingId;
      }

      id = R.id.layoutTitle;
      LinearLayout layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }

      // The root itself serves as mainView, so no lookup or null check is needed. The cast throws
      // ClassCastException if the layout's root is not a ConstraintLayout.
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

      id = R.id.rvHotRecommend;
      RecyclerView rvHotRecommend = rootView.findViewById(id);
      if (rvHotRecommend == null) {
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

      // Reached only after all sixteen lookups succeed; the same root object is passed as both
      // rootView and mainView.
      return new ActivityTransitionSearchBinding((ConstraintLayout) rootView, RLSearchParent,
          btnSearch, clearHistory, historyText, inputSearch, inputSearchDel, ivBack, ivIconSearch,
          layoutDelete, layoutHotRecommend, layoutTitle, mainView, rlHistory, rlSearchEtParent,
          rvHotRecommend, searchHistoryView, tvNoSearch);
    }
    // getResourceName turns the numeric ID into its "package:type/entry" form for the message, and
    // it is called only on this failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
