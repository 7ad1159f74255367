/*
 * Gives typed access to the views of fragment_open_vip, whose root is a ConstraintLayout. inflate
 * builds the tree and hands its root to bind. bind finds each required id beneath that root and
 * builds the binding only when all of them are present; otherwise it throws a NullPointerException
 * with the missing resource name. The instance just holds final references and sets nothing on the
 * views.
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

public final class FragmentOpenVipBinding implements ViewBinding {
  /**
   * bind casts its argument to ConstraintLayout, so this layout's root must be one or binding
   * fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llInfoGet;

  @NonNull
  public final TextView tvBaodi;

  @NonNull
  public final TextView tvChongji;

  @NonNull
  public final TextView tvMoniInfo;

  @NonNull
  public final TextView tvMoniInfoDes;

  @NonNull
  public final TextView tvSchoolNums;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvWen;

  /**
   * Only bind calls this, once every view has passed its null check.
   */
  private FragmentOpenVipBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llInfoGet, @NonNull TextView tvBaodi, @NonNull TextView tvChongji,
      @NonNull TextView tvMoniInfo, @NonNull TextView tvMoniInfoDes,
      @NonNull TextView tvSchoolNums, @NonNull TextView tvSubmit, @NonNull TextView tvWen) {
    this.rootView = rootView;
    this.llInfoGet = llInfoGet;
    this.tvBaodi = tvBaodi;
    this.tvChongji = tvChongji;
    this.tvMoniInfo = tvMoniInfo;
    this.tvMoniInfoDes = tvMoniInfoDes;
    this.tvSchoolNums = tvSchoolNums;
    this.tvSubmit = tvSubmit;
    this.tvWen = tvWen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOpenVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOpenVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attachToRoot stays false so the call returns the layout
    // root instead of the parent.
    View root = inflater.inflate(R.layout.fragment_open_vip, parent, false);
    // When this is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOpenVipBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      // Lookups run from llInfoGet to tvWen in this order. If only tvSubmit and tvWen are missing,
      // the thrown message names tvSubmit.
      id = R.id.llInfoGet;
      LinearLayout llInfoGet = ViewBindings.findChildViewById(rootView, id);
      if (llInfoGet == null) {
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

      id = R.id.tvSchoolNums;
      TextView tvSchoolNums = ViewBindings.findChildViewById(rootView, id);
      if (tvSchoolNums == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tvWen;
      TextView tvWen = ViewBindings.findChildViewById(rootView, id);
      if (tvWen == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the root cast is the final check.
      return new FragmentOpenVipBinding((ConstraintLayout) rootView, llInfoGet, tvBaodi, tvChongji,
          tvMoniInfo, tvMoniInfoDes, tvSchoolNums, tvSubmit, tvWen);
    }
    // Produces the package:type/entry name of the id left by the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
