/*
 * Typed access to layout activity_guide, whose FrameLayout root holds a ViewPager2, a LinearLayout
 * dots container and a finish TextView. Unlike the other layouts bound here, it has no common
 * title. bind checks the three ids in order and throws NullPointerException naming the first
 * missing one. inflate always goes through bind.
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
import androidx.viewpager2.widget.ViewPager2;

import com.talvidex.lib_user.R;

public final class ActivityGuideBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout dotsContainer;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityGuideBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout dotsContainer,
      @NonNull TextView tvFinish, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.dotsContainer = dotsContainer;
    this.tvFinish = tvFinish;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns FrameLayout rather than the View that ViewBinding declares, so callers get the
    // concrete root type.
    return rootView;
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent only shapes the layout params.
    View root = inflater.inflate(R.layout.activity_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuideBinding bind(@NonNull View rootView) {
    // Records the id under lookup so the throw below can name it.
    int id;
    missingId: {
      id = R.id.dotsContainer;
      LinearLayout dotsContainer = ViewBindings.findChildViewById(rootView, id);
      if (dotsContainer == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      TextView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The FrameLayout cast requires the root element of activity_guide to be a FrameLayout.
      return new ActivityGuideBinding((FrameLayout) rootView, dotsContainer, tvFinish, viewPager);
    }
    // For example, a layout without tv_finish passes the dotsContainer lookup, breaks at
    // tv_finish, and the message names tv_finish.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
