/*
 * Binds the view_daily_check layout: a LinearLayoutCompat root with three TextViews and a nested
 * LinearLayoutCompat. Callers can inflate the layout here or pass an existing root to bind. bind
 * resolves date_tv, option_ll, time_tv and week_tv in that order and builds the binding only when
 * all four are present, so the public fields are never null.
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

public final class ViewDailyCheckBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final LinearLayoutCompat optionLl;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView weekTv;

  private ViewDailyCheckBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView dateTv,
      @NonNull LinearLayoutCompat optionLl, @NonNull TextView timeTv, @NonNull TextView weekTv) {
    this.rootView = rootView;
    this.dateTv = dateTv;
    this.optionLl = optionLl;
    this.timeTv = timeTv;
    this.weekTv = weekTv;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDailyCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDailyCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so a non-null parent only supplies layout parameters. A true
    // attachToParent then adds the root by hand and needs parent to be non-null.
    View root = inflater.inflate(R.layout.view_daily_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDailyCheckBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step first stores its id, so a break carries out the id of the first failed lookup.
      // For example, with date_tv and option_ll found but time_tv absent, id is time_tv and
      // week_tv is never searched.
      id = R.id.date_tv;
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

      id = R.id.week_tv;
      TextView weekTv = ViewBindings.findChildViewById(rootView, id);
      if (weekTv == null) {
        break missingId;
      }

      // Arguments follow the constructor order. The cast throws ClassCastException if the root is
      // not a LinearLayoutCompat.
      return new ViewDailyCheckBinding((LinearLayoutCompat) rootView, dateTv, optionLl, timeTv,
          weekTv);
    }
    // getResourceName turns the numeric id into its full resource name for the message, and throws
    // NotFoundException itself for an id unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
