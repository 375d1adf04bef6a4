/*
 * Gives typed access to the register screen's views: a LinearLayout root, two text views, two edit
 * fields, a button and a checkbox. inflate creates the view tree from activity_register and passes
 * its root to bind. bind finds each child by ID and either fills every field through the private
 * constructor or throws a NullPointerException naming the first ID it could not find.
 */
package com.quanetra.yddksyxjpk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanetra.yddksyxjpk.R;

/**
 * ViewBinding for R.layout.activity_register
 */
public final class ActivityRegisterBinding implements ViewBinding {
  /**
   * Root of activity_register and its required children.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView backIv;

  @NonNull
  public final TextView loginTv;

  @NonNull
  public final EditText passwordEt;

  @NonNull
  public final EditText phoneEt;

  @NonNull
  public final Button registerBtn;

  @NonNull
  public final CheckBox tickCb;

  /**
   * Private so every instance has passed bind's null checks; the fields are final and never
   * reassigned.
   */
  private ActivityRegisterBinding(@NonNull LinearLayout rootView, @NonNull TextView backIv,
      @NonNull TextView loginTv, @NonNull EditText passwordEt, @NonNull EditText phoneEt,
      @NonNull Button registerBtn, @NonNull CheckBox tickCb) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.loginTv = loginTv;
    this.passwordEt = passwordEt;
    this.phoneEt = phoneEt;
    this.registerBtn = registerBtn;
    this.tickCb = tickCb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach; the caller must add getRoot() to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    // Adding the view here rather than passing true to the inflater keeps root pointing at the
    // inflated layout, which is what bind must receive.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // id holds the last ID tried, so a missing child is named in the exception.
    int id;
    missingId: {
      id = R.id.back_iv;
      TextView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.login_tv;
      TextView loginTv = ViewBindings.findChildViewById(rootView, id);
      if (loginTv == null) {
        break missingId;
      }

      id = R.id.password_et;
      // findChildViewById is generic, so a view under this ID that is not an EditText fails with
      // ClassCastException at this assignment, not at the null check.
      EditText passwordEt = ViewBindings.findChildViewById(rootView, id);
      if (passwordEt == null) {
        break missingId;
      }

      id = R.id.phone_et;
      EditText phoneEt = ViewBindings.findChildViewById(rootView, id);
      if (phoneEt == null) {
        break missingId;
      }

      id = R.id.register_btn;
      Button registerBtn = ViewBindings.findChildViewById(rootView, id);
      if (registerBtn == null) {
        break missingId;
      }

      id = R.id.tick_cb;
      CheckBox tickCb = ViewBindings.findChildViewById(rootView, id);
      if (tickCb == null) {
        break missingId;
      }

      // Every lookup has succeeded by now; only a root that is not a LinearLayout can still fail,
      // through the cast.
      return new ActivityRegisterBinding((LinearLayout) rootView, backIv, loginTv, passwordEt,
          phoneEt, registerBtn, tickCb);
    }
    // For a missing password_et, for example, id still holds R.id.password_et, and getResourceName
    // turns it into a package:id/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
