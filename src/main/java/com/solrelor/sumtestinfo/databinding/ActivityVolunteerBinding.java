/*
 * Binds the activity_volunteer layout, whose root is a LinearLayout, to twelve typed fields: a
 * nested LinearLayout llEmpty, a RecyclerView rvVolunteer and ten TextViews, ivCommonBack among
 * them. bind checks all twelve in declaration order and either returns a fully populated object or
 * throws naming the first missing view, so a returned binding never has a null field. The inflate
 * overloads only create the view hierarchy and hand it to bind.
 */
package com.solrelor.sumtestinfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrelor.sumtestinfo.R;

public final class ActivityVolunteerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ivCommonBack;

  /**
   * A LinearLayout inside the root, distinct from rootView even though both have the same type.
   */
  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView rvVolunteer;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvBaodi;

  @NonNull
  public final TextView tvChongji;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvMyVol;

  @NonNull
  public final TextView tvSchool;

  @NonNull
  public final TextView tvScoreInfo;

  @NonNull
  public final TextView tvSubject;

  @NonNull
  public final TextView tvWen;

  /**
   * Private, so the only way to obtain an instance is through bind, which passes in only views it
   * has found.
   */
  private ActivityVolunteerBinding(@NonNull LinearLayout rootView, @NonNull TextView ivCommonBack,
      @NonNull LinearLayout llEmpty, @NonNull RecyclerView rvVolunteer, @NonNull TextView tvAll,
      @NonNull TextView tvBaodi, @NonNull TextView tvChongji, @NonNull TextView tvCity,
      @NonNull TextView tvMyVol, @NonNull TextView tvSchool, @NonNull TextView tvScoreInfo,
      @NonNull TextView tvSubject, @NonNull TextView tvWen) {
    this.rootView = rootView;
    this.ivCommonBack = ivCommonBack;
    this.llEmpty = llEmpty;
    this.rvVolunteer = rvVolunteer;
    this.tvAll = tvAll;
    this.tvBaodi = tvBaodi;
    this.tvChongji = tvChongji;
    this.tvCity = tvCity;
    this.tvMyVol = tvMyVol;
    this.tvSchool = tvSchool;
    this.tvScoreInfo = tvScoreInfo;
    this.tvSubject = tvSubject;
    this.tvWen = tvWen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVolunteerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVolunteerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; false here means the inflater never attaches,
    // leaving that to addView below.
    View root = inflater.inflate(R.layout.activity_volunteer, parent, false);
    if (attachToParent) {
      // Needs a non-null parent; with attachToParent true and parent null this line throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVolunteerBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup so that, when a lookup breaks out of this block, it
    // still names the view that was missing.
    missingId: {
      id = R.id.ivCommonBack;
      TextView ivCommonBack = ViewBindings.findChildViewById(rootView, id);
      if (ivCommonBack == null) {
        break missingId;
      }

      id = R.id.llEmpty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.rvVolunteer;
      RecyclerView rvVolunteer = ViewBindings.findChildViewById(rootView, id);
      if (rvVolunteer == null) {
        break missingId;
      }

      id = R.id.tvAll;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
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

      id = R.id.tvCity;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tvMyVol;
      TextView tvMyVol = ViewBindings.findChildViewById(rootView, id);
      if (tvMyVol == null) {
        break missingId;
      }

      id = R.id.tvSchool;
      TextView tvSchool = ViewBindings.findChildViewById(rootView, id);
      if (tvSchool == null) {
        break missingId;
      }

      id = R.id.tvScoreInfo;
      TextView tvScoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreInfo == null) {
        break missingId;
      }

      id = R.id.tvSubject;
      TextView tvSubject = ViewBindings.findChildViewById(rootView, id);
      if (tvSubject == null) {
        break missingId;
      }

      id = R.id.tvWen;
      TextView tvWen = ViewBindings.findChildViewById(rootView, id);
      if (tvWen == null) {
        break missingId;
      }

      // All twelve lookups have succeeded here; the argument order must match the constructor's
      // parameter order, since several arguments share the TextView type and a swap would still
      // compile.
      return new ActivityVolunteerBinding((LinearLayout) rootView, ivCommonBack, llEmpty,
          rvVolunteer, tvAll, tvBaodi, tvChongji, tvCity, tvMyVol, tvSchool, tvScoreInfo, tvSubject,
          tvWen);
    }
    // Example: if the first six views through tvChongji are found but tvCity is not, id holds the
    // tvCity id, the message ends in :id/tvCity, and tvMyVol through tvWen are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
