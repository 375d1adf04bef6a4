/*
 * Holds the LinearLayoutCompat root of tag_on_duty and binds no child views. Inflation always ends
 * in bind, which guards against null and casts.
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
 * ViewBinding for R.layout.tag_on_duty
 */
@SuppressWarnings("unchecked")
public final class TagOnDutyBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  private TagOnDutyBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static TagOnDutyBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached root with no parent layout parameters; the caller must add it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TagOnDutyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tag_on_duty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TagOnDutyBinding bind(@NonNull View rootView) {
    // A null argument, possible despite @NonNull, throws here with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast is the only type check; a root of any other type throws ClassCastException.
    return new TagOnDutyBinding((LinearLayoutCompat) rootView);
  }
}
