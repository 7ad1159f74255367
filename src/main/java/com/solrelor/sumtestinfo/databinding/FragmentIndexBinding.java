/*
 * Maps the fragment_index layout, rooted in a NestedScrollView, onto final fields so callers reach
 * its views without findViewById. The inflate overloads build the tree from
 * R.layout.fragment_index and both feed its root to bind; bind can also be used on its own with an
 * existing tree. bind resolves each required id in a fixed order and constructs the binding only
 * after all of them are found. Otherwise it throws a NullPointerException carrying the missing
 * id's resource name. Beyond the stored references nothing is kept, and no text, adapters or
 * listeners are set here.
 */
package com.solrelor.sumtestinfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrelor.sumtestinfo.R;

public final class FragmentIndexBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot. bind casts its input to NestedScrollView, so a layout
   * with a different root type fails at that cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The ConstraintLayout fields are only containers found in the layout; any click handling on
   * them has to be attached by whoever holds the binding.
   */
  @NonNull
  public final ConstraintLayout clChaDaXue;

  @NonNull
  public final ConstraintLayout clChaFenShu;

  @NonNull
  public final ConstraintLayout clDaXueTop;

  @NonNull
  public final ConstraintLayout clSalary;

  @NonNull
  public final ConstraintLayout clScoreHistory;

  @NonNull
  public final ConstraintLayout clTarget;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final FrameLayout flAdContainer;

  @NonNull
  public final LinearLayout llFun1;

  @NonNull
  public final LinearLayout llFun2;

  /**
   * Neither RecyclerView gets an adapter or layout manager here, so each shows no items until the
   * caller sets both.
   */
  @NonNull
  public final RecyclerView rvDays;

  @NonNull
  public final RecyclerView rvGongLue;

  /**
   * Fields follow the lexical order of the ids, which is why textView10 sits between textView and
   * textView2.
   */
  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView tv22;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDays;

  @NonNull
  public final TextView tvGk;

  @NonNull
  public final TextView tvYear;

  /**
   * Private, so instances come only from bind. bind passes every view after its null check, in the
   * same order as the fields.
   */
  private FragmentIndexBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout clChaDaXue, @NonNull ConstraintLayout clChaFenShu,
      @NonNull ConstraintLayout clDaXueTop, @NonNull ConstraintLayout clSalary,
      @NonNull ConstraintLayout clScoreHistory, @NonNull ConstraintLayout clTarget,
      @NonNull FrameLayout fl, @NonNull FrameLayout flAdContainer, @NonNull LinearLayout llFun1,
      @NonNull LinearLayout llFun2, @NonNull RecyclerView rvDays, @NonNull RecyclerView rvGongLue,
      @NonNull TextView textView, @NonNull TextView textView10, @NonNull TextView textView2,
      @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5,
      @NonNull TextView tv22, @NonNull TextView tvDate, @NonNull TextView tvDays,
      @NonNull TextView tvGk, @NonNull TextView tvYear) {
    this.rootView = rootView;
    this.clChaDaXue = clChaDaXue;
    this.clChaFenShu = clChaFenShu;
    this.clDaXueTop = clDaXueTop;
    this.clSalary = clSalary;
    this.clScoreHistory = clScoreHistory;
    this.clTarget = clTarget;
    this.fl = fl;
    this.flAdContainer = flAdContainer;
    this.llFun1 = llFun1;
    this.llFun2 = llFun2;
    this.rvDays = rvDays;
    this.rvGongLue = rvGongLue;
    this.textView = textView;
    this.textView10 = textView10;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.tv22 = tv22;
    this.tvDate = tvDate;
    this.tvDays = tvDays;
    this.tvGk = tvGk;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params. attachToRoot is false so the call returns
    // the layout root, which is what bind needs, instead of the parent.
    View root = inflater.inflate(R.layout.fragment_index, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end in bind, so freshly inflated and existing trees go through the same
    // checks.
    return bind(root);
  }

  @NonNull
  public static FragmentIndexBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      // Each lookup overwrites id, so a break leaves in id exactly the view that failed. For
      // example, if every view up to tvDays was found, the message names tvGk.
      id = R.id.clChaDaXue;
      ConstraintLayout clChaDaXue = ViewBindings.findChildViewById(rootView, id);
      if (clChaDaXue == null) {
        break missingId;
      }

      id = R.id.clChaFenShu;
      ConstraintLayout clChaFenShu = ViewBindings.findChildViewById(rootView, id);
      if (clChaFenShu == null) {
        break missingId;
      }

      id = R.id.clDaXueTop;
      ConstraintLayout clDaXueTop = ViewBindings.findChildViewById(rootView, id);
      if (clDaXueTop == null) {
        break missingId;
      }

      id = R.id.clSalary;
      ConstraintLayout clSalary = ViewBindings.findChildViewById(rootView, id);
      if (clSalary == null) {
        break missingId;
      }

      id = R.id.clScoreHistory;
      ConstraintLayout clScoreHistory = ViewBindings.findChildViewById(rootView, id);
      if (clScoreHistory == null) {
        break missingId;
      }

      id = R.id.clTarget;
      ConstraintLayout clTarget = ViewBindings.findChildViewById(rootView, id);
      if (clTarget == null) {
        break missingId;
      }

      id = R.id.fl;
      FrameLayout fl = ViewBindings.findChildViewById(rootView, id);
      if (fl == null) {
        break missingId;
      }

      id = R.id.flAdContainer;
      FrameLayout flAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (flAdContainer == null) {
        break missingId;
      }

      id = R.id.llFun1;
      LinearLayout llFun1 = ViewBindings.findChildViewById(rootView, id);
      if (llFun1 == null) {
        break missingId;
      }

      id = R.id.llFun2;
      LinearLayout llFun2 = ViewBindings.findChildViewById(rootView, id);
      if (llFun2 == null) {
        break missingId;
      }

      id = R.id.rvDays;
      RecyclerView rvDays = ViewBindings.findChildViewById(rootView, id);
      if (rvDays == null) {
        break missingId;
      }

      id = R.id.rvGongLue;
      RecyclerView rvGongLue = ViewBindings.findChildViewById(rootView, id);
      if (rvGongLue == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.tv22;
      TextView tv22 = ViewBindings.findChildViewById(rootView, id);
      if (tv22 == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDays;
      TextView tvDays = ViewBindings.findChildViewById(rootView, id);
      if (tvDays == null) {
        break missingId;
      }

      id = R.id.tvGk;
      TextView tvGk = ViewBindings.findChildViewById(rootView, id);
      if (tvGk == null) {
        break missingId;
      }

      id = R.id.tvYear;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null; the cast to NestedScrollView is the last
      // thing that can fail.
      return new FragmentIndexBinding((NestedScrollView) rootView, clChaDaXue, clChaFenShu,
          clDaXueTop, clSalary, clScoreHistory, clTarget, fl, flAdContainer, llFun1, llFun2,
          rvDays, rvGongLue, textView, textView10, textView2, textView3, textView4, textView5,
          tv22, tvDate, tvDays, tvGk, tvYear);
    }
    // Converts the failing numeric id into its package:type/entry name, so the message points at
    // the layout entry rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // An exception rather than a null return keeps bind's @NonNull result, so callers never see a
    // partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
