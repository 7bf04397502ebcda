/*
 * Binds fragment_find_content, a ConstraintLayout root holding a FrameLayout, an
 * AppCompatImageView, a Recyclerview2 and a SwipeRefreshLayout. inflate builds the tree and bind
 * looks up the four ids in that order. It returns a binding only when all four exist and otherwise
 * throws with the name of the first absent one. The fields are final, so a binding always points
 * at the tree it was built from; inflating again yields a new tree and a new binding.
 */
package com.fx.alife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.fx.alife.R;
import com.fx.alife.function.main.find.itemview.Recyclerview2;

public final class FragmentFindContentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout fmShare;

  @NonNull
  public final AppCompatImageView ivReturnTop;

  /**
   * Because the local in bind is typed Recyclerview2, a view with id rec of another type fails
   * there with ClassCastException rather than the missing-view message.
   */
  @NonNull
  public final Recyclerview2 rec;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  public FragmentFindContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fmShare, @NonNull AppCompatImageView ivReturnTop,
      @NonNull Recyclerview2 rec, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.fmShare = fmShare;
    this.ivReturnTop = ivReturnTop;
    this.rec = rec;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFindContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFindContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes this call return the layout root itself; a non-null parent
    // still provides its layout params.
    View root = inflater.inflate(R.layout.fragment_find_content, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here, so callers that attach must pass the
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFindContentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // findViewById searches the whole subtree under rootView, so each view is found however deeply
    // it is nested; only the first missing id in this order is reported.
    missingId: {
      id = R.id.fmShare;
      FrameLayout fmShare = rootView.findViewById(id);
      if (fmShare == null) {
        break missingId;
      }

      id = R.id.ivReturnTop;
      AppCompatImageView ivReturnTop = rootView.findViewById(id);
      if (ivReturnTop == null) {
        break missingId;
      }

      id = R.id.rec;
      Recyclerview2 rec = rootView.findViewById(id);
      if (rec == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The cast comes after every lookup, so a non-ConstraintLayout root surfaces as
      // ClassCastException only once all four views were found.
      return new FragmentFindContentBinding((ConstraintLayout) rootView, fmShare, ivReturnTop, rec,
          swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
