/*
 * Binds the dialog_action layout: a LinearLayout root and three required text views, btn_close,
 * btn_enable and title_tv, held in final fields. inflate creates the tree and hands the inflated
 * root, not the parent, to bind. bind checks the three IDs in that order and either returns a
 * complete binding or throws a NullPointerException naming the first missing one.
 */
package com.quanetra.yddksyxjpk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanetra.yddksyxjpk.R;

/**
 * ViewBinding for R.layout.dialog_action
 */
public final class DialogActionBinding implements ViewBinding {
  /**
   * Root of dialog_action and its three required children.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnClose;

  @NonNull
  public final TextView btnEnable;

  @NonNull
  public final TextView titleTv;

  /**
   * Only bind calls this, after all three lookups returned non-null views.
   */
  private DialogActionBinding(@NonNull LinearLayout rootView, @NonNull TextView btnClose,
      @NonNull TextView btnEnable, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnEnable = btnEnable;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogActionBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with no parent to resolve its layout params against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_action, parent, false);
    // Adding the view by hand rather than through the inflater keeps root as the inflated layout
    // that bind searches.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogActionBinding bind(@NonNull View rootView) {
    // id holds the last ID tried, so a missing child is named in the exception.
    int id;
    missingId: {
      id = R.id.btn_close;
      TextView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_enable;
      TextView btnEnable = ViewBindings.findChildViewById(rootView, id);
      if (btnEnable == null) {
        break missingId;
      }

      // title_tv is checked last, so it is reported only when both buttons were found.
      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // A root other than LinearLayout fails this cast with ClassCastException.
      return new DialogActionBinding((LinearLayout) rootView, btnClose, btnEnable, titleTv);
    }
    // Builds the message from the ID left by the failed lookup, e.g. R.id.btn_enable when only
    // btn_close was present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
