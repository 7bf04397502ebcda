/*
 * Binds a category brand item whose root is an `ExposureLayout`, holding an icon, title and tip
 * layouts, two recycler views, a countdown text and an enter-venue container. `bind` casts the
 * root before any lookup. It then resolves eleven child ids in a fixed order and builds the
 * binding only when every one is present. `inflate` creates the tree from the layout resource and
 * feeds it to `bind`. The binding stores the root twice and the eleven children once each.
 */
package com.fx.alife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fx.alife.R;
import com.fx.module_common_base.exposure.ExposureLayout;
import com.fx.module_common_base.view.RoundImageView;

public final class ItemCategoryBrandBinding implements ViewBinding {
  @NonNull
  public final ExposureLayout rootView;

  /**
   * Same object as `rootView`; `bind` fills both from the one cast root.
   */
  @NonNull
  public final ExposureLayout exposureLayout;

  @NonNull
  public final RoundImageView ivVenueIcon;

  @NonNull
  public final LinearLayout layoutBottomCountTimer;

  @NonNull
  public final RelativeLayout layoutCoupons;

  @NonNull
  public final RelativeLayout layoutTips;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final RecyclerView rvCoupon;

  @NonNull
  public final RecyclerView rvGoodsList;

  @NonNull
  public final TextView tvCountDown;

  /**
   * Typed as `RelativeLayout`, so text shown in it must be set on views inside it, not on this
   * field.
   */
  @NonNull
  public final RelativeLayout tvEnterVenueBtn;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Thirteen parameters whose order must match the call in `bind`. Several share a type, such as
   * the four `RelativeLayout` and `LinearLayout` pairs and the recycler views, so a swap still
   * compiles but binds the wrong views.
   */
  public ItemCategoryBrandBinding(@NonNull ExposureLayout rootView,
      @NonNull ExposureLayout exposureLayout, @NonNull RoundImageView ivVenueIcon,
      @NonNull LinearLayout layoutBottomCountTimer, @NonNull RelativeLayout layoutCoupons,
      @NonNull RelativeLayout layoutTips, @NonNull LinearLayout layoutTitle,
      @NonNull RecyclerView rvCoupon, @NonNull RecyclerView rvGoodsList,
      @NonNull TextView tvCountDown, @NonNull RelativeLayout tvEnterVenueBtn,
      @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.exposureLayout = exposureLayout;
    this.ivVenueIcon = ivVenueIcon;
    this.layoutBottomCountTimer = layoutBottomCountTimer;
    this.layoutCoupons = layoutCoupons;
    this.layoutTips = layoutTips;
    this.layoutTitle = layoutTitle;
    this.rvCoupon = rvCoupon;
    this.rvGoodsList = rvGoodsList;
    this.tvCountDown = tvCountDown;
    this.tvEnterVenueBtn = tvEnterVenueBtn;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ExposureLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params; attaching is a separate step that needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_category_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryBrandBinding bind(@NonNull View rootView) {
    // This cast precedes the lookups, so a root that is not an `ExposureLayout` fails with
    // `ClassCastException` before any view is searched.
    ExposureLayout exposureLayout = (ExposureLayout) rootView;

    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivVenueIcon;
      // `findViewById` searches the whole subtree, and the typed assignment casts the result, so a
      // different view class under this id throws `ClassCastException` rather than breaking out.
      RoundImageView ivVenueIcon = rootView.findViewById(id);
      if (ivVenueIcon == null) {
        break missingId;
      }

      id = R.id.layoutBottomCountTimer;
      LinearLayout layoutBottomCountTimer = rootView.findViewById(id);
      if (layoutBottomCountTimer == null) {
        break missingId;
      }

      id = R.id.layoutCoupons;
      RelativeLayout layoutCoupons = rootView.findViewById(id);
      if (layoutCoupons == null) {
        break missingId;
      }

      id = R.id.layoutTips;
      RelativeLayout layoutTips = rootView.findViewById(id);
      if (layoutTips == null) {
        break missingId;
      }

      id = R.id.layoutTitle;
      LinearLayout layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.rvCoupon;
      RecyclerView rvCoupon = rootView.findViewById(id);
      if (rvCoupon == null) {
        break missingId;
      }

      id = R.id.rvGoodsList;
      RecyclerView rvGoodsList = rootView.findViewById(id);
      if (rvGoodsList == null) {
        break missingId;
      }

      id = R.id.tvCountDown;
      TextView tvCountDown = rootView.findViewById(id);
      if (tvCountDown == null) {
        break missingId;
      }

      id = R.id.tvEnterVenueBtn;
      RelativeLayout tvEnterVenueBtn = rootView.findViewById(id);
      if (tvEnterVenueBtn == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = rootView.findViewById(id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all eleven lookups return non-null; the root cast repeats the earlier
      // one and cannot fail here.
      return new ItemCategoryBrandBinding((ExposureLayout) rootView, exposureLayout,
          ivVenueIcon, layoutBottomCountTimer, layoutCoupons, layoutTips, layoutTitle, rvCoupon,
          rvGoodsList, tvCountDown, tvEnterVenueBtn, tvSubTitle, tvTitle);
    }
    // Worked case: if the first six views are found but `rvGoodsList` is absent, `id` holds
    // `R.id.rvGoodsList`. The message names it, and the four lookups after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
