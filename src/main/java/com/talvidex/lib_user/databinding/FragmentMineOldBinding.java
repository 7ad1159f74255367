/*
 * Binds the views of the fragment_mine_old layout to typed public fields. inflate creates the
 * layout, attaching it to a parent by hand when asked, and passes the root to bind. bind looks up
 * each of the 22 children in a fixed order and builds the binding only if all are present. If one
 * is absent, it throws a NullPointerException naming the first absent id. Once built, the binding
 * keeps its final references, and callers read them directly or take the whole tree from getRoot.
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

public final class FragmentMineOldBinding implements ViewBinding {
  /**
   * Private, with getRoot as its only accessor; bind casts the incoming view to FrameLayout, so
   * the layout's top element has to be one.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * flMessage and llAvatar are both FrameLayout; each field's declared type must equal the tag
   * used in the layout, or the lookup assignment throws ClassCastException.
   */
  @NonNull
  public final FrameLayout flMessage;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivVipCap;

  @NonNull
  public final ImageView ivVipSign;

  @NonNull
  public final LinearLayoutCompat llAbout;

  @NonNull
  public final FrameLayout llAvatar;

  /**
   * llComment, llDeleted, llSupport and llVideoIntro are LinearLayoutCompat rows like the others,
   * and each is required, so removing one from the layout makes bind throw.
   */
  @NonNull
  public final LinearLayoutCompat llComment;

  @NonNull
  public final LinearLayoutCompat llDeleted;

  @NonNull
  public final LinearLayoutCompat llFeedback;

  @NonNull
  public final LinearLayoutCompat llProtocol;

  @NonNull
  public final LinearLayoutCompat llService;

  @NonNull
  public final LinearLayoutCompat llSupport;

  @NonNull
  public final LinearLayoutCompat llToVip;

  @NonNull
  public final LinearLayoutCompat llUserPro;

  @NonNull
  public final LinearLayoutCompat llVideoIntro;

  @NonNull
  public final LinearLayoutCompat llVipYear;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvNoLoginTips;

  /**
   * tvUnreadCount is a required TextView like the others; a layout without it cannot be bound at
   * all, even if that count is never shown.
   */
  @NonNull
  public final TextView tvUnreadCount;

  @NonNull
  public final TextView tvVipStatus;

  @NonNull
  public final TextView tvVipTime;

  /**
   * Reached only from bind, after all 22 lookups succeeded, so no field is ever left null.
   */
  private FragmentMineOldBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flMessage,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivShare, @NonNull ImageView ivVipCap,
      @NonNull ImageView ivVipSign, @NonNull LinearLayoutCompat llAbout,
      @NonNull FrameLayout llAvatar, @NonNull LinearLayoutCompat llComment,
      @NonNull LinearLayoutCompat llDeleted, @NonNull LinearLayoutCompat llFeedback,
      @NonNull LinearLayoutCompat llProtocol, @NonNull LinearLayoutCompat llService,
      @NonNull LinearLayoutCompat llSupport, @NonNull LinearLayoutCompat llToVip,
      @NonNull LinearLayoutCompat llUserPro, @NonNull LinearLayoutCompat llVideoIntro,
      @NonNull LinearLayoutCompat llVipYear, @NonNull TextView tvNickName,
      @NonNull TextView tvNoLoginTips, @NonNull TextView tvUnreadCount,
      @NonNull TextView tvVipStatus, @NonNull TextView tvVipTime) {
    this.rootView = rootView;
    this.flMessage = flMessage;
    this.ivAvatar = ivAvatar;
    this.ivShare = ivShare;
    this.ivVipCap = ivVipCap;
    this.ivVipSign = ivVipSign;
    this.llAbout = llAbout;
    this.llAvatar = llAvatar;
    this.llComment = llComment;
    this.llDeleted = llDeleted;
    this.llFeedback = llFeedback;
    this.llProtocol = llProtocol;
    this.llService = llService;
    this.llSupport = llSupport;
    this.llToVip = llToVip;
    this.llUserPro = llUserPro;
    this.llVideoIntro = llVideoIntro;
    this.llVipYear = llVipYear;
    this.tvNickName = tvNickName;
    this.tvNoLoginTips = tvNoLoginTips;
    this.tvUnreadCount = tvUnreadCount;
    this.tvVipStatus = tvVipStatus;
    this.tvVipTime = tvVipTime;
  }

  /**
   * Declared to return FrameLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Calls the full overload with a null parent and no attach, so the root has no LayoutParams
   * until a container adds it.
   */
  @NonNull
  public static FragmentMineOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent, when given, is used only to build the root's LayoutParams and, if attachToParent is
   * true, to receive the root; a null parent with attachToParent true fails at addView.
   */
  @NonNull
  public static FragmentMineOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the inflated root, which bind needs, instead of
    // parent.
    View root = inflater.inflate(R.layout.fragment_mine_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing-view exception from bind comes after the optional addView, so parent may already
    // contain the root.
    return bind(root);
  }

  @NonNull
  public static FragmentMineOldBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // Example: if the layout lacked tv_unread_count, lookups through tv_no_login_tips succeed,
    // then id is set to R.id.tv_unread_count, the lookup returns null, the break leaves the block,
    // and the message names tv_unread_count; views later in the order are never checked.
    missingId: {
      id = R.id.fl_message;
      FrameLayout flMessage = ViewBindings.findChildViewById(rootView, id);
      if (flMessage == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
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

      id = R.id.ll_comment;
      LinearLayoutCompat llComment = ViewBindings.findChildViewById(rootView, id);
      if (llComment == null) {
        break missingId;
      }

      // llDeleted and llToVip use camelCase id names while most ids here use underscores; the
      // constant must match the layout's spelling exactly.
      id = R.id.llDeleted;
      LinearLayoutCompat llDeleted = ViewBindings.findChildViewById(rootView, id);
      if (llDeleted == null) {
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

      id = R.id.ll_support;
      LinearLayoutCompat llSupport = ViewBindings.findChildViewById(rootView, id);
      if (llSupport == null) {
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

      id = R.id.ll_video_intro;
      LinearLayoutCompat llVideoIntro = ViewBindings.findChildViewById(rootView, id);
      if (llVideoIntro == null) {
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

      id = R.id.tv_unread_count;
      TextView tvUnreadCount = ViewBindings.findChildViewById(rootView, id);
      if (tvUnreadCount == null) {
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

      // Reached only when all 22 lookups passed; the FrameLayout cast can still throw
      // ClassCastException if the root has another type.
      return new FragmentMineOldBinding((FrameLayout) rootView, flMessage, ivAvatar, ivShare,
          ivVipCap, ivVipSign, llAbout, llAvatar, llComment, llDeleted, llFeedback, llProtocol,
          llService, llSupport, llToVip, llUserPro, llVideoIntro, llVipYear, tvNickName,
          tvNoLoginTips, tvUnreadCount, tvVipStatus, tvVipTime);
    }
    // Turns the saved id into its package:type/entry name for the message; this runs only on the
    // failure path after the labeled block.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException, the same type used by the other bindings here, with the
    // resource name appended to the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
