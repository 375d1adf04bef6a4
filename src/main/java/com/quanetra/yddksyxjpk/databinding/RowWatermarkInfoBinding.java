/*
 * Binds row_watermark_info, a LinearLayoutCompat row with two TextViews, keyTv and valueTv.
 * Callers inflate it through inflate or wrap an existing view with bind. Either way, bind must
 * find both IDs or it throws, naming the missing one.
 */
package com.quanetra.yddksyxjpk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanetra.yddksyxjpk.R;

/**
 * ViewBinding for R.layout.row_watermark_info
 */
@SuppressWarnings("unchecked")
public final class RowWatermarkInfoBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns the row root as a LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView keyTv;

  @NonNull
  public final TextView valueTv;

  private RowWatermarkInfoBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView keyTv,
      @NonNull TextView valueTv) {
    this.rootView = rootView;
    this.keyTv = keyTv;
    this.valueTv = valueTv;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static RowWatermarkInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowWatermarkInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching gives the row layout parameters suited to that parent. The
    // explicit addView follows only if requested.
    View root = inflater.inflate(R.layout.row_watermark_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowWatermarkInfoBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // key_tv and value_tv are also looked up by ItemEditRowBinding. Each lookup is scoped to
      // this rootView, so the two bindings do not interfere.
      id = R.id.key_tv;
      TextView keyTv = ViewBindings.findChildViewById(rootView, id);
      if (keyTv == null) {
        break missingId;
      }

      id = R.id.value_tv;
      TextView valueTv = ViewBindings.findChildViewById(rootView, id);
      if (valueTv == null) {
        break missingId;
      }

      // The cast requires a LinearLayoutCompat root. Both fields are non-null here.
      return new RowWatermarkInfoBinding((LinearLayoutCompat) rootView, keyTv, valueTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
