/*
 * Gives typed access to the root of tag_meeting, a LinearLayoutCompat with no bound children.
 * inflate creates the view and passes it to bind, which only checks for null and casts.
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
 * ViewBinding for R.layout.tag_meeting
 */
@SuppressWarnings("unchecked")
public final class TagMeetingBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  private TagMeetingBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static TagMeetingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TagMeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout parameters here. Attachment, when requested, is the explicit
    // addView below.
    View root = inflater.inflate(R.layout.tag_meeting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TagMeetingBinding bind(@NonNull View rootView) {
    // The annotation alone does not stop a null argument, so this check fails fast instead of
    // storing null as the root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a LinearLayoutCompat.
    return new TagMeetingBinding((LinearLayoutCompat) rootView);
  }
}
