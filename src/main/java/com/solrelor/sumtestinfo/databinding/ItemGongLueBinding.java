/*
 * Binds the item_gong_lue layout to three TextViews, tvBrowsed, tvTag and tvTitle, under a
 * LinearLayout root, either through inflate or through bind on an existing view.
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

public final class ItemGongLueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBrowsed;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTitle;

  private ItemGongLueBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBrowsed,
      @NonNull TextView tvTag, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvBrowsed = tvBrowsed;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGongLueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGongLueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout params fit that container, yet the root is attached
    // only when the flag asks, through addView.
    View root = inflater.inflate(R.layout.item_gong_lue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGongLueBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run tvBrowsed, tvTag, tvTitle; the first one not found decides which id the error
    // reports.
    missingId: {
      id = R.id.tvBrowsed;
      TextView tvBrowsed = ViewBindings.findChildViewById(rootView, id);
      if (tvBrowsed == null) {
        break missingId;
      }

      id = R.id.tvTag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all three TextViews were found, so a missing
      // child is reported before any cast failure.
      return new ItemGongLueBinding((LinearLayout) rootView, tvBrowsed, tvTag, tvTitle);
    }
    // If only tvTitle is absent, the message is the fixed prefix joined by concat with the tvTitle
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
