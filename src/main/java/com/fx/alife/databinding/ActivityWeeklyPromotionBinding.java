/*
 * Binds the activity_weekly_promotion layout to typed fields under a ConstraintLayout root: a
 * nested action-bar binding, three LinearLayouts, a RecyclerView and two TextViews. The inflate
 * methods build the view tree and pass its root to bind. bind resolves the IDs in a fixed order
 * and constructs the object only when every one is present. The first missing ID stops the lookups
 * and is reported by name in a NullPointerException, and the root cast requires the layout's top
 * element to be a ConstraintLayout.
 */
package com.fx.alife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fx.alife.R;

public final class ActivityWeeklyPromotionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LayoutCommonActionbarBinding actionbar;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutBuy;

  @NonNull
  public final LinearLayout layoutShare;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvBuyMakeMoney;

  @NonNull
  public final TextView tvShareMakeMoney;

  /**
   * Assigns the arguments as given, without checks; bind is the path that ensures none of them is
   * null.
   */
  public ActivityWeeklyPromotionBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutCommonActionbarBinding actionbar, @NonNull LinearLayout layoutBottom,
      @NonNull LinearLayout layoutBuy, @NonNull LinearLayout layoutShare,
      @NonNull RecyclerView recyclerview, @NonNull TextView tvBuyMakeMoney,
      @NonNull TextView tvShareMakeMoney) {
    this.rootView = rootView;
    this.actionbar = actionbar;
    this.layoutBottom = layoutBottom;
    this.layoutBuy = layoutBuy;
    this.layoutShare = layoutShare;
    this.recyclerview = recyclerview;
    this.tvBuyMakeMoney = tvBuyMakeMoney;
    this.tvShareMakeMoney = tvShareMakeMoney;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWeeklyPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater ignores the XML root's layout parameters, and the view stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWeeklyPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the inflated root itself, which is what bind
    // needs. A true attachToParent is carried out afterwards by addView and then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_weekly_promotion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWeeklyPromotionBinding bind(@NonNull View rootView) {
    int id;
    // Because id is set before each findViewById, a break out of this block leaves id naming the
    // failed view. For example, if layoutBottom and layoutBuy are found but layoutShare is
    // missing, the message ends with layoutShare's resource name.
    missingId: {
      id = R.id.actionbar;
      View actionbar = rootView.findViewById(id);
      if (actionbar == null) {
        break missingId;
      }
      // The action bar view is wrapped in its own binding from LayoutCommonActionbarBinding.bind,
      // and that object is stored instead of the raw view.
      LayoutCommonActionbarBinding binding_actionbar = LayoutCommonActionbarBinding.bind(actionbar);

      id = R.id.layoutBottom;
      LinearLayout layoutBottom = rootView.findViewById(id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layoutBuy;
      LinearLayout layoutBuy = rootView.findViewById(id);
      if (layoutBuy == null) {
        break missingId;
      }

      id = R.id.layoutShare;
      LinearLayout layoutShare = rootView.findViewById(id);
      if (layoutShare == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tvBuyMakeMoney;
      TextView tvBuyMakeMoney = rootView.findViewById(id);
      if (tvBuyMakeMoney == null) {
        break missingId;
      }

      id = R.id.tvShareMakeMoney;
      TextView tvShareMakeMoney = rootView.findViewById(id);
      if (tvShareMakeMoney == null) {
        break missingId;
      }

      return new ActivityWeeklyPromotionBinding((ConstraintLayout) rootView, binding_actionbar,
          layoutBottom, layoutBuy, layoutShare, recyclerview, tvBuyMakeMoney, tvShareMakeMoney);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
