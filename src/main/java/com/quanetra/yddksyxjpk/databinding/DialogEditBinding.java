/*
 * Binds the dialog_edit layout, exposing a text view under close_iv and a RecyclerView under
 * option_rv next to the LinearLayout root. Either inflate overload produces the view tree and
 * passes its root to bind. bind finds both children in that order and throws a
 * NullPointerException naming the first one missing; a binding exists only when both were found.
 */
package com.quanetra.yddksyxjpk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanetra.yddksyxjpk.R;

/**
 * ViewBinding for R.layout.dialog_edit
 */
public final class DialogEditBinding implements ViewBinding {
  /**
   * Root of dialog_edit and its two required children.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView closeIv;

  @NonNull
  public final RecyclerView optionRv;

  /**
   * Private; bind reaches it only after both children were found.
   */
  private DialogEditBinding(@NonNull LinearLayout rootView, @NonNull TextView closeIv,
      @NonNull RecyclerView optionRv) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.optionRv = optionRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_edit, parent, false);
    // Attaching after inflation keeps the value given to bind as the inflated layout rather than
    // the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditBinding bind(@NonNull View rootView) {
    // id holds the last ID tried, so a missing child is named in the exception.
    int id;
    missingId: {
      id = R.id.close_iv;
      TextView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.option_rv;
      // Reached only when close_iv was found; if option_rv is absent, the message names option_rv.
      RecyclerView optionRv = ViewBindings.findChildViewById(rootView, id);
      if (optionRv == null) {
        break missingId;
      }

      // Casting assumes a LinearLayout root; another root type throws ClassCastException.
      return new DialogEditBinding((LinearLayout) rootView, closeIv, optionRv);
    }
    // getResourceName gives the package:id/name form of the failing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
