/*
 * Binds the views of the fragment_mine layout to typed fields so callers can reach them without
 * their own findViewById calls. Either inflate overload creates the layout and passes its root to
 * bind. bind looks up each of the 17 children by id and builds the binding only if all of them are
 * found; otherwise it throws, naming the first id that was absent. The binding holds final
 * references and never changes them after construction. Callers use getRoot to place the hierarchy
 * and read the public fields to set text, images and click handlers.
 */
package com.talvidex.lib_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvidex.lib_user.R;

public final class FragmentMineBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; its FrameLayout type comes from the cast in
   * bind, so the layout's root element must be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivVipCap;

  @NonNull
  public final ImageView ivVipSign;

  @NonNull
  public final LinearLayoutCompat llAbout;

  /**
   * Despite the ll prefix this is a FrameLayout; the declared type must match the layout's tag, or
   * the assignment from findChildViewById fails with ClassCastException.
   */
  @NonNull
  public final FrameLayout llAvatar;

  @NonNull
  public final LinearLayoutCompat llFeedback;

  @NonNull
  public final LinearLayoutCompat llHead;

  @NonNull
  public final LinearLayoutCompat llProtocol;

  @NonNull
  public final LinearLayoutCompat llService;

  @NonNull
  public final LinearLayoutCompat llToVip;

  @NonNull
  public final LinearLayoutCompat llUserPro;

  /**
   * A plain LinearLayout, unlike the LinearLayoutCompat rows around it, so code that handles these
   * rows together cannot assume one common compat type.
   */
  @NonNull
  public final LinearLayout llVipWrap;

  @NonNull
  public final LinearLayoutCompat llVipYear;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvNoLoginTips;

  @NonNull
  public final TextView tvVipStatus;

  @NonNull
  public final TextView tvVipTime;

  private FragmentMineBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivVipCap, @NonNull ImageView ivVipSign,
      @NonNull LinearLayoutCompat llAbout, @NonNull FrameLayout llAvatar,
      @NonNull LinearLayoutCompat llFeedback, @NonNull LinearLayoutCompat llHead,
      @NonNull LinearLayoutCompat llProtocol, @NonNull LinearLayoutCompat llService,
      @NonNull LinearLayoutCompat llToVip, @NonNull LinearLayoutCompat llUserPro,
      @NonNull LinearLayout llVipWrap, @NonNull LinearLayoutCompat llVipYear,
      @NonNull TextView tvNickName, @NonNull TextView tvNoLoginTips, @NonNull TextView tvVipStatus,
      @NonNull TextView tvVipTime) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivVipCap = ivVipCap;
    this.ivVipSign = ivVipSign;
    this.llAbout = llAbout;
    this.llAvatar = llAvatar;
    this.llFeedback = llFeedback;
    this.llHead = llHead;
    this.llProtocol = llProtocol;
    this.llService = llService;
    this.llToVip = llToVip;
    this.llUserPro = llUserPro;
    this.llVipWrap = llVipWrap;
    this.llVipYear = llVipYear;
    this.tvNickName = tvNickName;
    this.tvNoLoginTips = tvNoLoginTips;
    this.tvVipStatus = tvVipStatus;
    this.tvVipTime = tvVipTime;
  }

  /**
   * Returns the FrameLayout type rather than View, so callers can use FrameLayout methods on the
   * root without casting.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to resolve the root's layout_* attributes against, so
   * the root gets no LayoutParams of its own until it is added somewhere.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build LayoutParams for the root from that parent; if
   * attachToParent is true while parent is null, addView throws NullPointerException.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always false here so inflate returns the new root itself rather than parent; attaching is
    // done by hand below instead.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a child is missing the root has already joined parent when
    // the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // Each step assigns id before its lookup, so a break leaves id naming exactly the view that
    // was not found; success returns from inside the block, so the lines after it run only on
    // failure.
    missingId: {
      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_vip_cap;
      ImageView ivVipCap = ViewBindings.findChildViewById(rootView, id);
      if (ivVipCap == null) {
        break missingId;
      }

      id = R.id.iv_vip_sign;
      ImageView ivVipSign = ViewBindings.findChildViewById(rootView, id);
      if (ivVipSign == null) {
        break missingId;
      }

      id = R.id.ll_about;
      LinearLayoutCompat llAbout = ViewBindings.findChildViewById(rootView, id);
      if (llAbout == null) {
        break missingId;
      }

      id = R.id.ll_avatar;
      FrameLayout llAvatar = ViewBindings.findChildViewById(rootView, id);
      if (llAvatar == null) {
        break missingId;
      }

      id = R.id.ll_feedback;
      LinearLayoutCompat llFeedback = ViewBindings.findChildViewById(rootView, id);
      if (llFeedback == null) {
        break missingId;
      }

      // Id names are mixed here: llHead, llToVip and llVipWrap are camelCase, while the rest use
      // underscores; each lookup must use the layout's exact spelling.
      id = R.id.llHead;
      LinearLayoutCompat llHead = ViewBindings.findChildViewById(rootView, id);
      if (llHead == null) {
        break missingId;
      }

      id = R.id.ll_protocol;
      LinearLayoutCompat llProtocol = ViewBindings.findChildViewById(rootView, id);
      if (llProtocol == null) {
        break missingId;
      }

      id = R.id.ll_service;
      LinearLayoutCompat llService = ViewBindings.findChildViewById(rootView, id);
      if (llService == null) {
        break missingId;
      }

      id = R.id.llToVip;
      LinearLayoutCompat llToVip = ViewBindings.findChildViewById(rootView, id);
      if (llToVip == null) {
        break missingId;
      }

      id = R.id.ll_user_pro;
      LinearLayoutCompat llUserPro = ViewBindings.findChildViewById(rootView, id);
      if (llUserPro == null) {
        break missingId;
      }

      id = R.id.llVipWrap;
      LinearLayout llVipWrap = ViewBindings.findChildViewById(rootView, id);
      if (llVipWrap == null) {
        break missingId;
      }

      id = R.id.ll_vip_year;
      LinearLayoutCompat llVipYear = ViewBindings.findChildViewById(rootView, id);
      if (llVipYear == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_no_login_tips;
      TextView tvNoLoginTips = ViewBindings.findChildViewById(rootView, id);
      if (tvNoLoginTips == null) {
        break missingId;
      }

      id = R.id.tv_vip_status;
      TextView tvVipStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvVipStatus == null) {
        break missingId;
      }

      id = R.id.tv_vip_time;
      TextView tvVipTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVipTime == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed in is not a FrameLayout, even when every
      // child was found.
      return new FragmentMineBinding((FrameLayout) rootView, ivAvatar, ivVipCap, ivVipSign,
          llAbout, llAvatar, llFeedback, llHead, llProtocol, llService, llToVip, llUserPro,
          llVipWrap, llVipYear, tvNickName, tvNoLoginTips, tvVipStatus, tvVipTime);
    }
    // getResourceName gives the package:type/entry form, so a missing tv_vip_time is reported with
    // its id entry name instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException carrying the name, so callers that catch by type must catch this
    // rather than an exception type of their own.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
