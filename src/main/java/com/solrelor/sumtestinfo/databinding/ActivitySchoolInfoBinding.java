/*
 * Gives typed, non-null access to the views of the activity_school_info layout, whose root is a
 * LinearLayout. Both inflate overloads end in bind, which looks up etSearch, flAdContainer,
 * ivBack, rvSchool and tvTotal in that order. It builds the object only when all five exist, and
 * otherwise throws naming the first absent id. Note that ivBack is typed as a TextView, not an
 * image view.
 */
package com.solrelor.sumtestinfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrelor.sumtestinfo.R;

public final class ActivitySchoolInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final FrameLayout flAdContainer;

  @NonNull
  public final TextView ivBack;

  @NonNull
  public final RecyclerView rvSchool;

  @NonNull
  public final TextView tvTotal;

  private ActivitySchoolInfoBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull FrameLayout flAdContainer, @NonNull TextView ivBack, @NonNull RecyclerView rvSchool,
      @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.flAdContainer = flAdContainer;
    this.ivBack = ivBack;
    this.rvSchool = rvSchool;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySchoolInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySchoolInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for that container, while false keeps
    // the root detached, so the flag below alone decides attachment.
    View root = inflater.inflate(R.layout.activity_school_info, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException, so
    // parent is required in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySchoolInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the view it missed.
    missingId: {
      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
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

      id = R.id.rvSchool;
      RecyclerView rvSchool = ViewBindings.findChildViewById(rootView, id);
      if (rvSchool == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      return new ActivitySchoolInfoBinding((LinearLayout) rootView, etSearch, flAdContainer, ivBack,
          rvSchool, tvTotal);
    }
    // Example: with etSearch, flAdContainer and ivBack found but rvSchool absent, id holds the
    // rvSchool id and the message ends with a name of the form <package>:id/rvSchool; tvTotal is
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
