/*
 * Gives typed access to the views of R.layout.activity_history_score: a FrameLayout, a TextView
 * named ivBack, a LineChart from the MPAndroidChart library, a RecyclerView and two more TextViews
 * under a LinearLayout root. A caller obtains an instance from inflate, which builds the view
 * tree, or from bind, which takes a tree that already exists. bind checks all six children in
 * declaration order and stops at the first one that is missing. Because the fields are final and
 * filled only by that successful path, code holding an instance can use every view without null
 * checks.
 */
package com.solrelor.sumtestinfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.solrelor.sumtestinfo.R;

public final class ActivityHistoryScoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flAdContainer;

  @NonNull
  public final TextView ivBack;

  /**
   * Typed as the chart library's LineChart, so the id lineChart in the layout must point to that
   * class or a subclass, not just any View.
   */
  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final RecyclerView rvScoreHistory;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvYear;

  private ActivityHistoryScoreBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flAdContainer, @NonNull TextView ivBack, @NonNull LineChart lineChart,
      @NonNull RecyclerView rvScoreHistory, @NonNull TextView tvCity, @NonNull TextView tvYear) {
    this.rootView = rootView;
    this.flAdContainer = flAdContainer;
    this.ivBack = ivBack;
    this.lineChart = lineChart;
    this.rvScoreHistory = rvScoreHistory;
    this.tvCity = tvCity;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHistoryScoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistoryScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent,
    // which is what bind expects to receive.
    View root = inflater.inflate(R.layout.activity_history_score, parent, false);
    // When attachToParent is true, parent must not be null despite its @Nullable annotation, or
    // addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHistoryScoreBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump to the single error path below, carrying the
    // failing id in id.
    missingId: {
      id = R.id.flAdContainer;
      FrameLayout flAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (flAdContainer == null) {
        break missingId;
      }

      id = R.id.ivBack;
      TextView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.lineChart;
      LineChart lineChart = ViewBindings.findChildViewById(rootView, id);
      if (lineChart == null) {
        break missingId;
      }

      id = R.id.rvScoreHistory;
      RecyclerView rvScoreHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvScoreHistory == null) {
        break missingId;
      }

      id = R.id.tvCity;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tvYear;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the root cast fails with ClassCastException if
      // the layout's top element is not a LinearLayout.
      return new ActivityHistoryScoreBinding((LinearLayout) rootView, flAdContainer, ivBack,
          lineChart, rvScoreHistory, tvCity, tvYear);
    }
    // Produces a name such as the view's package-qualified id entry, making the thrown message
    // point to the exact view absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
