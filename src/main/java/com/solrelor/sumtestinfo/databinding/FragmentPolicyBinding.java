/*
 * Connects the fragment_policy layout, rooted in a NestedScrollView, to final fields for its ad
 * container, images, rvPolicy list and textView4. inflate creates the tree and passes its root to
 * bind, which can also bind an existing tree. bind checks each id in turn and builds the binding
 * only when every view is found. A missing one ends binding with a NullPointerException naming
 * that resource.
 */
package com.solrelor.sumtestinfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrelor.sumtestinfo.R;

public final class FragmentPolicyBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts its argument to NestedScrollView, so another root type fails
   * there.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final FrameLayout flAdContainer;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView ivBanner;

  /**
   * No adapter or layout manager is set here, so the list stays empty until the caller supplies
   * both.
   */
  @NonNull
  public final RecyclerView rvPolicy;

  @NonNull
  public final TextView textView4;

  private FragmentPolicyBinding(@NonNull NestedScrollView rootView,
      @NonNull FrameLayout flAdContainer, @NonNull ImageView imageView,
      @NonNull ImageView imageView2, @NonNull ImageView ivBanner, @NonNull RecyclerView rvPolicy,
      @NonNull TextView textView4) {
    this.rootView = rootView;
    this.flAdContainer = flAdContainer;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.ivBanner = ivBanner;
    this.rvPolicy = rvPolicy;
    this.textView4 = textView4;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root comes back instead of parent; parent still shapes
    // the root's layout params.
    View root = inflater.inflate(R.layout.fragment_policy, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPolicyBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      // The order here decides which id is reported: with imageView2 and rvPolicy both missing,
      // the message names imageView2.
      id = R.id.flAdContainer;
      FrameLayout flAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (flAdContainer == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.ivBanner;
      ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.rvPolicy;
      RecyclerView rvPolicy = ViewBindings.findChildViewById(rootView, id);
      if (rvPolicy == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      // Runs only when all six lookups returned non-null.
      return new FragmentPolicyBinding((NestedScrollView) rootView, flAdContainer, imageView,
          imageView2, ivBanner, rvPolicy, textView4);
    }
    // Builds the message from the package:type/entry name of the id that failed, not from the raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
