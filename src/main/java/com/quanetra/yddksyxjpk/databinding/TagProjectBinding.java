/*
 * Wraps tag_project, whose root is a FrameLayout, and binds no child views. inflate builds the
 * view tree and delegates to bind, which rejects null and casts the root.
 */
package com.quanetra.yddksyxjpk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quanetra.yddksyxjpk.R;

/**
 * ViewBinding for R.layout.tag_project
 */
@SuppressWarnings("unchecked")
public final class TagProjectBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private TagProjectBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TagProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TagProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout parameters come from parent if one is given. Attaching is left to addView below,
    // which requires parent when attachToParent is true.
    View root = inflater.inflate(R.layout.tag_project, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TagProjectBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a FrameLayout fails here with ClassCastException.
    return new TagProjectBinding((FrameLayout) rootView);
  }
}
