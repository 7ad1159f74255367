/*
 * Binds the common_title layout, a RelativeLayout holding two ImageViews and two TextViews, to
 * typed final fields. It can be inflated on its own through inflate. The service, user info and
 * web bindings instead call bind on the view they find as common_title. bind checks
 * iv_common_back, iv_right, tv_common_title and tv_right in that order and throws naming the first
 * one missing.
 */
package com.talvidex.lib_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvidex.lib_user.R;

public final class CommonTitleBinding implements ViewBinding {
  /**
   * getRoot returns this typed as RelativeLayout, narrowing the View return type of ViewBinding.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCommonBack;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final TextView tvCommonTitle;

  @NonNull
  public final TextView tvRight;

  private CommonTitleBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCommonBack,
      @NonNull ImageView ivRight, @NonNull TextView tvCommonTitle, @NonNull TextView tvRight) {
    this.rootView = rootView;
    this.ivCommonBack = ivCommonBack;
    this.ivRight = ivRight;
    this.tvCommonTitle = tvCommonTitle;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Setting attach to false keeps the returned root the title's own RelativeLayout. A true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.common_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonTitleBinding bind(@NonNull View rootView) {
    int id;
    // When this binding is built from an included view, rootView is that included root. The ids
    // are therefore searched inside the title only, not across the enclosing layout.
    missingId: {
      id = R.id.iv_common_back;
      ImageView ivCommonBack = ViewBindings.findChildViewById(rootView, id);
      if (ivCommonBack == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.tv_common_title;
      TextView tvCommonTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonTitle == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      // An included title whose root is not a RelativeLayout fails with ClassCastException here.
      return new CommonTitleBinding((RelativeLayout) rootView, ivCommonBack, ivRight, tvCommonTitle,
          tvRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
