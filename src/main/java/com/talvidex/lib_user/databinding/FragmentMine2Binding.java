/*
 * Wraps the fragment_mine2 layout, a FrameLayout root with fourteen required descendants, so
 * callers use typed final fields instead of lookups. Both inflate overloads build the tree and
 * hand it to bind. bind resolves each descendant by ID in field order and constructs the binding
 * only when all are present. The first missing ID ends the search and is reported in a
 * NullPointerException. getRoot() returns the same root view that bind received.
 */
package com.talvidex.lib_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvidex.lib_user.R;

public final class FragmentMine2Binding implements ViewBinding {
  /**
   * The view bind received, cast to FrameLayout; getRoot() returns it.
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
  public final LinearLayoutCompat linearLayoutCompat;

  @NonNull
  public final LinearLayoutCompat llAbout;

  /**
   * Typed FrameLayout although the other ll fields are LinearLayoutCompat. If the view under
   * ll_avatar changes class, this field, the constructor parameter and the local in bind must
   * change with it, or bind throws ClassCastException.
   */
  @NonNull
  public final FrameLayout llAvatar;

  @NonNull
  public final LinearLayoutCompat llFeedback;

  @NonNull
  public final LinearLayoutCompat llProtocol;

  @NonNull
  public final LinearLayoutCompat llService;

  @NonNull
  public final LinearLayoutCompat llToVip;

  @NonNull
  public final LinearLayoutCompat llUserPro;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvNoLoginTips;

  @NonNull
  public final TextView tvVipStatus;

  private FragmentMine2Binding(@NonNull FrameLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivVipCap, @NonNull ImageView ivVipSign,
      @NonNull LinearLayoutCompat linearLayoutCompat, @NonNull LinearLayoutCompat llAbout,
      @NonNull FrameLayout llAvatar, @NonNull LinearLayoutCompat llFeedback,
      @NonNull LinearLayoutCompat llProtocol, @NonNull LinearLayoutCompat llService,
      @NonNull LinearLayoutCompat llToVip, @NonNull LinearLayoutCompat llUserPro,
      @NonNull TextView tvNickName, @NonNull TextView tvNoLoginTips,
      @NonNull TextView tvVipStatus) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivVipCap = ivVipCap;
    this.ivVipSign = ivVipSign;
    this.linearLayoutCompat = linearLayoutCompat;
    this.llAbout = llAbout;
    this.llAvatar = llAvatar;
    this.llFeedback = llFeedback;
    this.llProtocol = llProtocol;
    this.llService = llService;
    this.llToVip = llToVip;
    this.llUserPro = llUserPro;
    this.tvNickName = tvNickName;
    this.tvNoLoginTips = tvNoLoginTips;
    this.tvVipStatus = tvVipStatus;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMine2Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params from one and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMine2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater never attaches; the parent only supplies layout params, and
    // attaching happens below. attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_mine2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMine2Binding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so a break leaves it naming the view that was
    // missing.
    int id;
    missingId: {
      // Each lookup below follows one pattern: record the ID, search the root's descendants, and
      // leave the block on null. Order matches the field order, so an earlier miss hides any later
      // ones.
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

      id = R.id.linearLayoutCompat;
      LinearLayoutCompat linearLayoutCompat = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCompat == null) {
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

      // Unlike its neighbours this ID is camelCase, llToVip, so the field name matches it
      // directly.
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

      // The root cast to FrameLayout runs only here, after all lookups pass; a root of another
      // class throws ClassCastException at this point.
      return new FragmentMine2Binding((FrameLayout) rootView, ivAvatar, ivVipCap, ivVipSign,
          linearLayoutCompat, llAbout, llAvatar, llFeedback, llProtocol, llService, llToVip,
          llUserPro, tvNickName, tvNoLoginTips, tvVipStatus);
    }
    // getResourceName gives the full package:type/name form of the ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
