/*
 * Holds the three views of the view_xf_xftdjc layout: the LinearLayoutCompat root, the option_ll
 * container and the title_tv label. Each inflate overload hands its freshly inflated root to bind,
 * which can also take a root from elsewhere. bind checks option_ll, then title_tv, and throws at
 * the first one absent, so a returned binding has all three views. The fields are final and are
 * assigned only in the private constructor.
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

/**
 * Binds R.layout.view_xf_xftdjc: option_ll, title_tv under a LinearLayoutCompat root.
 */
public final class ViewXfXftdjcBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat optionLl;

  @NonNull
  public final TextView titleTv;

  private ViewXfXftdjcBinding(@NonNull LinearLayoutCompat rootView,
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
  public static ViewXfXftdjcBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent, so it has no container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewXfXftdjcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so bind gets the layout root; the parent only supplies the
    // layout params.
    View root = inflater.inflate(R.layout.view_xf_xftdjc, parent, false);
    // attachToParent set to true relies on a non-null parent, although the parameter is declared
    // nullable.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewXfXftdjcBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the ID that failed, so the exception names the first missing view.
    missingId: {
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

      // This requires the layout root to be a LinearLayoutCompat; any other root class throws a
      // ClassCastException at the cast.
      return new ViewXfXftdjcBinding((LinearLayoutCompat) rootView, optionLl, titleTv);
    }
    // The failed int ID is turned into its resource name, such as package:id/title_tv, to make the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
