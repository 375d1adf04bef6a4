/*
 * Binds the view_daily layout, whose root is a FrameLayout rather than a LinearLayoutCompat, to
 * two TextView fields. inflate creates the tree and calls bind. bind finds date_tv and then
 * week_tv, throwing for the first one absent. getRoot and the root field are typed as FrameLayout
 * to match.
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

public final class ViewDailyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final TextView weekTv;

  private ViewDailyBinding(@NonNull FrameLayout rootView, @NonNull TextView dateTv,
      @NonNull TextView weekTv) {
    this.rootView = rootView;
    this.dateTv = dateTv;
    this.weekTv = weekTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDailyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDailyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, and parent only provides layout parameters. Attaching
    // relies on the explicit addView, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_daily, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDailyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id tracks the lookup in progress. For example, if date_tv is missing, the break happens
      // right away and the exception names date_tv, with week_tv never searched.
      id = R.id.date_tv;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.week_tv;
      TextView weekTv = ViewBindings.findChildViewById(rootView, id);
      if (weekTv == null) {
        break missingId;
      }

      // The cast here is to FrameLayout, so a root of another type throws ClassCastException.
      return new ViewDailyBinding((FrameLayout) rootView, dateTv, weekTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
