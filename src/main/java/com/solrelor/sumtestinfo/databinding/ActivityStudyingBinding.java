/*
 * Binds the activity_studying layout, a LinearLayout root with three TextViews, to the fields
 * tvMinutes, tvStop and tvTime, and fails with the name of the first one missing.
 */
package com.solrelor.sumtestinfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrelor.sumtestinfo.R;

public final class ActivityStudyingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names are camel case, while bind looks the views up by the ids tv_minutes, tv_stop and
   * tv_time.
   */
  @NonNull
  public final TextView tvMinutes;

  @NonNull
  public final TextView tvStop;

  @NonNull
  public final TextView tvTime;

  private ActivityStudyingBinding(@NonNull LinearLayout rootView, @NonNull TextView tvMinutes,
      @NonNull TextView tvStop, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvMinutes = tvMinutes;
    this.tvStop = tvStop;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStudyingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudyingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added to parent only on request, and bind then runs on the
    // new root whether or not it was attached.
    View root = inflater.inflate(R.layout.activity_studying, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudyingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_minutes;
      TextView tvMinutes = ViewBindings.findChildViewById(rootView, id);
      if (tvMinutes == null) {
        break missingId;
      }

      id = R.id.tv_stop;
      TextView tvStop = ViewBindings.findChildViewById(rootView, id);
      if (tvStop == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all three TextViews were found; the root is cast to LinearLayout, which
      // throws if the layout's root element is another type.
      return new ActivityStudyingBinding((LinearLayout) rootView, tvMinutes, tvStop, tvTime);
    }
    // If tv_time alone is missing, id was last set to its id, so the message names tv_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
