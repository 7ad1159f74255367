/*
 * Binds the activity_login layout to typed, final references to its nine child views. Both inflate
 * overloads build the view tree and pass its root to bind. bind looks up each required id under
 * that root in a fixed order, throws on the first one absent, and otherwise hands all the views to
 * the private constructor. A binding stays tied to the one tree it was built from.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvidex.lib_user.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAppLogo;

  @NonNull
  public final ImageView ivGoToMain;

  @NonNull
  public final ImageView ivSelectedStatus;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout llSelect;

  @NonNull
  public final LinearLayout llWechat;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvUserAgreement;

  /**
   * Private, so every instance comes from bind after each lookup has succeeded.
   */
  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAppLogo,
      @NonNull ImageView ivGoToMain, @NonNull ImageView ivSelectedStatus,
      @NonNull LinearLayout llPhone, @NonNull LinearLayout llSelect, @NonNull LinearLayout llWechat,
      @NonNull TextView tvAppName, @NonNull TextView tvPrivacy, @NonNull TextView tvUserAgreement) {
    this.rootView = rootView;
    this.ivAppLogo = ivAppLogo;
    this.ivGoToMain = ivGoToMain;
    this.ivSelectedStatus = ivSelectedStatus;
    this.llPhone = llPhone;
    this.llSelect = llSelect;
    this.llWechat = llWechat;
    this.tvAppName = tvAppName;
    this.tvPrivacy = tvPrivacy;
    this.tvUserAgreement = tvUserAgreement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than the parent,
    // while a non-null parent still lends its layout params. Attaching happens by hand below, and
    // that needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block past the return. id keeps the id last
    // tried, so the exception names the first missing view. Lookups search the root's children and
    // their descendants, never the root itself.
    missingId: {
      id = R.id.iv_app_logo;
      ImageView ivAppLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivAppLogo == null) {
        break missingId;
      }

      id = R.id.iv_go_to_main;
      ImageView ivGoToMain = ViewBindings.findChildViewById(rootView, id);
      if (ivGoToMain == null) {
        break missingId;
      }

      id = R.id.iv_selected_status;
      ImageView ivSelectedStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectedStatus == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      LinearLayout llPhone = ViewBindings.findChildViewById(rootView, id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.ll_select;
      LinearLayout llSelect = ViewBindings.findChildViewById(rootView, id);
      if (llSelect == null) {
        break missingId;
      }

      id = R.id.ll_wechat;
      LinearLayout llWechat = ViewBindings.findChildViewById(rootView, id);
      if (llWechat == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_user_agreement;
      TextView tvUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAgreement == null) {
        break missingId;
      }

      // The cast comes after every lookup, so a root that is not a LinearLayout fails with
      // ClassCastException, not with the missing-view message.
      return new ActivityLoginBinding((LinearLayout) rootView, ivAppLogo, ivGoToMain,
          ivSelectedStatus, llPhone, llSelect, llWechat, tvAppName, tvPrivacy, tvUserAgreement);
    }
    // Example: with iv_go_to_main absent, id holds that id at the break. getResourceName then
    // gives a name of the form package:id/iv_go_to_main, and the message ends with it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
