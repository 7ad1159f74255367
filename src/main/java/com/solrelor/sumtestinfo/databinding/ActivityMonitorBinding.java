/*
 * Holds typed references to the views of R.layout.activity_monitor: an EditText, a FrameLayout,
 * three RelativeLayouts and five TextViews under a LinearLayout root. Callers reach an instance
 * either by inflating the layout, optionally into a parent, or by binding an existing root. bind
 * checks the ten children one by one in field order and returns only when all ten exist; otherwise
 * it throws a NullPointerException naming the first missing id. Every public field is final and
 * set once in the private constructor, so the bound views cannot be swapped afterwards.
 */
package com.solrelor.sumtestinfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrelor.sumtestinfo.R;

public final class ActivityMonitorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * An EditText rather than a plain TextView, so text typed by the user can be read back through
   * this field.
   */
  @NonNull
  public final EditText etScore;

  @NonNull
  public final FrameLayout flAdContainer;

  @NonNull
  public final TextView ivBack;

  /**
   * The three RelativeLayouts are containers in the layout, not text views; they are bound like
   * the others and must all be present.
   */
  @NonNull
  public final RelativeLayout rlCity;

  @NonNull
  public final RelativeLayout rlScoreType;

  @NonNull
  public final RelativeLayout rlType;

  @NonNull
  public final TextView tvCityName;

  @NonNull
  public final TextView tvScoreTypeValue;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvType;

  private ActivityMonitorBinding(@NonNull LinearLayout rootView, @NonNull EditText etScore,
      @NonNull FrameLayout flAdContainer, @NonNull TextView ivBack, @NonNull RelativeLayout rlCity,
      @NonNull RelativeLayout rlScoreType, @NonNull RelativeLayout rlType,
      @NonNull TextView tvCityName, @NonNull TextView tvScoreTypeValue, @NonNull TextView tvSubmit,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.etScore = etScore;
    this.flAdContainer = flAdContainer;
    this.ivBack = ivBack;
    this.rlCity = rlCity;
    this.rlScoreType = rlScoreType;
    this.rlType = rlType;
    this.tvCityName = tvCityName;
    this.tvScoreTypeValue = tvScoreTypeValue;
    this.tvSubmit = tvSubmit;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMonitorBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the three-argument method never reaches addView
    // on this path.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMonitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // R.layout.activity_monitor is inflated without attaching; the layout params come from parent
    // when one is given.
    View root = inflater.inflate(R.layout.activity_monitor, parent, false);
    // Attaching is manual, so attachToParent true with parent null throws a NullPointerException
    // at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMonitorBinding bind(@NonNull View rootView) {
    int id;
    // The ten lookups below share one pattern: set id, look the view up under rootView, and break
    // out on null so the error path can report that id.
    missingId: {
      id = R.id.etScore;
      EditText etScore = ViewBindings.findChildViewById(rootView, id);
      if (etScore == null) {
        break missingId;
      }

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

      id = R.id.rlCity;
      RelativeLayout rlCity = ViewBindings.findChildViewById(rootView, id);
      if (rlCity == null) {
        break missingId;
      }

      id = R.id.rlScoreType;
      RelativeLayout rlScoreType = ViewBindings.findChildViewById(rootView, id);
      if (rlScoreType == null) {
        break missingId;
      }

      id = R.id.rlType;
      RelativeLayout rlType = ViewBindings.findChildViewById(rootView, id);
      if (rlType == null) {
        break missingId;
      }

      id = R.id.tvCityName;
      TextView tvCityName = ViewBindings.findChildViewById(rootView, id);
      if (tvCityName == null) {
        break missingId;
      }

      id = R.id.tvScoreTypeValue;
      TextView tvScoreTypeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreTypeValue == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order; swapping two views of the
      // same type, such as two TextViews, would still compile but bind the wrong views.
      return new ActivityMonitorBinding((LinearLayout) rootView, etScore, flAdContainer, ivBack,
          rlCity, rlScoreType, rlType, tvCityName, tvScoreTypeValue, tvSubmit, tvType);
    }
    // id still holds the last id tried, which is the missing one, because each step assigns id
    // before its lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
