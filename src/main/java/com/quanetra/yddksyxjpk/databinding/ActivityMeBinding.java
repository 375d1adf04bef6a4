/*
 * Binds the activity_me layout to typed fields: nine TextViews under a LinearLayout root.
 * inflate() builds the tree unattached and hands its root to bind(). bind() looks the children up
 * by ID from back_iv to vip_me_bg_iv and returns a binding only when every one is found; otherwise
 * it throws NullPointerException with the first missing ID's name.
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
 * ViewBinding for R.layout.activity_me
 */
public final class ActivityMeBinding implements ViewBinding {
  /**
   * Root of activity_me and its required children; exitBtn and cancelTv start gone.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView backIv;

  /**
   * Starting gone does not make it optional: findViewById ignores visibility, so the layout must
   * still contain cancel_tv.
   */
  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView contactBtn;

  @NonNull
  public final TextView exitBtn;

  @NonNull
  public final TextView feedbackBtn;

  /**
   * login_btn is also an ID in activity_login, where it is a Button; each binding searches only
   * its own root, so the shared ID does not clash.
   */
  @NonNull
  public final TextView loginBtn;

  @NonNull
  public final TextView privacyBtn;

  @NonNull
  public final TextView userNameTv;

  @NonNull
  public final TextView vipMeBgIv;

  /**
   * Private: only bind() builds an instance, and only after all nine lookups succeed.
   */
  private ActivityMeBinding(@NonNull LinearLayout rootView, @NonNull TextView backIv,
      @NonNull TextView cancelTv, @NonNull TextView contactBtn, @NonNull TextView exitBtn,
      @NonNull TextView feedbackBtn, @NonNull TextView loginBtn, @NonNull TextView privacyBtn,
      @NonNull TextView userNameTv, @NonNull TextView vipMeBgIv) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.cancelTv = cancelTv;
    this.contactBtn = contactBtn;
    this.exitBtn = exitBtn;
    this.feedbackBtn = feedbackBtn;
    this.loginBtn = loginBtn;
    this.privacyBtn = privacyBtn;
    this.userNameTv = userNameTv;
    this.vipMeBgIv = vipMeBgIv;
  }

  /**
   * Returns the same LinearLayout on every call.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and not attached; the caller attaches the root itself, for example through
   * setContentView.
   */
  @NonNull
  public static ActivityMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches run below rootView, not on rootView itself; a root that is not a LinearLayout passes
   * them and fails at the cast with ClassCastException.
   */
  @NonNull
  public static ActivityMeBinding bind(@NonNull View rootView) {
    // id holds the last ID tried, so a missing child is named in the exception.
    int id;
    missingId: {
      id = R.id.back_iv;
      TextView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.cancel_tv;
      TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.contact_btn;
      TextView contactBtn = ViewBindings.findChildViewById(rootView, id);
      if (contactBtn == null) {
        break missingId;
      }

      // exit_btn, also gone at start, is required the same way; if exit_btn and feedback_btn are
      // both absent, the message names exit_btn.
      id = R.id.exit_btn;
      TextView exitBtn = ViewBindings.findChildViewById(rootView, id);
      if (exitBtn == null) {
        break missingId;
      }

      id = R.id.feedback_btn;
      TextView feedbackBtn = ViewBindings.findChildViewById(rootView, id);
      if (feedbackBtn == null) {
        break missingId;
      }

      id = R.id.login_btn;
      TextView loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.privacy_btn;
      TextView privacyBtn = ViewBindings.findChildViewById(rootView, id);
      if (privacyBtn == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      TextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      id = R.id.vip_me_bg_iv;
      TextView vipMeBgIv = ViewBindings.findChildViewById(rootView, id);
      if (vipMeBgIv == null) {
        break missingId;
      }

      return new ActivityMeBinding((LinearLayout) rootView, backIv, cancelTv, contactBtn, exitBtn,
          feedbackBtn, loginBtn, privacyBtn, userNameTv, vipMeBgIv);
    }
    // The message carries the full resource name, such as <package>:id/exit_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
