/*
 * Holds typed references for the view_car_yellow layout: a TextView and a nested
 * LinearLayoutCompat inside a LinearLayoutCompat root. inflate creates the view tree and forwards
 * its root to bind. bind fills the fields only after both children are found, so every field of a
 * returned binding is non-null and the object is immutable after construction.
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

public final class ViewCarYellowBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView numberTv;

  @NonNull
  public final LinearLayoutCompat optionLl;

  private ViewCarYellowBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView numberTv,
      @NonNull LinearLayoutCompat optionLl) {
    this.rootView = rootView;
    this.numberTv = numberTv;
    this.optionLl = optionLl;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCarYellowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCarYellowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation, and parent may be null for the one-argument
    // overload. It is added below only when attachToParent is true, which then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.view_car_yellow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCarYellowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run number_tv first, then option_ll. If option_ll alone is missing, id holds
      // option_ll when the block is left, and the thrown message names that view.
      id = R.id.number_tv;
      TextView numberTv = ViewBindings.findChildViewById(rootView, id);
      if (numberTv == null) {
        break missingId;
      }

      id = R.id.option_ll;
      LinearLayoutCompat optionLl = ViewBindings.findChildViewById(rootView, id);
      if (optionLl == null) {
        break missingId;
      }

      // A root that is not a LinearLayoutCompat makes this cast throw ClassCastException instead
      // of the missing-view NullPointerException.
      return new ViewCarYellowBinding((LinearLayoutCompat) rootView, numberTv, optionLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
