/*
 * Binds R.layout.activity_record_score, a LinearLayout root holding fourteen required children:
 * one EditText, one nested LinearLayout and twelve TextViews, among them tvDL, tvHX, tvLS, tvSW,
 * tvWL and tvZZ. Callers reach an instance through inflate, which builds and optionally attaches
 * the tree before calling bind, or through bind directly on an existing root. bind walks the
 * fourteen ids in field order, and a single missing one makes it throw a NullPointerException with
 * that id's name. Once constructed, every public field is final and non-null, so no view needs
 * checking before use.
 */
package com.solrelor.sumtestinfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrelor.sumtestinfo.R;

public final class ActivityRecordScoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only EditText here; every other text-bearing view in this binding is a plain TextView.
   */
  @NonNull
  public final EditText etScore;

  @NonNull
  public final TextView ivCommonBack;

  /**
   * A nested LinearLayout found by id, not the root; the root is reached only through getRoot.
   */
  @NonNull
  public final LinearLayout llCity;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvDL;

  @NonNull
  public final TextView tvHX;

  @NonNull
  public final TextView tvLS;

  @NonNull
  public final TextView tvSW;

  @NonNull
  public final TextView tvScoreRank;

  @NonNull
  public final TextView tvScoreRankMax;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTopYear;

  @NonNull
  public final TextView tvWL;

  @NonNull
  public final TextView tvZZ;

  /**
   * Private so that only bind, after checking every view, can create an instance; parameters
   * follow the same order as the fields.
   */
  private ActivityRecordScoreBinding(@NonNull LinearLayout rootView, @NonNull EditText etScore,
      @NonNull TextView ivCommonBack, @NonNull LinearLayout llCity, @NonNull TextView tvCity,
      @NonNull TextView tvDL, @NonNull TextView tvHX, @NonNull TextView tvLS,
      @NonNull TextView tvSW, @NonNull TextView tvScoreRank, @NonNull TextView tvScoreRankMax,
      @NonNull TextView tvSubmit, @NonNull TextView tvTopYear, @NonNull TextView tvWL,
      @NonNull TextView tvZZ) {
    this.rootView = rootView;
    this.etScore = etScore;
    this.ivCommonBack = ivCommonBack;
    this.llCity = llCity;
    this.tvCity = tvCity;
    this.tvDL = tvDL;
    this.tvHX = tvHX;
    this.tvLS = tvLS;
    this.tvSW = tvSW;
    this.tvScoreRank = tvScoreRank;
    this.tvScoreRankMax = tvScoreRankMax;
    this.tvSubmit = tvSubmit;
    this.tvTopYear = tvTopYear;
    this.tvWL = tvWL;
    this.tvZZ = tvZZ;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecordScoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the full inflate with a null parent and no attaching; the root stays detached until
    // the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecordScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; when attachToParent is true, the code below adds the root, and
    // a null parent then throws.
    View root = inflater.inflate(R.layout.activity_record_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecordScoreBinding bind(@NonNull View rootView) {
    int id;
    // With fourteen lookups, the labeled block keeps a single error path: any null breaks out with
    // id naming the view that failed.
    missingId: {
      id = R.id.etScore;
      EditText etScore = ViewBindings.findChildViewById(rootView, id);
      if (etScore == null) {
        break missingId;
      }

      id = R.id.ivCommonBack;
      TextView ivCommonBack = ViewBindings.findChildViewById(rootView, id);
      if (ivCommonBack == null) {
        break missingId;
      }

      id = R.id.llCity;
      LinearLayout llCity = ViewBindings.findChildViewById(rootView, id);
      if (llCity == null) {
        break missingId;
      }

      id = R.id.tvCity;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tvDL;
      // The field names tvDL, tvHX, tvLS, tvSW, tvWL and tvZZ match these ids exactly; renaming an
      // id in the layout requires the matching change here.
      TextView tvDL = ViewBindings.findChildViewById(rootView, id);
      if (tvDL == null) {
        break missingId;
      }

      id = R.id.tvHX;
      TextView tvHX = ViewBindings.findChildViewById(rootView, id);
      if (tvHX == null) {
        break missingId;
      }

      id = R.id.tvLS;
      TextView tvLS = ViewBindings.findChildViewById(rootView, id);
      if (tvLS == null) {
        break missingId;
      }

      id = R.id.tvSW;
      TextView tvSW = ViewBindings.findChildViewById(rootView, id);
      if (tvSW == null) {
        break missingId;
      }

      // tvScoreRank and tvScoreRankMax are separate ids; each must exist on its own, and finding
      // one does not satisfy the other.
      id = R.id.tvScoreRank;
      TextView tvScoreRank = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreRank == null) {
        break missingId;
      }

      id = R.id.tvScoreRankMax;
      TextView tvScoreRankMax = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreRankMax == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tvTopYear;
      TextView tvTopYear = ViewBindings.findChildViewById(rootView, id);
      if (tvTopYear == null) {
        break missingId;
      }

      id = R.id.tvWL;
      TextView tvWL = ViewBindings.findChildViewById(rootView, id);
      if (tvWL == null) {
        break missingId;
      }

      id = R.id.tvZZ;
      TextView tvZZ = ViewBindings.findChildViewById(rootView, id);
      if (tvZZ == null) {
        break missingId;
      }

      // Arguments must line up with the constructor's parameter order; many share the TextView
      // type, so a misordered argument would compile yet bind the wrong view.
      return new ActivityRecordScoreBinding((LinearLayout) rootView, etScore, ivCommonBack, llCity,
          tvCity, tvDL, tvHX, tvLS, tvSW, tvScoreRank, tvScoreRankMax, tvSubmit, tvTopYear, tvWL,
          tvZZ);
    }
    // For example, if only tvTopYear were absent, every earlier lookup would pass, id would equal
    // R.id.tvTopYear, and the message would name that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
