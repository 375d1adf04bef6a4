/*
 * Gives typed access to the views of the view_brand layout: a LinearLayoutCompat root holding an
 * ImageView and a nested LinearLayoutCompat. Both inflate overloads build the layout and pass the
 * root to bind. bind looks up each child by id and either returns a binding that holds all three
 * views or throws, so a returned instance never carries a null view.
 */
package com.quanetra.yddksyxjpk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanetra.yddksyxjpk.R;

public final class ViewBrandBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView brandIv;

  @NonNull
  public final LinearLayoutCompat optionLl;

  private ViewBrandBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView brandIv,
      @NonNull LinearLayoutCompat optionLl) {
    this.rootView = rootView;
    this.brandIv = brandIv;
    this.optionLl = optionLl;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets attachToParent as false, so parent only supplies layout parameters.
    // Attaching is done by hand below, which means a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.view_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBrandBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the first id that was not found.
    // For example, if brand_iv exists but option_ll does not, the message names option_ll.
    missingId: {
      id = R.id.brand_iv;
      ImageView brandIv = ViewBindings.findChildViewById(rootView, id);
      if (brandIv == null) {
        break missingId;
      }

      id = R.id.option_ll;
      LinearLayoutCompat optionLl = ViewBindings.findChildViewById(rootView, id);
      if (optionLl == null) {
        break missingId;
      }

      // This cast throws ClassCastException when the root passed to bind is not a
      // LinearLayoutCompat.
      return new ViewBrandBinding((LinearLayoutCompat) rootView, brandIv, optionLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
