/*
 * Binds activity_main to typed fields: a FrameLayout root holding ten required children. inflate()
 * builds the tree without attaching it and passes the root to bind(). bind() finds the children by
 * ID in alphabetical field order and either returns a complete binding or throws
 * NullPointerException naming the first ID not found.
 */
package com.quanetra.yddksyxjpk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanetra.yddksyxjpk.R;
import com.quanetra.yddksyxjpk.widget.AutoFitSurfaceView;
import com.quanetra.yddksyxjpk.widget.WatermarkView;

/**
 * ViewBinding for R.layout.activity_main
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * Root of activity_main: the camera preview, the watermark container and the controls over it.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Every public field is final and set once by the constructor, so none of them is null after
   * bind() returns.
   */
  @NonNull
  public final TextView albumBtn;

  @NonNull
  public final TextView captureBtn;

  @NonNull
  public final FrameLayout containerFcv;

  @NonNull
  public final TextView locationBtn;

  @NonNull
  public final AutoFitSurfaceView preview;

  @NonNull
  public final TextView settingIv;

  @NonNull
  public final TextView switchIv;

  @NonNull
  public final TextView torchIv;

  @NonNull
  public final TextView watermarkBtn;

  @NonNull
  public final WatermarkView watermarkView;

  private ActivityMainBinding(@NonNull FrameLayout rootView, @NonNull TextView albumBtn,
      @NonNull TextView captureBtn, @NonNull FrameLayout containerFcv,
      @NonNull TextView locationBtn, @NonNull AutoFitSurfaceView preview,
      @NonNull TextView settingIv, @NonNull TextView switchIv, @NonNull TextView torchIv,
      @NonNull TextView watermarkBtn, @NonNull WatermarkView watermarkView) {
    this.rootView = rootView;
    this.albumBtn = albumBtn;
    this.captureBtn = captureBtn;
    this.containerFcv = containerFcv;
    this.locationBtn = locationBtn;
    this.preview = preview;
    this.settingIv = settingIv;
    this.switchIv = switchIv;
    this.torchIv = torchIv;
    this.watermarkBtn = watermarkBtn;
    this.watermarkView = watermarkView;
  }

  /**
   * Returns the same FrameLayout on each call; this is the view an activity passes to
   * setContentView.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false): no parent layout params, and the root is left
   * unattached.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The result wraps the layout's own root; inflating with attach true would have returned the
   * parent instead, and bind() would then search the wrong view.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * ViewBindings.findChildViewById searches below rootView, not rootView itself; a view that is
   * not a FrameLayout gets past the lookups and then fails at the cast with ClassCastException.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // id holds the last ID tried, so a missing child is named in the exception.
    int id;
    missingId: {
      id = R.id.album_btn;
      TextView albumBtn = ViewBindings.findChildViewById(rootView, id);
      if (albumBtn == null) {
        break missingId;
      }

      id = R.id.capture_btn;
      TextView captureBtn = ViewBindings.findChildViewById(rootView, id);
      if (captureBtn == null) {
        break missingId;
      }

      id = R.id.container_fcv;
      FrameLayout containerFcv = ViewBindings.findChildViewById(rootView, id);
      if (containerFcv == null) {
        break missingId;
      }

      id = R.id.location_btn;
      TextView locationBtn = ViewBindings.findChildViewById(rootView, id);
      if (locationBtn == null) {
        break missingId;
      }

      // preview is checked after location_btn, so with both missing the error names location_btn.
      id = R.id.preview;
      AutoFitSurfaceView preview = ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      id = R.id.setting_iv;
      TextView settingIv = ViewBindings.findChildViewById(rootView, id);
      if (settingIv == null) {
        break missingId;
      }

      id = R.id.switch_iv;
      TextView switchIv = ViewBindings.findChildViewById(rootView, id);
      if (switchIv == null) {
        break missingId;
      }

      id = R.id.torch_iv;
      TextView torchIv = ViewBindings.findChildViewById(rootView, id);
      if (torchIv == null) {
        break missingId;
      }

      id = R.id.watermark_btn;
      TextView watermarkBtn = ViewBindings.findChildViewById(rootView, id);
      if (watermarkBtn == null) {
        break missingId;
      }

      id = R.id.watermark_view;
      WatermarkView watermarkView = ViewBindings.findChildViewById(rootView, id);
      if (watermarkView == null) {
        break missingId;
      }

      return new ActivityMainBinding((FrameLayout) rootView, albumBtn, captureBtn, containerFcv,
          locationBtn, preview, settingIv, switchIv, torchIv, watermarkBtn, watermarkView);
    }
    // getResourceName yields the full "package:id/name" string used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
