/*
 * Turns the fragment_index2 layout into an object holding typed references to its views, so
 * callers use fields instead of repeated id lookups. Both inflate overloads create the view tree
 * and pass its root to bind, and bind can also be called directly on a tree that already exists.
 * bind looks up every required id under the root and wraps the included moniView in a
 * ViewMoniBinding. Only after every lookup has passed its null check does it call the private
 * constructor; if an id is absent it throws a NullPointerException naming that resource.
 */
package com.solrelor.sumtestinfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrelor.sumtestinfo.R;
import com.github.mikephil.charting.charts.LineChart;

public final class FragmentIndex2Binding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts its argument to NestedScrollView, so a layout whose root has
   * any other type fails with a ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final FrameLayout flAdContainer;

  @NonNull
  public final FrameLayout flMonitorView;

  @NonNull
  public final ImageView ivAsk;

  @NonNull
  public final ImageView ivScoreHistory;

  @NonNull
  public final ImageView ivUniverseTop;

  @NonNull
  public final ImageView ivZhiYuan;

  /**
   * LineChart from the MPAndroidChart library; the binding only finds it, so data, axes and
   * styling are left to the caller.
   */
  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final LinearLayout llFunArea;

  /**
   * Holds the binding of an included layout rather than a raw View, so views inside it are reached
   * through moniView's own fields.
   */
  @NonNull
  public final ViewMoniBinding moniView;

  @NonNull
  public final ImageView rlQueryScore;

  @NonNull
  public final LinearLayout rlSalaryTop;

  @NonNull
  public final RecyclerView rvGongLue;

  @NonNull
  public final TextView tv22;

  @NonNull
  public final TextView tvSalaryTop1;

  @NonNull
  public final TextView tvSalaryTop2;

  @NonNull
  public final TextView tvSalaryTop3;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called only from bind, after each view argument has passed its null check; it just stores the
   * references.
   */
  private FragmentIndex2Binding(@NonNull NestedScrollView rootView, @NonNull FrameLayout fl,
      @NonNull FrameLayout flAdContainer, @NonNull FrameLayout flMonitorView,
      @NonNull ImageView ivAsk, @NonNull ImageView ivScoreHistory,
      @NonNull ImageView ivUniverseTop, @NonNull ImageView ivZhiYuan,
      @NonNull LineChart lineChart, @NonNull LinearLayout llFunArea,
      @NonNull ViewMoniBinding moniView, @NonNull ImageView rlQueryScore,
      @NonNull LinearLayout rlSalaryTop, @NonNull RecyclerView rvGongLue, @NonNull TextView tv22,
      @NonNull TextView tvSalaryTop1, @NonNull TextView tvSalaryTop2,
      @NonNull TextView tvSalaryTop3, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.fl = fl;
    this.flAdContainer = flAdContainer;
    this.flMonitorView = flMonitorView;
    this.ivAsk = ivAsk;
    this.ivScoreHistory = ivScoreHistory;
    this.ivUniverseTop = ivUniverseTop;
    this.ivZhiYuan = ivZhiYuan;
    this.lineChart = lineChart;
    this.llFunArea = llFunArea;
    this.moniView = moniView;
    this.rlQueryScore = rlQueryScore;
    this.rlSalaryTop = rlSalaryTop;
    this.rvGongLue = rvGongLue;
    this.tv22 = tv22;
    this.tvSalaryTop1 = tvSalaryTop1;
    this.tvSalaryTop2 = tvSalaryTop2;
    this.tvSalaryTop3 = tvSalaryTop3;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_* attributes are not turned into layout params until some
   * container adds the view.
   */
  @NonNull
  public static FragmentIndex2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIndex2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because LayoutInflater would otherwise return
    // the parent instead of the layout root. Passing parent still lets the root's layout params be
    // built for that container.
    View root = inflater.inflate(R.layout.fragment_index2, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIndex2Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      // Ids are checked in this fixed order, so when several views are missing the message names
      // the first one here. For example, with fl and tvTitle both absent, it reports fl.
      id = R.id.fl;
      FrameLayout fl = ViewBindings.findChildViewById(rootView, id);
      if (fl == null) {
        break missingId;
      }

      id = R.id.flAdContainer;
      FrameLayout flAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (flAdContainer == null) {
        break missingId;
      }

      id = R.id.flMonitorView;
      FrameLayout flMonitorView = ViewBindings.findChildViewById(rootView, id);
      if (flMonitorView == null) {
        break missingId;
      }

      id = R.id.ivAsk;
      ImageView ivAsk = ViewBindings.findChildViewById(rootView, id);
      if (ivAsk == null) {
        break missingId;
      }

      id = R.id.ivScoreHistory;
      ImageView ivScoreHistory = ViewBindings.findChildViewById(rootView, id);
      if (ivScoreHistory == null) {
        break missingId;
      }

      id = R.id.ivUniverseTop;
      ImageView ivUniverseTop = ViewBindings.findChildViewById(rootView, id);
      if (ivUniverseTop == null) {
        break missingId;
      }

      id = R.id.ivZhiYuan;
      ImageView ivZhiYuan = ViewBindings.findChildViewById(rootView, id);
      if (ivZhiYuan == null) {
        break missingId;
      }

      id = R.id.lineChart;
      LineChart lineChart = ViewBindings.findChildViewById(rootView, id);
      if (lineChart == null) {
        break missingId;
      }

      id = R.id.llFunArea;
      LinearLayout llFunArea = ViewBindings.findChildViewById(rootView, id);
      if (llFunArea == null) {
        break missingId;
      }

      id = R.id.moniView;
      // Kept as a plain View and handed to ViewMoniBinding.bind below. That call runs before the
      // remaining ids are checked, so it happens even when a later lookup then fails.
      View moniView = ViewBindings.findChildViewById(rootView, id);
      if (moniView == null) {
        break missingId;
      }
      ViewMoniBinding binding_moniView = ViewMoniBinding.bind(moniView);

      id = R.id.rlQueryScore;
      ImageView rlQueryScore = ViewBindings.findChildViewById(rootView, id);
      if (rlQueryScore == null) {
        break missingId;
      }

      id = R.id.rlSalaryTop;
      LinearLayout rlSalaryTop = ViewBindings.findChildViewById(rootView, id);
      if (rlSalaryTop == null) {
        break missingId;
      }

      id = R.id.rvGongLue;
      RecyclerView rvGongLue = ViewBindings.findChildViewById(rootView, id);
      if (rvGongLue == null) {
        break missingId;
      }

      id = R.id.tv22;
      TextView tv22 = ViewBindings.findChildViewById(rootView, id);
      if (tv22 == null) {
        break missingId;
      }

      id = R.id.tvSalaryTop1;
      TextView tvSalaryTop1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSalaryTop1 == null) {
        break missingId;
      }

      id = R.id.tvSalaryTop2;
      TextView tvSalaryTop2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSalaryTop2 == null) {
        break missingId;
      }

      id = R.id.tvSalaryTop3;
      TextView tvSalaryTop3 = ViewBindings.findChildViewById(rootView, id);
      if (tvSalaryTop3 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, so a missing id is reported before a
      // wrong root type would be.
      return new FragmentIndex2Binding((NestedScrollView) rootView, fl, flAdContainer, flMonitorView,
          ivAsk, ivScoreHistory, ivUniverseTop, ivZhiYuan, lineChart, llFunArea, binding_moniView,
          rlQueryScore, rlSalaryTop, rvGongLue, tv22, tvSalaryTop1, tvSalaryTop2, tvSalaryTop3,
          tvTitle);
    }
    // getResourceName returns the full package:type/entry form, for example a name ending in
    // :id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull contract of bind, so callers never get
    // a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
