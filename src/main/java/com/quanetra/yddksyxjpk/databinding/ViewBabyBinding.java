/*
 * Binds view_baby, exposing its single TextView dateTv under a LinearLayoutCompat root. inflate
 * creates the views and passes them to bind. bind requires date_tv to be present and otherwise
 * throws a NullPointerException naming it.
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
 * ViewBinding for R.layout.view_baby
 */
@SuppressWarnings("unchecked")
public final class ViewBabyBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Non-null once constructed, since bind constructs only after finding date_tv.
   */
  @NonNull
  public final TextView dateTv;

  private ViewBabyBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView dateTv) {
    this.rootView = rootView;
    this.dateTv = dateTv;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBabyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBabyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only for layout parameters. Attaching is the addView call
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_baby, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBabyBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.date_tv;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      return new ViewBabyBinding((LinearLayoutCompat) rootView, dateTv);
    }
    // getResourceName turns the numeric ID into a name in package:type/entry form. The message
    // then reads "Missing required view with ID: " followed by that name for date_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
