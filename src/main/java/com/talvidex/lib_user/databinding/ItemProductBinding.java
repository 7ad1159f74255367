/*
 * Binds the item_product layout to a holder with a container and five TextViews. inflate creates
 * the tree, attaches it to a parent only if asked, and hands it to bind. bind resolves all six ids
 * in order and builds the holder only if every one is present; otherwise it throws, naming the
 * first id that was missing. The root must be a LinearLayoutCompat, and the references are fixed
 * once built.
 */
package com.talvidex.lib_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvidex.lib_user.R;

public final class ItemProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * llContainer is a LinearLayoutCompat that bind finds among the root's descendants, separate
   * from the root, which is also a LinearLayoutCompat.
   */
  @NonNull
  public final LinearLayoutCompat llContainer;

  @NonNull
  public final TextView tvDiscountPrice;

  @NonNull
  public final TextView tvLimitTime;

  @NonNull
  public final TextView tvOriginPrice;

  @NonNull
  public final TextView tvPricePerDay;

  @NonNull
  public final TextView tvProductType;

  /**
   * Private; only bind constructs it, and only after all six lookups returned views.
   */
  private ItemProductBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llContainer, @NonNull TextView tvDiscountPrice,
      @NonNull TextView tvLimitTime, @NonNull TextView tvOriginPrice,
      @NonNull TextView tvPricePerDay, @NonNull TextView tvProductType) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.tvDiscountPrice = tvDiscountPrice;
    this.tvLimitTime = tvLimitTime;
    this.tvOriginPrice = tvOriginPrice;
    this.tvPricePerDay = tvPricePerDay;
    this.tvProductType = tvProductType;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies the LayoutParams for the root; when attachToParent is true it must be
   * non-null, since addView is called on it directly.
   */
  @NonNull
  public static ItemProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root comes back rather than parent; the optional
    // attach happens on the next lines.
    View root = inflater.inflate(R.layout.item_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // These ids are camelCase, e.g. tvDiscountPrice, unlike the underscore ids of the other
    // bindings, so the constants must match this layout's spelling. Example: if tvOriginPrice is
    // absent, the first three lookups pass, id becomes R.id.tvOriginPrice, the break fires, and
    // tvPricePerDay and tvProductType are never looked up.
    missingId: {
      id = R.id.llContainer;
      LinearLayoutCompat llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.tvDiscountPrice;
      TextView tvDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountPrice == null) {
        break missingId;
      }

      id = R.id.tvLimitTime;
      TextView tvLimitTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitTime == null) {
        break missingId;
      }

      id = R.id.tvOriginPrice;
      TextView tvOriginPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginPrice == null) {
        break missingId;
      }

      id = R.id.tvPricePerDay;
      TextView tvPricePerDay = ViewBindings.findChildViewById(rootView, id);
      if (tvPricePerDay == null) {
        break missingId;
      }

      id = R.id.tvProductType;
      TextView tvProductType = ViewBindings.findChildViewById(rootView, id);
      if (tvProductType == null) {
        break missingId;
      }

      // Reached only with all six children found; the LinearLayoutCompat cast throws
      // ClassCastException if the root has a different type.
      return new ItemProductBinding((LinearLayoutCompat) rootView, llContainer, tvDiscountPrice,
          tvLimitTime, tvOriginPrice, tvPricePerDay, tvProductType);
    }
    // Converts the saved id into its package:type/entry name, so the error names the missing view
    // rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
