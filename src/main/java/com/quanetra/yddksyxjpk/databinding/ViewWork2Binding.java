/*
 * Gives typed access to five required children of one layout: date_tv, option_ll, time_tv,
 * title_tv and week_tv. Both inflate overloads pass the new root to bind, which looks the IDs up
 * in that order and builds the binding only when all five are found, so no field of an instance is
 * null; the first missing ID ends bind with a NullPointerException.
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
 * Binds R.layout.view_work2: date_tv, option_ll, time_tv, title_tv, week_tv under a
 * LinearLayoutCompat root.
 */
public final class ViewWork2Binding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final LinearLayoutCompat optionLl;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView weekTv;

  /**
   * Private; bind calls it only after all five lookups passed.
   */
  private ViewWork2Binding(@NonNull LinearLayoutCompat rootView, @NonNull TextView dateTv,
      @NonNull LinearLayoutCompat optionLl, @NonNull TextView timeTv, @NonNull TextView titleTv,
      @NonNull TextView weekTv) {
    this.rootView = rootView;
    this.dateTv = dateTv;
    this.optionLl = optionLl;
    this.timeTv = timeTv;
    this.titleTv = titleTv;
    this.weekTv = weekTv;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWork2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the caller to add getRoot to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWork2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so bind gets the layout root; the parent only supplies the
    // layout params.
    View root = inflater.inflate(R.layout.view_work2, parent, false);
    // true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWork2Binding bind(@NonNull View rootView) {
    int id;
    // id keeps the ID that failed, so the exception names the first missing view.
    missingId: {
      id = R.id.date_tv;
      // The generic lookup throws ClassCastException here if the view with this ID is not a
      // TextView.
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.option_ll;
      LinearLayoutCompat optionLl = ViewBindings.findChildViewById(rootView, id);
      if (optionLl == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      // title_tv is checked fourth, so with time_tv present but title_tv and week_tv missing, id
      // stops at R.id.title_tv.
      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.week_tv;
      TextView weekTv = ViewBindings.findChildViewById(rootView, id);
      if (weekTv == null) {
        break missingId;
      }

      return new ViewWork2Binding((LinearLayoutCompat) rootView, dateTv, optionLl, timeTv, titleTv,
          weekTv);
    }
    // For that example, getResourceName gives a name of the form package:id/title_tv for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
