/*
 * Binds the item_school layout to typed references for its LinearLayout root, two ImageViews and
 * four TextViews. Both inflate overloads inflate the layout and pass the root to bind. bind can
 * also be called directly on a view inflated elsewhere. bind looks up every child by id, in
 * declaration order. It either builds the binding through the private constructor or throws for
 * the first id it cannot find, so a returned binding has all six views set.
 */
package com.solrelor.sumtestinfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrelor.sumtestinfo.R;

public final class ItemSchoolBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivCover2;

  @NonNull
  public final TextView tvProvice;

  @NonNull
  public final TextView tvSchool;

  @NonNull
  public final TextView tvTags;

  @NonNull
  public final TextView tvType;

  private ItemSchoolBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCover,
      @NonNull ImageView ivCover2, @NonNull TextView tvProvice, @NonNull TextView tvSchool,
      @NonNull TextView tvTags, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivCover2 = ivCover2;
    this.tvProvice = tvProvice;
    this.tvSchool = tvSchool;
    this.tvTags = tvTags;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSchoolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root from the
    // layout file. Attaching is done by hand below, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_school, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSchoolBinding bind(@NonNull View rootView) {
    // id holds the id being looked up, so after a break it still names the child that was not
    // found.
    int id;
    missingId: {
      id = R.id.ivCover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ivCover2;
      ImageView ivCover2 = ViewBindings.findChildViewById(rootView, id);
      if (ivCover2 == null) {
        break missingId;
      }

      id = R.id.tvProvice;
      TextView tvProvice = ViewBindings.findChildViewById(rootView, id);
      if (tvProvice == null) {
        break missingId;
      }

      id = R.id.tvSchool;
      TextView tvSchool = ViewBindings.findChildViewById(rootView, id);
      if (tvSchool == null) {
        break missingId;
      }

      id = R.id.tvTags;
      TextView tvTags = ViewBindings.findChildViewById(rootView, id);
      if (tvTags == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      return new ItemSchoolBinding((LinearLayout) rootView, ivCover, ivCover2, tvProvice, tvSchool,
          tvTags, tvType);
    }
    // getResourceName turns the id into package:type/entry form, e.g. a missing tvTags gives
    // "Missing required view with ID: com.solrelor.sumtestinfo:id/tvTags". Only the first missing
    // id in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
