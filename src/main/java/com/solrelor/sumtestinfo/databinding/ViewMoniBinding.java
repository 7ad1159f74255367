/*
 * Binds the view_moni layout to its LinearLayout root, two nested LinearLayouts (llInfoGet,
 * llInfoLess) and six TextViews. inflate creates the view from R.layout.view_moni and optionally
 * adds it to a parent. bind then resolves all eight children by id below the root. A binding is
 * returned only when every lookup succeeds; the first absent id ends the call with a
 * NullPointerException naming it.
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

public final class ViewMoniBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llInfoGet;

  @NonNull
  public final LinearLayout llInfoLess;

  @NonNull
  public final TextView tvBaodi;

  @NonNull
  public final TextView tvChongji;

  @NonNull
  public final TextView tvMoniBtn;

  @NonNull
  public final TextView tvMoniInfo;

  @NonNull
  public final TextView tvMoniInfoDes;

  @NonNull
  public final TextView tvWen;

  /**
   * Reachable only from bind, so the fields always hold views found under the same root.
   */
  private ViewMoniBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llInfoGet,
      @NonNull LinearLayout llInfoLess, @NonNull TextView tvBaodi, @NonNull TextView tvChongji,
      @NonNull TextView tvMoniBtn, @NonNull TextView tvMoniInfo, @NonNull TextView tvMoniInfoDes,
      @NonNull TextView tvWen) {
    this.rootView = rootView;
    this.llInfoGet = llInfoGet;
    this.llInfoLess = llInfoLess;
    this.tvBaodi = tvBaodi;
    this.tvChongji = tvChongji;
    this.tvMoniBtn = tvMoniBtn;
    this.tvMoniInfo = tvMoniInfo;
    this.tvMoniInfoDes = tvMoniInfoDes;
    this.tvWen = tvWen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMoniBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes are not turned into layout params and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMoniBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView call below rather than the inflater, and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_moni, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMoniBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.llInfoGet;
      // Found views are cast by assignment, so llInfoGet and llInfoLess must be LinearLayouts in
      // the layout, not just present.
      LinearLayout llInfoGet = ViewBindings.findChildViewById(rootView, id);
      if (llInfoGet == null) {
        break missingId;
      }

      id = R.id.llInfoLess;
      LinearLayout llInfoLess = ViewBindings.findChildViewById(rootView, id);
      if (llInfoLess == null) {
        break missingId;
      }

      id = R.id.tvBaodi;
      TextView tvBaodi = ViewBindings.findChildViewById(rootView, id);
      if (tvBaodi == null) {
        break missingId;
      }

      id = R.id.tvChongji;
      TextView tvChongji = ViewBindings.findChildViewById(rootView, id);
      if (tvChongji == null) {
        break missingId;
      }

      id = R.id.tvMoniBtn;
      TextView tvMoniBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvMoniBtn == null) {
        break missingId;
      }

      id = R.id.tvMoniInfo;
      TextView tvMoniInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvMoniInfo == null) {
        break missingId;
      }

      id = R.id.tvMoniInfoDes;
      TextView tvMoniInfoDes = ViewBindings.findChildViewById(rootView, id);
      if (tvMoniInfoDes == null) {
        break missingId;
      }

      id = R.id.tvWen;
      TextView tvWen = ViewBindings.findChildViewById(rootView, id);
      if (tvWen == null) {
        break missingId;
      }

      return new ViewMoniBinding((LinearLayout) rootView, llInfoGet, llInfoLess, tvBaodi, tvChongji,
          tvMoniBtn, tvMoniInfo, tvMoniInfoDes, tvWen);
    }
    // id still holds the failed lookup. With tvMoniBtn absent, the four lookups before it succeed
    // and the message ends in com.solrelor.sumtestinfo:id/tvMoniBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
