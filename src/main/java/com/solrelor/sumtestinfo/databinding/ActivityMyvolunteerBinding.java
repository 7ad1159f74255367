/*
 * Binds R.layout.activity_myvolunteer: a LinearLayout root with a TextView, a nested LinearLayout
 * and a RecyclerView. The two inflate methods build the tree and pass it to bind, which finds the
 * three children in order and builds the instance through the private constructor. If any child is
 * absent, bind throws a NullPointerException carrying that child's resource name instead of
 * returning a partly filled binding.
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

public final class ActivityMyvolunteerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ivCommonBack;

  /**
   * A separate LinearLayout found by id inside the tree, distinct from the root LinearLayout held
   * in rootView.
   */
  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView rvVolunteer;

  private ActivityMyvolunteerBinding(@NonNull LinearLayout rootView, @NonNull TextView ivCommonBack,
      @NonNull LinearLayout llEmpty, @NonNull RecyclerView rvVolunteer) {
    this.rootView = rootView;
    this.ivCommonBack = ivCommonBack;
    this.llEmpty = llEmpty;
    this.rvVolunteer = rvVolunteer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyvolunteerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyvolunteerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the following if-statement does so when asked, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_myvolunteer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyvolunteerBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order sets which missing view is reported: ivCommonBack first, then llEmpty, then
    // rvVolunteer.
    missingId: {
      id = R.id.ivCommonBack;
      TextView ivCommonBack = ViewBindings.findChildViewById(rootView, id);
      if (ivCommonBack == null) {
        break missingId;
      }

      id = R.id.llEmpty;
      // findChildViewById infers its return type from this variable, so the id must refer to a
      // LinearLayout in the layout or the assignment fails at run time.
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.rvVolunteer;
      RecyclerView rvVolunteer = ViewBindings.findChildViewById(rootView, id);
      if (rvVolunteer == null) {
        break missingId;
      }

      // Only reached when all three views were found; the root is cast to LinearLayout, and any
      // other root type throws.
      return new ActivityMyvolunteerBinding((LinearLayout) rootView, ivCommonBack, llEmpty,
          rvVolunteer);
    }
    // Reports the first missing child by name, for example the rvVolunteer id if only the list is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
