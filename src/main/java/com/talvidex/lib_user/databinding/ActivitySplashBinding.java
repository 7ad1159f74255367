/*
 * Binds the activity_splash layout to its two required children, a FrameLayout and a TextView,
 * under a LinearLayout root. inflate builds the tree and calls bind. bind checks fl_ad_splash
 * first and tv_name second, so when both are missing the exception names fl_ad_splash.
 */
package com.talvidex.lib_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvidex.lib_user.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flAdSplash;

  @NonNull
  public final TextView tvName;

  private ActivitySplashBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flAdSplash,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.flAdSplash = flAdSplash;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached by hand instead of through inflate, so the binding wraps the inflated
    // root and not the parent. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fl_ad_splash;
      FrameLayout flAdSplash = ViewBindings.findChildViewById(rootView, id);
      if (flAdSplash == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Both children are known to exist here, so only the LinearLayout cast of the root can still
      // fail.
      return new ActivitySplashBinding((LinearLayout) rootView, flAdSplash, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
