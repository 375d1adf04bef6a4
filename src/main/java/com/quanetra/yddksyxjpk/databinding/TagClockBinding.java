/*
 * Inflates or wraps the tag_clock layout and exposes only its LinearLayoutCompat root. No child
 * views are bound, so bind does no ID lookups. Both inflate overloads end in bind.
 */
package com.quanetra.yddksyxjpk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.quanetra.yddksyxjpk.R;

/**
 * ViewBinding for R.layout.tag_clock
 */
@SuppressWarnings("unchecked")
public final class TagClockBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  private TagClockBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static TagClockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TagClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach. addView below needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.tag_clock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TagClockBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, so a null view is rejected here with a
    // NullPointerException whose message is "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new TagClockBinding((LinearLayoutCompat) rootView);
  }
}
