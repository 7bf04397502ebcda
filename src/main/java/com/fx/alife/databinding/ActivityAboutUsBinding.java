/*
 * Gives typed access to the views of the activity_about_us layout: an icon, an included nav bar
 * and five text views under a LinearLayout root. Callers either use one of the two inflate
 * overloads or wrap an already inflated tree with bind, and both inflate paths end in bind. bind
 * resolves each child by ID and hands them all to the constructor. The nav-bar include is wrapped
 * by LayoutNavBarBinding.bind during the same pass. The fields are final, so a binding stays tied
 * to the one view tree it was built from.
 */
package com.fx.alife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fx.alife.R;

public final class ActivityAboutUsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LayoutNavBarBinding llTitle;

  @NonNull
  public final TextView tvBq;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvUpdate;

  @NonNull
  public final TextView tvVersion;

  public ActivityAboutUsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull LayoutNavBarBinding llTitle, @NonNull TextView tvBq, @NonNull TextView tvContent,
      @NonNull TextView tvName, @NonNull TextView tvUpdate, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.llTitle = llTitle;
    this.tvBq = tvBq;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvUpdate = tvUpdate;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, because attaching would make inflate return the parent instead of
    // the layout root; parent is still passed so the root gets layout parameters suited to it.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.llTitle;
      View llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }
      LayoutNavBarBinding binding_llTitle = LayoutNavBarBinding.bind(llTitle);

      id = R.id.tvBq;
      TextView tvBq = rootView.findViewById(id);
      if (tvBq == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvUpdate;
      TextView tvUpdate = rootView.findViewById(id);
      if (tvUpdate == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      TextView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      return new ActivityAboutUsBinding((LinearLayout) rootView, ivIcon, binding_llTitle, tvBq,
          tvContent, tvName, tvUpdate, tvVersion);
    }
    // id still holds the ID whose lookup failed, because each step sets it before calling
    // findViewById; if tvBq were absent, the message would name the tvBq resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
