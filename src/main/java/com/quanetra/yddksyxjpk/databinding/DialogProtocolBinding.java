/*
 * Binds the dialog_protocol layout: an accept button, a content text view and a refuse button
 * under a LinearLayout root, all required and stored in final fields. Both inflate overloads end
 * in bind, which finds accept_btn, content_tv and refuse_btn in that order. It constructs the
 * binding only if all three are present; otherwise the first missing ID is named in a
 * NullPointerException.
 */
package com.quanetra.yddksyxjpk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanetra.yddksyxjpk.R;

/**
 * ViewBinding for R.layout.dialog_protocol
 */
public final class DialogProtocolBinding implements ViewBinding {
  /**
   * Root of dialog_protocol and its three required children.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button acceptBtn;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final Button refuseBtn;

  /**
   * Private so no binding exists without bind's null checks.
   */
  private DialogProtocolBinding(@NonNull LinearLayout rootView, @NonNull Button acceptBtn,
      @NonNull TextView contentTv, @NonNull Button refuseBtn) {
    this.rootView = rootView;
    this.acceptBtn = acceptBtn;
    this.contentTv = contentTv;
    this.refuseBtn = refuseBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach; the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_protocol, parent, false);
    if (attachToParent) {
      // addView happens after inflation so root stays the inflated layout, rather than the parent
      // the inflater would return with attach true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProtocolBinding bind(@NonNull View rootView) {
    // id holds the last ID tried, so a missing child is named in the exception.
    int id;
    missingId: {
      id = R.id.accept_btn;
      Button acceptBtn = ViewBindings.findChildViewById(rootView, id);
      if (acceptBtn == null) {
        break missingId;
      }

      id = R.id.content_tv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.refuse_btn;
      // If refuse_btn is missing but the other two exist, id stays at R.id.refuse_btn for the
      // message.
      Button refuseBtn = ViewBindings.findChildViewById(rootView, id);
      if (refuseBtn == null) {
        break missingId;
      }

      // ClassCastException here if the root is not a LinearLayout.
      return new DialogProtocolBinding((LinearLayout) rootView, acceptBtn, contentTv, refuseBtn);
    }
    // getResourceName turns the failing id into package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
