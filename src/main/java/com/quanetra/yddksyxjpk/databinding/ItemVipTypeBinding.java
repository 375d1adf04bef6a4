/*
 * Wraps the item_vip_type layout, keeping four TextViews (descTv, durationTv, originalPriceTv and
 * priceTv) under a LinearLayoutCompat root. Callers can create the views through inflate or reuse
 * an existing view with bind. Both paths end in bind, which checks the four IDs in turn and throws
 * on the first one not found.
 */
package com.quanetra.yddksyxjpk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanetra.yddksyxjpk.R;

/**
 * ViewBinding for R.layout.item_vip_type
 */
@SuppressWarnings("unchecked")
public final class ItemVipTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Each public field is set once by the constructor and is non-null, because bind constructs only
   * after all four lookups succeed.
   */
  @NonNull
  public final TextView descTv;

  @NonNull
  public final TextView durationTv;

  @NonNull
  public final TextView originalPriceTv;

  @NonNull
  public final TextView priceTv;

  private ItemVipTypeBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView descTv,
      @NonNull TextView durationTv, @NonNull TextView originalPriceTv, @NonNull TextView priceTv) {
    this.rootView = rootView;
    this.descTv = descTv;
    this.durationTv = durationTv;
    this.originalPriceTv = originalPriceTv;
    this.priceTv = priceTv;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent; the result is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater. The view comes back detached and is added by
    // hand below when requested.
    View root = inflater.inflate(R.layout.item_vip_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipTypeBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.desc_tv;
      TextView descTv = ViewBindings.findChildViewById(rootView, id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.duration_tv;
      TextView durationTv = ViewBindings.findChildViewById(rootView, id);
      if (durationTv == null) {
        break missingId;
      }

      id = R.id.original_price_tv;
      TextView originalPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (originalPriceTv == null) {
        break missingId;
      }

      // price_tv is checked last, so its absence is reported only when the other three were found.
      id = R.id.price_tv;
      TextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      return new ItemVipTypeBinding((LinearLayoutCompat) rootView, descTv, durationTv,
          originalPriceTv, priceTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
