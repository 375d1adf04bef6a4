/*
 * Binds one layout whose only required child is option_ll. Both inflate overloads end in bind,
 * which performs a single lookup, throws a NullPointerException naming option_ll if it is missing,
 * and otherwise builds the binding around the root.
 */
package com.quanetra.yddksyxjpk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanetra.yddksyxjpk.R;

/**
 * Binds R.layout.view_property: option_ll under a LinearLayoutCompat root.
 */
public final class ViewPropertyBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat optionLl;

  /**
   * Private; bind calls it only after option_ll was found.
   */
  private ViewPropertyBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat optionLl) {
    this.rootView = rootView;
    this.optionLl = optionLl;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPropertyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so bind gets the layout root; the parent only supplies the
    // layout params.
    View root = inflater.inflate(R.layout.view_property, parent, false);
    // Attaching needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPropertyBinding bind(@NonNull View rootView) {
    int id = R.id.option_ll;
    // Generic lookup: a view with this ID of another type throws ClassCastException here.
    LinearLayoutCompat optionLl = ViewBindings.findChildViewById(rootView, id);
    if (optionLl == null) {
      // With one required child there is no failed ID to carry over, so the ID is used directly;
      // the name comes out in the form package:id/option_ll.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if rootView is not a LinearLayoutCompat.
    return new ViewPropertyBinding((LinearLayoutCompat) rootView, optionLl);
  }
}
