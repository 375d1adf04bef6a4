/*
 * Turns an inflated dialog_tip tree into a typed holder for its content_tv and title_tv TextViews.
 * Both inflate overloads build the tree from the layout and hand its root to bind. bind looks up
 * the two children by ID and stores them, with the root, in final fields. A root inflated
 * elsewhere can go straight to bind. Either path ends in an exception, not a partial binding, when
 * a child is absent or the root is not a LinearLayout.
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
 * ViewBinding for R.layout.dialog_tip
 */
public final class DialogTipBinding implements ViewBinding {
  /**
   * Root of dialog_tip and its two required children.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set from R.id.content_tv by bind, and never null after construction, because only values that
   * bind has checked reach the private constructor.
   */
  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView titleTv;

  private DialogTipBinding(@NonNull LinearLayout rootView, @NonNull TextView contentTv,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and stays detached until the
   * caller adds it somewhere.
   */
  @NonNull
  public static DialogTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTipBinding bind(@NonNull View rootView) {
    // id holds the last ID tried, so a missing child is named in the exception.
    int id;
    missingId: {
      id = R.id.content_tv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Runs only when both lookups succeeded. The cast throws ClassCastException if the root is
      // not a LinearLayout.
      return new DialogTipBinding((LinearLayout) rootView, contentTv, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
