/*
 * Binds item_watermark, holding six children (bgFl, coverLl, editBtn, freeTv, nameTv and thumbIv)
 * under a LinearLayoutCompat root. The inflate overloads create the view tree and always pass it
 * to bind. bind looks the six IDs up in the same order as the fields and builds the binding only
 * after all are found. Any absent ID stops the lookups and becomes a NullPointerException carrying
 * that ID's resource name.
 */
package com.quanetra.yddksyxjpk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanetra.yddksyxjpk.R;

/**
 * ViewBinding for R.layout.item_watermark
 */
@SuppressWarnings("unchecked")
public final class ItemWatermarkBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final FrameLayout bgFl;

  @NonNull
  public final LinearLayoutCompat coverLl;

  /**
   * Typed as LinearLayoutCompat. The generic lookup in bind assigns the view to that type, so a
   * different widget under edit_btn would fail with ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat editBtn;

  @NonNull
  public final TextView freeTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final ImageView thumbIv;

  private ItemWatermarkBinding(@NonNull LinearLayoutCompat rootView, @NonNull FrameLayout bgFl,
      @NonNull LinearLayoutCompat coverLl, @NonNull LinearLayoutCompat editBtn,
      @NonNull TextView freeTv, @NonNull TextView nameTv, @NonNull ImageView thumbIv) {
    this.rootView = rootView;
    this.bgFl = bgFl;
    this.coverLl = coverLl;
    this.editBtn = editBtn;
    this.freeTv = freeTv;
    this.nameTv = nameTv;
    this.thumbIv = thumbIv;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWatermarkBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWatermarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. addView below does so only when attachToParent is true, and
    // then parent must be non-null.
    View root = inflater.inflate(R.layout.item_watermark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWatermarkBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.bg_fl;
      FrameLayout bgFl = ViewBindings.findChildViewById(rootView, id);
      if (bgFl == null) {
        break missingId;
      }

      id = R.id.cover_ll;
      LinearLayoutCompat coverLl = ViewBindings.findChildViewById(rootView, id);
      if (coverLl == null) {
        break missingId;
      }

      id = R.id.edit_btn;
      LinearLayoutCompat editBtn = ViewBindings.findChildViewById(rootView, id);
      if (editBtn == null) {
        break missingId;
      }

      id = R.id.free_tv;
      TextView freeTv = ViewBindings.findChildViewById(rootView, id);
      if (freeTv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      // ItemLocationBinding also looks up name_tv. Each lookup is scoped to this rootView, so the
      // shared ID does not clash.
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.thumb_iv;
      ImageView thumbIv = ViewBindings.findChildViewById(rootView, id);
      if (thumbIv == null) {
        break missingId;
      }

      // The root cast requires a LinearLayoutCompat. All six children are non-null by this point.
      return new ItemWatermarkBinding((LinearLayoutCompat) rootView, bgFl, coverLl, editBtn, freeTv,
          nameTv, thumbIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
