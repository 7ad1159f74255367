/*
 * Binds the item_myvolunteer layout to eleven views under a LinearLayout root: an ImageView
 * ivCover and ten TextViews, including ivDelete, ivMoveDown and ivMoveUp, which are TextViews in
 * spite of their prefix. bind resolves them in declaration order and fails on the first that is
 * missing. Otherwise it returns a binding whose fields are all non-null. inflate creates the view
 * from the layout and delegates to bind.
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

public final class ItemMyvolunteerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCover;

  /**
   * Declared as TextView; a different view class under this id would make bind throw
   * ClassCastException.
   */
  @NonNull
  public final TextView ivDelete;

  @NonNull
  public final TextView ivMoveDown;

  @NonNull
  public final TextView ivMoveUp;

  @NonNull
  public final TextView tvAvgScore;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvLocal;

  @NonNull
  public final TextView tvMinScore;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrder;

  /**
   * Takes eleven views plus the root; most share the TextView type, so arguments passed in the
   * wrong order would still type-check.
   */
  private ItemMyvolunteerBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCover,
      @NonNull TextView ivDelete, @NonNull TextView ivMoveDown, @NonNull TextView ivMoveUp,
      @NonNull TextView tvAvgScore, @NonNull TextView tvCode, @NonNull TextView tvInfo,
      @NonNull TextView tvLocal, @NonNull TextView tvMinScore, @NonNull TextView tvName,
      @NonNull TextView tvOrder) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivDelete = ivDelete;
    this.ivMoveDown = ivMoveDown;
    this.ivMoveUp = ivMoveUp;
    this.tvAvgScore = tvAvgScore;
    this.tvCode = tvCode;
    this.tvInfo = tvInfo;
    this.tvLocal = tvLocal;
    this.tvMinScore = tvMinScore;
    this.tvName = tvName;
    this.tvOrder = tvOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyvolunteerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyvolunteerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with parent used only for layout params.
    View root = inflater.inflate(R.layout.item_myvolunteer, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyvolunteerBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup breaks out of this block, skipping every lookup after it.
    missingId: {
      // id is set before each lookup so that the error path below knows which view was missing.
      id = R.id.ivCover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      TextView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivMoveDown;
      TextView ivMoveDown = ViewBindings.findChildViewById(rootView, id);
      if (ivMoveDown == null) {
        break missingId;
      }

      id = R.id.ivMoveUp;
      TextView ivMoveUp = ViewBindings.findChildViewById(rootView, id);
      if (ivMoveUp == null) {
        break missingId;
      }

      id = R.id.tvAvgScore;
      TextView tvAvgScore = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgScore == null) {
        break missingId;
      }

      id = R.id.tvCode;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvLocal;
      TextView tvLocal = ViewBindings.findChildViewById(rootView, id);
      if (tvLocal == null) {
        break missingId;
      }

      id = R.id.tvMinScore;
      TextView tvMinScore = ViewBindings.findChildViewById(rootView, id);
      if (tvMinScore == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvOrder;
      TextView tvOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOrder == null) {
        break missingId;
      }

      // The argument order mirrors the constructor's parameters one to one.
      return new ItemMyvolunteerBinding((LinearLayout) rootView, ivCover, ivDelete, ivMoveDown,
          ivMoveUp, tvAvgScore, tvCode, tvInfo, tvLocal, tvMinScore, tvName, tvOrder);
    }
    // Example: with ivCover through tvLocal found and tvMinScore absent, id holds the tvMinScore
    // id, the message ends in :id/tvMinScore, and tvName and tvOrder are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
