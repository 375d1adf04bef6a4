/*
 * Gives a typed handle on the LinearLayoutCompat root of tag_property; no children are looked up.
 * Both inflate overloads finish in bind, so the checks there also apply to freshly inflated views.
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
 * ViewBinding for R.layout.tag_property
 */
@SuppressWarnings("unchecked")
public final class TagPropertyBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  private TagPropertyBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static TagPropertyBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TagPropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tag_property, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TagPropertyBinding bind(@NonNull View rootView) {
    // Null is checked explicitly because @NonNull is only an annotation. Without this check, the
    // cast would pass and the constructor would store a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new TagPropertyBinding((LinearLayoutCompat) rootView);
  }
}
