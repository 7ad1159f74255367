/*
 * Binds R.layout.activity_school_detail, a LinearLayout root with three TextViews whose layout ids
 * are written in underscore form (tv_back, tv_detail, tv_title) while the Java fields use
 * camelCase. inflate builds the tree and hands it to bind, which resolves the three ids in order.
 * It throws a NullPointerException naming the first id it cannot find, or returns an instance with
 * all three views set.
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

public final class ActivitySchoolDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvTitle;

  private ActivitySchoolDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBack,
      @NonNull TextView tvDetail, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvBack = tvBack;
    this.tvDetail = tvDetail;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root LinearLayout given to bind.
    return rootView;
  }

  @NonNull
  public static ActivitySchoolDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySchoolDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without letting the inflater attach; the if-statement below attaches when asked,
    // and it needs a non-null parent to do so.
    View root = inflater.inflate(R.layout.activity_school_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySchoolDetailBinding bind(@NonNull View rootView) {
    int id;
    // The lookups below use R.id.tv_back, R.id.tv_detail and R.id.tv_title, not names matching the
    // fields, so renaming a field does not touch the layout, and renaming a layout id requires
    // changing these lines.
    missingId: {
      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all three TextViews exist; the root must itself be a LinearLayout for
      // the cast to succeed.
      return new ActivitySchoolDetailBinding((LinearLayout) rootView, tvBack, tvDetail, tvTitle);
    }
    // The message carries the underscore id name from the layout, such as tv_detail, not the
    // camelCase field name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
