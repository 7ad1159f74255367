/*
 * Holds typed references to the views of layout act_login_phone. Under a LinearLayout root these
 * are a nested common title, the phone and password fields, an agreement selector, and the login,
 * privacy and agreement texts. bind looks up each required id under the root and throws
 * NullPointerException naming the first id it cannot find. Both inflate overloads end in bind.
 */
package com.talvidex.lib_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvidex.lib_user.R;

public final class ActLoginPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitleBinding commonTitle;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivSelectedStatus;

  @NonNull
  public final LinearLayout llSelect;

  @NonNull
  public final TextView tvLoginPhone;

  @NonNull
  public final TextView tvLoginWX;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvUserAgreement;

  /**
   * The constructor is private, so instances come only from bind, after every view has been found.
   */
  private ActLoginPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleBinding commonTitle, @NonNull EditText etPassword,
      @NonNull EditText etPhone, @NonNull ImageView ivSelectedStatus,
      @NonNull LinearLayout llSelect, @NonNull TextView tvLoginPhone, @NonNull TextView tvLoginWX,
      @NonNull TextView tvPrivacy, @NonNull TextView tvUserAgreement) {
    this.rootView = rootView;
    this.commonTitle = commonTitle;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.ivSelectedStatus = ivSelectedStatus;
    this.llSelect = llSelect;
    this.tvLoginPhone = tvLoginPhone;
    this.tvLoginWX = tvLoginWX;
    this.tvPrivacy = tvPrivacy;
    this.tvUserAgreement = tvUserAgreement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActLoginPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout_ attributes on the root element are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActLoginPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToParent false and added by hand afterwards, so it goes
    // through bind whether or not it is attached. A true flag with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.act_login_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActLoginPhoneBinding bind(@NonNull View rootView) {
    // id holds the last id tried, so after a break it names the view that was missing.
    int id;
    // The labelled block lets each failed lookup jump to the single error path below instead of
    // repeating the throw.
    missingId: {
      id = R.id.common_title;
      View commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }
      CommonTitleBinding binding_commonTitle = CommonTitleBinding.bind(commonTitle);

      id = R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.iv_selected_status;
      ImageView ivSelectedStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectedStatus == null) {
        break missingId;
      }

      id = R.id.ll_select;
      LinearLayout llSelect = ViewBindings.findChildViewById(rootView, id);
      if (llSelect == null) {
        break missingId;
      }

      id = R.id.tv_login_phone;
      TextView tvLoginPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginPhone == null) {
        break missingId;
      }

      id = R.id.tvLoginWX;
      TextView tvLoginWX = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginWX == null) {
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

      // The cast holds only if the layout's root is a LinearLayout. With any other root it throws
      // ClassCastException once all the ids are found.
      return new ActLoginPhoneBinding((LinearLayout) rootView, binding_commonTitle, etPassword,
          etPhone, ivSelectedStatus, llSelect, tvLoginPhone, tvLoginWX, tvPrivacy, tvUserAgreement);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
