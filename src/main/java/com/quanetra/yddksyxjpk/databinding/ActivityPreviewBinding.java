/*
 * Wraps the preview screen's layout and exposes its LinearLayout root and six required children as
 * final fields. Both inflate overloads end in bind, which looks the children up by ID in a fixed
 * order and calls the private constructor only once all six are found. The first ID not found
 * stops the search and becomes a NullPointerException naming that resource, so a partly filled
 * binding is never returned.
 */
package com.quanetra.yddksyxjpk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanetra.yddksyxjpk.R;

/**
 * ViewBinding for R.layout.activity_preview
 */
public final class ActivityPreviewBinding implements ViewBinding {
  /**
   * Root of activity_preview; previewFl holds the photo and the watermark container that saving
   * draws.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView albumBtn;

  @NonNull
  public final TextView backIv;

  @NonNull
  public final ImageView imgIv;

  @NonNull
  public final FrameLayout previewFl;

  @NonNull
  public final TextView saveBtn;

  @NonNull
  public final TextView ucropBtn;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null.
   */
  private ActivityPreviewBinding(@NonNull LinearLayout rootView, @NonNull TextView albumBtn,
      @NonNull TextView backIv, @NonNull ImageView imgIv, @NonNull FrameLayout previewFl,
      @NonNull TextView saveBtn, @NonNull TextView ucropBtn) {
    this.rootView = rootView;
    this.albumBtn = albumBtn;
    this.backIv = backIv;
    this.imgIv = imgIv;
    this.previewFl = previewFl;
    this.saveBtn = saveBtn;
    this.ucropBtn = ucropBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the returned root is not in any hierarchy until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_preview, parent, false);
    // Attaching here instead of passing true to the inflater keeps root as the inflated layout;
    // with true the inflater would return the parent, which bind would then search and cast.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreviewBinding bind(@NonNull View rootView) {
    // id holds the last ID tried, so a missing child is named in the exception.
    int id;
    missingId: {
      // Lookups run in declaration order: if back_iv is found but img_iv is not, id is left at
      // R.id.img_iv and the later IDs are never looked up.
      id = R.id.album_btn;
      TextView albumBtn = ViewBindings.findChildViewById(rootView, id);
      if (albumBtn == null) {
        break missingId;
      }

      id = R.id.back_iv;
      TextView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.img_iv;
      ImageView imgIv = ViewBindings.findChildViewById(rootView, id);
      if (imgIv == null) {
        break missingId;
      }

      id = R.id.preview_fl;
      FrameLayout previewFl = ViewBindings.findChildViewById(rootView, id);
      if (previewFl == null) {
        break missingId;
      }

      id = R.id.save_btn;
      TextView saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.ucrop_btn;
      TextView ucropBtn = ViewBindings.findChildViewById(rootView, id);
      if (ucropBtn == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here, after all children were found.
      return new ActivityPreviewBinding((LinearLayout) rootView, albumBtn, backIv, imgIv, previewFl,
          saveBtn, ucropBtn);
    }
    // Reached only through a break; getResourceName gives the full package:id/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
