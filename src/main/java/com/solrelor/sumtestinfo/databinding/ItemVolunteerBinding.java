/*
 * Binds the item_volunteer layout, a LinearLayout root with one ImageView and ten TextViews, to
 * public final fields. Every path to an instance goes through bind. The inflate overloads inflate
 * R.layout.item_volunteer and then call bind, while code holding an inflated root can call it
 * directly. bind checks the eleven ids one after another and returns a binding only when all are
 * present; otherwise it throws for the first gap, so a caller never has to null-check a field.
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

public final class ItemVolunteerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvAddVol;

  @NonNull
  public final TextView tvAvgScore;

  @NonNull
  public final TextView tvChongji;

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
  public final TextView tvPercent;

  @NonNull
  public final TextView tvSpName;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   */
  private ItemVolunteerBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCover,
      @NonNull TextView tvAddVol, @NonNull TextView tvAvgScore, @NonNull TextView tvChongji,
      @NonNull TextView tvCode, @NonNull TextView tvInfo, @NonNull TextView tvLocal,
      @NonNull TextView tvMinScore, @NonNull TextView tvName, @NonNull TextView tvPercent,
      @NonNull TextView tvSpName) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.tvAddVol = tvAddVol;
    this.tvAvgScore = tvAvgScore;
    this.tvChongji = tvChongji;
    this.tvCode = tvCode;
    this.tvInfo = tvInfo;
    this.tvLocal = tvLocal;
    this.tvMinScore = tvMinScore;
    this.tvName = tvName;
    this.tvPercent = tvPercent;
    this.tvSpName = tvSpName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVolunteerBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached view with no parent; the caller adds getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVolunteerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params during inflation. The real attach is the
    // addView call, done only when attachToParent is true and requiring a non-null parent then.
    View root = inflater.inflate(R.layout.item_volunteer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVolunteerBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves this block with break. id was set just before the lookup, so it
    // identifies the absent child when the throw below runs.
    missingId: {
      id = R.id.ivCover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tvAddVol;
      TextView tvAddVol = ViewBindings.findChildViewById(rootView, id);
      if (tvAddVol == null) {
        break missingId;
      }

      id = R.id.tvAvgScore;
      TextView tvAvgScore = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgScore == null) {
        break missingId;
      }

      id = R.id.tvChongji;
      TextView tvChongji = ViewBindings.findChildViewById(rootView, id);
      if (tvChongji == null) {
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

      id = R.id.tvPercent;
      TextView tvPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent == null) {
        break missingId;
      }

      id = R.id.tvSpName;
      TextView tvSpName = ViewBindings.findChildViewById(rootView, id);
      if (tvSpName == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which matches the lookup order above.
      // The root must be a LinearLayout for the cast to succeed.
      return new ItemVolunteerBinding((LinearLayout) rootView, ivCover, tvAddVol, tvAvgScore,
          tvChongji, tvCode, tvInfo, tvLocal, tvMinScore, tvName, tvPercent, tvSpName);
    }
    // With tvPercent absent, the first nine lookups succeed, the tenth breaks out, and the message
    // ends in com.solrelor.sumtestinfo:id/tvPercent. tvSpName is then never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
