/*
 * Binds the item_zhiyuan layout to its LinearLayout root and four TextViews. Both inflate
 * overloads inflate the layout and defer to bind, which checks the four ids in order and returns a
 * binding only when every one resolves.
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

public final class ItemZhiyuanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvCopyEntry;

  @NonNull
  public final TextView tvEntry;

  @NonNull
  public final TextView tvZhiYuan;

  private ItemZhiyuanBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCity,
      @NonNull TextView tvCopyEntry, @NonNull TextView tvEntry, @NonNull TextView tvZhiYuan) {
    this.rootView = rootView;
    this.tvCity = tvCity;
    this.tvCopyEntry = tvCopyEntry;
    this.tvEntry = tvEntry;
    this.tvZhiYuan = tvZhiYuan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemZhiyuanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemZhiyuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The root is added to it by addView when
    // attachToParent is true, which then needs a non-null parent, and bind runs after that either
    // way.
    View root = inflater.inflate(R.layout.item_zhiyuan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemZhiyuanBinding bind(@NonNull View rootView) {
    // Left holding the last looked-up id so the error below can name it. For example, if only
    // tvEntry is absent, tvCity and tvCopyEntry pass and id ends as R.id.tvEntry.
    int id;
    missingId: {
      id = R.id.tvCity;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tvCopyEntry;
      TextView tvCopyEntry = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyEntry == null) {
        break missingId;
      }

      id = R.id.tvEntry;
      TextView tvEntry = ViewBindings.findChildViewById(rootView, id);
      if (tvEntry == null) {
        break missingId;
      }

      id = R.id.tvZhiYuan;
      TextView tvZhiYuan = ViewBindings.findChildViewById(rootView, id);
      if (tvZhiYuan == null) {
        break missingId;
      }

      // All four views were found; the root must be a LinearLayout or this cast throws
      // ClassCastException.
      return new ItemZhiyuanBinding((LinearLayout) rootView, tvCity, tvCopyEntry, tvEntry, tvZhiYuan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
