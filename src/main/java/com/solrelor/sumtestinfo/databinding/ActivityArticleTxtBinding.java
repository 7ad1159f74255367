/*
 * Binds R.layout.activity_article_txt, whose LinearLayout root must hold three TextViews with the
 * ids ivBack, tvContent and tvTitle. Both inflate methods produce the root and hand it to bind.
 * bind looks up the three children in that order and builds the instance through the private
 * constructor, or throws a NullPointerException that names the first id it could not find.
 */
package com.solrelor.sumtestinfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrelor.sumtestinfo.R;

public final class ActivityArticleTxtBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ivBack;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private ActivityArticleTxtBinding(@NonNull LinearLayout rootView, @NonNull TextView ivBack,
      @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout, a narrower type than the View that the ViewBinding interface
    // declares, so callers can use LinearLayout methods without a cast.
    return rootView;
  }

  @NonNull
  public static ActivityArticleTxtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArticleTxtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the flag is honoured by the addView call below, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_article_txt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArticleTxtBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that comes back null breaks out of this block with id still naming that view;
    // only when all three are found does the return inside the block run.
    missingId: {
      id = R.id.ivBack;
      TextView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityArticleTxtBinding((LinearLayout) rootView, ivBack, tvContent, tvTitle);
    }
    // For example, if tvContent is absent, id still equals R.id.tvContent here, and the message
    // ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
