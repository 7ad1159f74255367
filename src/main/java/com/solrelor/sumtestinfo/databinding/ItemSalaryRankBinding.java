/*
 * Binds the item_salary_rank layout, a LinearLayout root holding the TextViews tvAverSalary,
 * tvIndustry and tvRank, to typed fields, and reports the first of them that is missing by
 * resource name.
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

public final class ItemSalaryRankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAverSalary;

  @NonNull
  public final TextView tvIndustry;

  @NonNull
  public final TextView tvRank;

  private ItemSalaryRankBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAverSalary,
      @NonNull TextView tvIndustry, @NonNull TextView tvRank) {
    this.rootView = rootView;
    this.tvAverSalary = tvAverSalary;
    this.tvIndustry = tvIndustry;
    this.tvRank = tvRank;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSalaryRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSalaryRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when attachToParent is true, because attaching happens through
    // addView in the next step.
    View root = inflater.inflate(R.layout.item_salary_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSalaryRankBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow field order; each failure breaks out with id naming the view just searched.
    missingId: {
      id = R.id.tvAverSalary;
      TextView tvAverSalary = ViewBindings.findChildViewById(rootView, id);
      if (tvAverSalary == null) {
        break missingId;
      }

      id = R.id.tvIndustry;
      TextView tvIndustry = ViewBindings.findChildViewById(rootView, id);
      if (tvIndustry == null) {
        break missingId;
      }

      id = R.id.tvRank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      // All three TextViews exist here; the cast requires the layout root to be a LinearLayout.
      return new ItemSalaryRankBinding((LinearLayout) rootView, tvAverSalary, tvIndustry, tvRank);
    }
    // Example: with tvAverSalary and tvIndustry found but tvRank absent, id holds the tvRank id
    // and the NullPointerException message ends in :id/tvRank.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
