/*
 * Gives typed access to the view_car layout: a LinearLayoutCompat root holding a TextView and a
 * nested LinearLayoutCompat. Callers can inflate the layout here, which hands the new root to
 * bind, or call bind on a root that already exists. bind either returns every view non-null or
 * throws, naming the first child it could not find.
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

public final class ViewCarBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView numberTv;

  @NonNull
  public final LinearLayoutCompat optionLl;

  private ViewCarBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView numberTv,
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
  public static ViewCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here still lets a non-null parent supply layout parameters to the root. The
    // explicit addView afterwards is the only attach step, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.view_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Children are looked up in order, number_tv then option_ll, and id is updated before each
      // step. For example, when number_tv is absent, the block breaks at once and id still names
      // number_tv.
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

      return new ViewCarBinding((LinearLayoutCompat) rootView, numberTv, optionLl);
    }
    // getResourceName turns the failing numeric id back into its full resource name for the
    // message, and throws NotFoundException itself if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
