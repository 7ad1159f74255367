/*
 * Binds the item_score layout to its LinearLayout root, a nested LinearLayout llHeader and six
 * TextViews: tvBatch, tvBatchValue, tvScore1, tvScore1Value, tvScore2 and tvScore2Value. Either
 * inflate overload ends in bind, which finds each child by id below the root. bind stops at the
 * first child that is absent by throwing a NullPointerException naming it. Only bind calls the
 * private constructor, so every field of a returned binding refers to a view in the given root.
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

public final class ItemScoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final TextView tvBatch;

  @NonNull
  public final TextView tvBatchValue;

  @NonNull
  public final TextView tvScore1;

  @NonNull
  public final TextView tvScore1Value;

  @NonNull
  public final TextView tvScore2;

  @NonNull
  public final TextView tvScore2Value;

  private ItemScoreBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llHeader,
      @NonNull TextView tvBatch, @NonNull TextView tvBatchValue, @NonNull TextView tvScore1,
      @NonNull TextView tvScore1Value, @NonNull TextView tvScore2, @NonNull TextView tvScore2Value) {
    this.rootView = rootView;
    this.llHeader = llHeader;
    this.tvBatch = tvBatch;
    this.tvBatchValue = tvBatchValue;
    this.tvScore1 = tvScore1;
    this.tvScore1Value = tvScore1Value;
    this.tvScore2 = tvScore2;
    this.tvScore2Value = tvScore2Value;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root passed to bind, typed as LinearLayout rather than View.
    return rootView;
  }

  @NonNull
  public static ItemScoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is created detached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScoreBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this fixed order. If both tvBatch and tvScore2 are absent, the error names
    // tvBatch because its lookup comes first.
    missingId: {
      id = R.id.llHeader;
      // The found view is cast to LinearLayout by assignment, so a view with id llHeader of
      // another class fails with ClassCastException rather than the missing-id error.
      LinearLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.tvBatch;
      TextView tvBatch = ViewBindings.findChildViewById(rootView, id);
      if (tvBatch == null) {
        break missingId;
      }

      id = R.id.tvBatchValue;
      TextView tvBatchValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBatchValue == null) {
        break missingId;
      }

      id = R.id.tvScore1;
      TextView tvScore1 = ViewBindings.findChildViewById(rootView, id);
      if (tvScore1 == null) {
        break missingId;
      }

      id = R.id.tvScore1Value;
      TextView tvScore1Value = ViewBindings.findChildViewById(rootView, id);
      if (tvScore1Value == null) {
        break missingId;
      }

      id = R.id.tvScore2;
      TextView tvScore2 = ViewBindings.findChildViewById(rootView, id);
      if (tvScore2 == null) {
        break missingId;
      }

      id = R.id.tvScore2Value;
      TextView tvScore2Value = ViewBindings.findChildViewById(rootView, id);
      if (tvScore2Value == null) {
        break missingId;
      }

      return new ItemScoreBinding((LinearLayout) rootView, llHeader, tvBatch, tvBatchValue,
          tvScore1, tvScore1Value, tvScore2, tvScore2Value);
    }
    // Reached only through break. The resource name of the failed id becomes the message, e.g.
    // "Missing required view with ID: com.solrelor.sumtestinfo:id/llHeader".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
