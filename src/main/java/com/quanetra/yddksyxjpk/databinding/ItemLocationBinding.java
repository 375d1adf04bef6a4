/*
 * Binds item_location: a FrameLayout root holding the TextViews locationTv and nameTv. inflate
 * creates the views and hands them to bind, which resolves both IDs and fails with a
 * NullPointerException naming the first one that is absent.
 */
package com.quanetra.yddksyxjpk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanetra.yddksyxjpk.R;

/**
 * ViewBinding for R.layout.item_location
 */
@SuppressWarnings("unchecked")
public final class ItemLocationBinding implements ViewBinding {
  /**
   * Kept private; getRoot returns it typed as FrameLayout, so callers need no cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView locationTv;

  @NonNull
  public final TextView nameTv;

  private ItemLocationBinding(@NonNull FrameLayout rootView, @NonNull TextView locationTv,
      @NonNull TextView nameTv) {
    this.rootView = rootView;
    this.locationTv = locationTv;
    this.nameTv = nameTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes layout parameters here. Attachment happens afterwards, and
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLocationBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // location_tv is checked before name_tv, so it is the ID reported when both are absent.
      id = R.id.location_tv;
      TextView locationTv = ViewBindings.findChildViewById(rootView, id);
      if (locationTv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      // Both TextViews are non-null here. The cast expects the root of the view to be a
      // FrameLayout.
      return new ItemLocationBinding((FrameLayout) rootView, locationTv, nameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
