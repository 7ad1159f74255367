/*
 * Binds the activity_vip layout to fourteen required child views under a LinearLayout root, one of
 * them a RecyclerView. inflate builds the tree and calls bind. bind searches the root's subtrees
 * for each id in the same order as the fields and builds the binding only when all are present. A
 * missing id aborts with a NullPointerException naming that id, so callers never receive a partly
 * filled binding.
 */
package com.talvidex.lib_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvidex.lib_user.R;

public final class ActivityVipBinding implements ViewBinding {
  /**
   * Held privately. getRoot returns it typed as LinearLayout, narrowing the View return type of
   * ViewBinding.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivVipCap;

  @NonNull
  public final LinearLayout llVip;

  @NonNull
  public final LinearLayout llVipForever;

  /**
   * Typed as RecyclerView, so the unchecked lookup result fails with ClassCastException at
   * assignment if rv_product is some other view class.
   */
  @NonNull
  public final RecyclerView rvProduct;

  @NonNull
  public final TextView tvAliPay;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvToBeVip;

  @NonNull
  public final TextView tvVipAgreement;

  @NonNull
  public final TextView tvVipPrice;

  @NonNull
  public final TextView tvVipRemark;

  @NonNull
  public final TextView tvWxPay;

  /**
   * Private. bind is the only caller and passes views it has already checked for null.
   */
  private ActivityVipBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivBack, @NonNull ImageView ivVipCap, @NonNull LinearLayout llVip,
      @NonNull LinearLayout llVipForever, @NonNull RecyclerView rvProduct,
      @NonNull TextView tvAliPay, @NonNull TextView tvNickName, @NonNull TextView tvService,
      @NonNull TextView tvToBeVip, @NonNull TextView tvVipAgreement, @NonNull TextView tvVipPrice,
      @NonNull TextView tvVipRemark, @NonNull TextView tvWxPay) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivVipCap = ivVipCap;
    this.llVip = llVip;
    this.llVipForever = llVipForever;
    this.rvProduct = rvProduct;
    this.tvAliPay = tvAliPay;
    this.tvNickName = tvNickName;
    this.tvService = tvService;
    this.tvToBeVip = tvToBeVip;
    this.tvVipAgreement = tvVipAgreement;
    this.tvVipPrice = tvVipPrice;
    this.tvVipRemark = tvVipRemark;
    this.tvWxPay = tvWxPay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes inflate return the layout root itself, which bind
    // needs. A non-null parent still supplies layout params, and the later addView needs that
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipBinding bind(@NonNull View rootView) {
    int id;
    // A lookup that returns null breaks out of this block, skipping the return below. id is
    // assigned before each search, so it then holds the first id that was not found. If an id
    // occurs more than once, the first child subtree that contains it supplies the view.
    missingId: {
      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_vip_cap;
      ImageView ivVipCap = ViewBindings.findChildViewById(rootView, id);
      if (ivVipCap == null) {
        break missingId;
      }

      id = R.id.ll_vip;
      LinearLayout llVip = ViewBindings.findChildViewById(rootView, id);
      if (llVip == null) {
        break missingId;
      }

      id = R.id.ll_vip_forever;
      LinearLayout llVipForever = ViewBindings.findChildViewById(rootView, id);
      if (llVipForever == null) {
        break missingId;
      }

      id = R.id.rv_product;
      RecyclerView rvProduct = ViewBindings.findChildViewById(rootView, id);
      if (rvProduct == null) {
        break missingId;
      }

      id = R.id.tv_ali_pay;
      TextView tvAliPay = ViewBindings.findChildViewById(rootView, id);
      if (tvAliPay == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_service;
      TextView tvService = ViewBindings.findChildViewById(rootView, id);
      if (tvService == null) {
        break missingId;
      }

      id = R.id.tv_to_be_vip;
      TextView tvToBeVip = ViewBindings.findChildViewById(rootView, id);
      if (tvToBeVip == null) {
        break missingId;
      }

      id = R.id.tv_vip_agreement;
      TextView tvVipAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvVipAgreement == null) {
        break missingId;
      }

      id = R.id.tv_vip_price;
      TextView tvVipPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvVipPrice == null) {
        break missingId;
      }

      id = R.id.tv_vip_remark;
      TextView tvVipRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvVipRemark == null) {
        break missingId;
      }

      id = R.id.tv_wx_pay;
      TextView tvWxPay = ViewBindings.findChildViewById(rootView, id);
      if (tvWxPay == null) {
        break missingId;
      }

      // The root is cast only here, after all fourteen lookups, so a non-LinearLayout root
      // surfaces as ClassCastException instead of the missing-view message.
      return new ActivityVipBinding((LinearLayout) rootView, ivAvatar, ivBack, ivVipCap, llVip,
          llVipForever, rvProduct, tvAliPay, tvNickName, tvService, tvToBeVip, tvVipAgreement,
          tvVipPrice, tvVipRemark, tvWxPay);
    }
    // Example: with ll_vip present but ll_vip_forever absent, the break happens with id set to
    // ll_vip_forever. The message ends with a name of the form package:id/ll_vip_forever, and
    // later ids such as rv_product are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
