/*
 * Gives typed access to R.layout.activity_salary_rank: a FrameLayout, a TextView named ivBack, a
 * RecyclerView and six TextViews arranged as three name and salary pairs, all under a LinearLayout
 * root. The inflate methods create the tree, attach it to a parent only on request, and pass it to
 * bind. bind looks up the nine children in field order, returns a fully populated instance when
 * all are found, and otherwise throws a NullPointerException naming the first missing id. Since
 * the private constructor is reached only from bind's success path, every public field of an
 * instance is non-null.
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

import com.solrelor.sumtestinfo.R;

public final class ActivitySalaryRankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flAdContainer;

  @NonNull
  public final TextView ivBack;

  /**
   * The only list view in this binding; the Top1 to Top3 TextViews below are fixed views outside
   * it, bound by their own ids.
   */
  @NonNull
  public final RecyclerView rvRank;

  /**
   * Three name and salary pairs follow, numbered 1 to 3; each of the six is required, so a layout
   * lacking any one makes bind throw.
   */
  @NonNull
  public final TextView tvTop1Name;

  @NonNull
  public final TextView tvTop1Salary;

  @NonNull
  public final TextView tvTop2Name;

  @NonNull
  public final TextView tvTop2Salary;

  @NonNull
  public final TextView tvTop3Name;

  @NonNull
  public final TextView tvTop3Salary;

  private ActivitySalaryRankBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flAdContainer, @NonNull TextView ivBack, @NonNull RecyclerView rvRank,
      @NonNull TextView tvTop1Name, @NonNull TextView tvTop1Salary, @NonNull TextView tvTop2Name,
      @NonNull TextView tvTop2Salary, @NonNull TextView tvTop3Name, @NonNull TextView tvTop3Salary) {
    this.rootView = rootView;
    this.flAdContainer = flAdContainer;
    this.ivBack = ivBack;
    this.rvRank = rvRank;
    this.tvTop1Name = tvTop1Name;
    this.tvTop1Salary = tvTop1Salary;
    this.tvTop2Name = tvTop2Name;
    this.tvTop2Salary = tvTop2Salary;
    this.tvTop3Name = tvTop3Name;
    this.tvTop3Salary = tvTop3Salary;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySalaryRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false); nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySalaryRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is hard-coded false, so the inflater returns the layout root itself; the
    // parent, if any, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_salary_rank, parent, false);
    // Manual attaching requires a non-null parent whenever the flag is true; otherwise addView
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySalaryRankBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup, so the break leaves id naming the failing view; with
    // several missing, the earliest in this order wins.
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

      id = R.id.rvRank;
      RecyclerView rvRank = ViewBindings.findChildViewById(rootView, id);
      if (rvRank == null) {
        break missingId;
      }

      id = R.id.tvTop1Name;
      TextView tvTop1Name = ViewBindings.findChildViewById(rootView, id);
      if (tvTop1Name == null) {
        break missingId;
      }

      id = R.id.tvTop1Salary;
      TextView tvTop1Salary = ViewBindings.findChildViewById(rootView, id);
      if (tvTop1Salary == null) {
        break missingId;
      }

      id = R.id.tvTop2Name;
      TextView tvTop2Name = ViewBindings.findChildViewById(rootView, id);
      if (tvTop2Name == null) {
        break missingId;
      }

      id = R.id.tvTop2Salary;
      TextView tvTop2Salary = ViewBindings.findChildViewById(rootView, id);
      if (tvTop2Salary == null) {
        break missingId;
      }

      id = R.id.tvTop3Name;
      TextView tvTop3Name = ViewBindings.findChildViewById(rootView, id);
      if (tvTop3Name == null) {
        break missingId;
      }

      id = R.id.tvTop3Salary;
      TextView tvTop3Salary = ViewBindings.findChildViewById(rootView, id);
      if (tvTop3Salary == null) {
        break missingId;
      }

      // Nine children plus the root, passed in constructor order; the root must be a LinearLayout
      // or the cast throws ClassCastException.
      return new ActivitySalaryRankBinding((LinearLayout) rootView, flAdContainer, ivBack, rvRank,
          tvTop1Name, tvTop1Salary, tvTop2Name, tvTop2Salary, tvTop3Name, tvTop3Salary);
    }
    // Turns the surviving id into its resource name, for example the tvTop2Salary id if that were
    // the first missing view, and builds the message from it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
