/*
 * Binds the activity_feedback layout to typed fields. inflate() builds the view tree and hands its
 * root to bind(), which looks up the three children by ID and builds the binding only when every
 * one is found. FeedbackActivity inflates it once through the one-argument inflate and passes
 * getRoot() to setContentView.
 */
package com.quanetra.yddksyxjpk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanetra.yddksyxjpk.R;

/**
 * ViewBinding for R.layout.activity_feedback
 */
@SuppressWarnings("unchecked")
public final class ActivityFeedbackBinding implements ViewBinding {
  /**
   * Root of activity_feedback with three required children; the root must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView backIv;

  @NonNull
  public final Button commitBtn;

  @NonNull
  public final EditText contentEt;

  /**
   * Private, so an instance exists only after bind() has found every child.
   */
  private ActivityFeedbackBinding(@NonNull LinearLayout rootView, @NonNull TextView backIv,
      @NonNull Button commitBtn, @NonNull EditText contentEt) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.commitBtn = commitBtn;
    this.contentEt = contentEt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and not attached; the caller attaches the root, as setContentView does.
   */
  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root rather than the parent, and that
    // root is what bind() searches and casts.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.back_iv;
      TextView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      // Children are checked in this order, so if commit_btn and content_et are both missing, the
      // message names commit_btn.
      id = R.id.commit_btn;
      Button commitBtn = ViewBindings.findChildViewById(rootView, id);
      if (commitBtn == null) {
        break missingId;
      }

      id = R.id.content_et;
      EditText contentEt = ViewBindings.findChildViewById(rootView, id);
      if (contentEt == null) {
        break missingId;
      }

      return new ActivityFeedbackBinding((LinearLayout) rootView, backIv, commitBtn, contentEt);
    }
    // getResourceName gives the full "package:id/name" form, ending here in id/commit_btn or the
    // like.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
