/*
 * Binds the fragment_study layout, a LinearLayout root holding four ConstraintLayouts (clCj, clGj,
 * clZdy, clZj) and two TextViews (tvTodayHours, tvTodayMins), to public fields. bind looks up the
 * six views in that order and creates the binding only if none is missing, and otherwise throws
 * with the missing view's resource name.
 */
package com.solrelor.sumtestinfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrelor.sumtestinfo.R;

public final class FragmentStudyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ConstraintLayout, so if the view with this id is of another class, bind fails with a
   * ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final ConstraintLayout clCj;

  @NonNull
  public final ConstraintLayout clGj;

  @NonNull
  public final ConstraintLayout clZdy;

  @NonNull
  public final ConstraintLayout clZj;

  @NonNull
  public final TextView tvTodayHours;

  @NonNull
  public final TextView tvTodayMins;

  private FragmentStudyBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clCj,
      @NonNull ConstraintLayout clGj, @NonNull ConstraintLayout clZdy,
      @NonNull ConstraintLayout clZj, @NonNull TextView tvTodayHours, @NonNull TextView tvTodayMins) {
    this.rootView = rootView;
    this.clCj = clCj;
    this.clGj = clGj;
    this.clZdy = clZdy;
    this.clZj = clZj;
    this.tvTodayHours = tvTodayHours;
    this.tvTodayMins = tvTodayMins;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStudyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; the parent, when given, only informs the root's layout params.
    View root = inflater.inflate(R.layout.fragment_study, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStudyBinding bind(@NonNull View rootView) {
    int id;
    // Execution falls out of this block only through a break, because the block's last statement
    // returns.
    missingId: {
      id = R.id.clCj;
      ConstraintLayout clCj = ViewBindings.findChildViewById(rootView, id);
      if (clCj == null) {
        break missingId;
      }

      id = R.id.clGj;
      ConstraintLayout clGj = ViewBindings.findChildViewById(rootView, id);
      if (clGj == null) {
        break missingId;
      }

      id = R.id.clZdy;
      ConstraintLayout clZdy = ViewBindings.findChildViewById(rootView, id);
      if (clZdy == null) {
        break missingId;
      }

      id = R.id.clZj;
      ConstraintLayout clZj = ViewBindings.findChildViewById(rootView, id);
      if (clZj == null) {
        break missingId;
      }

      id = R.id.tvTodayHours;
      TextView tvTodayHours = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayHours == null) {
        break missingId;
      }

      id = R.id.tvTodayMins;
      TextView tvTodayMins = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayMins == null) {
        break missingId;
      }

      // All six views are present here, so the constructor receives no nulls and the @NonNull
      // promises on the fields hold.
      return new FragmentStudyBinding((LinearLayout) rootView, clCj, clGj, clZdy, clZj,
          tvTodayHours, tvTodayMins);
    }
    // For example, a layout missing clZdy but holding clCj and clGj leaves id at the clZdy id, and
    // the thrown message ends in :id/clZdy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
