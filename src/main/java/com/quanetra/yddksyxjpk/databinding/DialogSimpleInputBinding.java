/*
 * Binds the dialog_simple_input layout, holding a LinearLayout root, cancel and confirm text
 * views, an edit field and a title in final fields. It checks the same four IDs in the same order
 * as the dialog_input binding: cancel_tv, confirm_tv, content_et and title_tv. It returns a
 * binding through the private constructor only when all are found, and otherwise throws a
 * NullPointerException naming the first ID missing.
 */
package com.quanetra.yddksyxjpk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanetra.yddksyxjpk.R;

/**
 * ViewBinding for R.layout.dialog_simple_input
 */
public final class DialogSimpleInputBinding implements ViewBinding {
  /**
   * Root of dialog_simple_input and its four required children.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final EditText contentEt;

  @NonNull
  public final TextView titleTv;

  /**
   * Only bind calls this, after every lookup returned a view.
   */
  private DialogSimpleInputBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelTv,
      @NonNull TextView confirmTv, @NonNull EditText contentEt, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.confirmTv = confirmTv;
    this.contentEt = contentEt;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSimpleInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller places the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSimpleInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_simple_input, parent, false);
    if (attachToParent) {
      // Attaching manually keeps the value passed to bind as the inflated layout; the inflater
      // would return the parent if asked to attach.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSimpleInputBinding bind(@NonNull View rootView) {
    // id holds the last ID tried, so a missing child is named in the exception.
    int id;
    missingId: {
      id = R.id.cancel_tv;
      TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.confirm_tv;
      TextView confirmTv = ViewBindings.findChildViewById(rootView, id);
      if (confirmTv == null) {
        break missingId;
      }

      id = R.id.content_et;
      // Another view type under content_et throws ClassCastException at this assignment rather
      // than reaching the null check.
      EditText contentEt = ViewBindings.findChildViewById(rootView, id);
      if (contentEt == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // A root other than LinearLayout fails the cast with ClassCastException.
      return new DialogSimpleInputBinding((LinearLayout) rootView, cancelTv, confirmTv, contentEt,
          titleTv);
    }
    // Reached only by a break; getResourceName turns the failing id into package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
