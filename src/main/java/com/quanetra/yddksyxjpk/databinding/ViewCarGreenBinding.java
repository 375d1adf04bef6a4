/*
 * Binds the view_car_green layout to typed fields: a LinearLayoutCompat root, a TextView and a
 * nested LinearLayoutCompat. Both inflate overloads inflate without attaching, optionally add the
 * root to the parent, and then call bind. bind resolves the two children in a fixed order and
 * throws on the first one missing, so callers never see a partly filled binding.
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

public final class ViewCarGreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView numberTv;

  @NonNull
  public final LinearLayoutCompat optionLl;

  private ViewCarGreenBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView numberTv,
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
  public static ViewCarGreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCarGreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false for the inflater, so the parent only supplies layout
    // parameters. The add below does the attaching and needs a non-null parent whenever the flag
    // is true.
    View root = inflater.inflate(R.layout.view_car_green, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCarGreenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The labeled block acts as a single exit for failure. Each failed lookup breaks out with id
      // still set to the view that was not found.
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

      // The root is cast to LinearLayoutCompat, and this throws ClassCastException if bind gets a
      // root of another type.
      return new ViewCarGreenBinding((LinearLayoutCompat) rootView, numberTv, optionLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
