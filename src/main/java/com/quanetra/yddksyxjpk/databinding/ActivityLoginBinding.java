/*
 * Binds the activity_login layout to typed fields. inflate() builds the view tree, and bind()
 * looks up the six children by ID in field order from back_iv to tick_cb. It returns a binding
 * only when all are found and otherwise throws with the first missing ID. LoginActivity inflates
 * it lazily and passes getRoot() to setContentView.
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
 * ViewBinding for R.layout.activity_login
 */
@SuppressWarnings("unchecked")
public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Root of activity_login with six required children; the root must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView backIv;

  @NonNull
  public final Button loginBtn;

  @NonNull
  public final EditText passwordEt;

  @NonNull
  public final EditText phoneEt;

  @NonNull
  public final TextView registerTv;

  /**
   * A CheckBox, so LoginActivity can both read isChecked and put its clickable agreement text on
   * it.
   */
  @NonNull
  public final CheckBox tickCb;

  /**
   * Private; bind() is the only caller, and it calls it only after every lookup has returned a
   * view.
   */
  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull TextView backIv,
      @NonNull Button loginBtn, @NonNull EditText passwordEt, @NonNull EditText phoneEt,
      @NonNull TextView registerTv, @NonNull CheckBox tickCb) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.loginBtn = loginBtn;
    this.passwordEt = passwordEt;
    this.phoneEt = phoneEt;
    this.registerTv = registerTv;
    this.tickCb = tickCb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * One-argument form: no parent and not attached, which is how LoginActivity uses it before
   * setContentView.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups search below rootView, not rootView itself; a root that is not a LinearLayout passes
   * them and then fails at the cast with ClassCastException.
   */
  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.back_iv;
      TextView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.login_btn;
      Button loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.password_et;
      EditText passwordEt = ViewBindings.findChildViewById(rootView, id);
      if (passwordEt == null) {
        break missingId;
      }

      // If phone_et and register_tv were both missing, this check fires first and the message
      // names phone_et.
      id = R.id.phone_et;
      EditText phoneEt = ViewBindings.findChildViewById(rootView, id);
      if (phoneEt == null) {
        break missingId;
      }

      id = R.id.register_tv;
      TextView registerTv = ViewBindings.findChildViewById(rootView, id);
      if (registerTv == null) {
        break missingId;
      }

      id = R.id.tick_cb;
      CheckBox tickCb = ViewBindings.findChildViewById(rootView, id);
      if (tickCb == null) {
        break missingId;
      }

      return new ActivityLoginBinding((LinearLayout) rootView, backIv, loginBtn, passwordEt,
          phoneEt, registerTv, tickCb);
    }
    // The name is the full resource name, like <package>:id/tick_cb, not the bare id number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
