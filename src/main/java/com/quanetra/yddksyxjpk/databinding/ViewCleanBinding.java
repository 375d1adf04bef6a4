/*
 * Gives typed access to the view_clean layout, whose LinearLayoutCompat root holds one required
 * nested LinearLayoutCompat. inflate builds the tree and hands its root to bind. bind needs no
 * labeled block, since only one child is checked: it throws at once if that child is missing and
 * otherwise wraps the root and child.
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

public final class ViewCleanBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat optionLl;

  private ViewCleanBinding(@NonNull LinearLayoutCompat rootView,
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
  public static ViewCleanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCleanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only supplies layout parameters. A true attachToParent
    // then adds the root by hand and needs parent to be non-null.
    View root = inflater.inflate(R.layout.view_clean, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCleanBinding bind(@NonNull View rootView) {
    // With only one child to check, id never changes, so the error path can use it directly.
    int id = R.id.option_ll;
    LinearLayoutCompat optionLl = ViewBindings.findChildViewById(rootView, id);
    if (optionLl == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast throws ClassCastException if bind gets a root that is not a LinearLayoutCompat.
    return new ViewCleanBinding((LinearLayoutCompat) rootView, optionLl);
  }
}
