/*
 * Binds the view_hw_qsbj layout to typed fields: a LinearLayoutCompat root, a nested
 * LinearLayoutCompat and a TextView. inflate creates the view tree and forwards its root to bind,
 * and bind can also wrap a root built elsewhere. bind resolves option_ll and then title_tv,
 * returning a fully filled binding or throwing with the name of the first child it could not find.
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

public final class ViewHwQsbjBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat optionLl;

  @NonNull
  public final TextView titleTv;

  private ViewHwQsbjBinding(@NonNull LinearLayoutCompat rootView,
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
  public static ViewHwQsbjBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHwQsbjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach here, and parent may be null on the one-argument path.
    // attachToParent true then calls addView and needs parent to be non-null.
    View root = inflater.inflate(R.layout.view_hw_qsbj, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHwQsbjBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup order fixes which id is reported. When both children are missing, only
      // option_ll is named, because the block breaks before title_tv is searched.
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

      return new ViewHwQsbjBinding((LinearLayoutCompat) rootView, optionLl, titleTv);
    }
    // getResourceName builds a readable resource name for the first missing child, and throws
    // NotFoundException itself if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
