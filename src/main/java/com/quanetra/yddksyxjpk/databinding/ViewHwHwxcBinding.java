/*
 * Gives typed access to the view_hw_hwxc layout: a LinearLayoutCompat root with a nested
 * LinearLayoutCompat and a TextView. Both inflate overloads build the tree without attaching,
 * optionally add it to the parent, and then call bind. bind checks option_ll before title_tv and
 * throws for the first one not found, so an instance never holds a null view.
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

public final class ViewHwHwxcBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat optionLl;

  @NonNull
  public final TextView titleTv;

  private ViewHwHwxcBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat optionLl, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.optionLl = optionLl;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHwHwxcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHwHwxcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets a non-null parent shape the root's layout parameters without attaching
    // it. Attaching is explicit below and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_hw_hwxc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHwHwxcBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before each lookup. For example, with option_ll present and title_tv
      // missing, the break leaves id as title_tv for the message.
      id = R.id.option_ll;
      LinearLayoutCompat optionLl = ViewBindings.findChildViewById(rootView, id);
      if (optionLl == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayoutCompat.
      return new ViewHwHwxcBinding((LinearLayoutCompat) rootView, optionLl, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
