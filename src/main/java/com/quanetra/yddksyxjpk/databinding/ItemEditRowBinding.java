/*
 * Wraps the item_edit_row layout: a LinearLayoutCompat root with five required children, cardIv,
 * forwardLl, keyTv, toggleIv and valueTv. Every inflate path ends in bind. bind looks up the five
 * IDs in a fixed order and returns a binding only if every lookup succeeds; otherwise it throws,
 * naming the first ID it could not find.
 */
package com.quanetra.yddksyxjpk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanetra.yddksyxjpk.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * ViewBinding for R.layout.item_edit_row
 */
@SuppressWarnings("unchecked")
public final class ItemEditRowBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot, which returns it as a
   * LinearLayoutCompat rather than a plain View.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ShapeableImageView cardIv;

  @NonNull
  public final LinearLayoutCompat forwardLl;

  @NonNull
  public final TextView keyTv;

  @NonNull
  public final ImageView toggleIv;

  @NonNull
  public final TextView valueTv;

  private ItemEditRowBinding(@NonNull LinearLayoutCompat rootView, @NonNull ShapeableImageView cardIv,
      @NonNull LinearLayoutCompat forwardLl, @NonNull TextView keyTv, @NonNull ImageView toggleIv,
      @NonNull TextView valueTv) {
    this.rootView = rootView;
    this.cardIv = cardIv;
    this.forwardLl = forwardLl;
    this.keyTv = keyTv;
    this.toggleIv = toggleIv;
    this.valueTv = valueTv;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEditRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no layout parameters from a parent and no
    // attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEditRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size the root for that container without adding
    // it; the add happens after inflation, and only if requested.
    View root = inflater.inflate(R.layout.item_edit_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEditRowBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // id is reassigned before each lookup, so after a break it holds the ID that failed. For
      // example, if key_tv is absent, the message ends with the name getResourceName gives for
      // key_tv, in package:type/entry form.
      id = R.id.card_iv;
      ShapeableImageView cardIv = ViewBindings.findChildViewById(rootView, id);
      if (cardIv == null) {
        break missingId;
      }

      id = R.id.forward_ll;
      LinearLayoutCompat forwardLl = ViewBindings.findChildViewById(rootView, id);
      if (forwardLl == null) {
        break missingId;
      }

      id = R.id.key_tv;
      TextView keyTv = ViewBindings.findChildViewById(rootView, id);
      if (keyTv == null) {
        break missingId;
      }

      id = R.id.toggle_iv;
      ImageView toggleIv = ViewBindings.findChildViewById(rootView, id);
      if (toggleIv == null) {
        break missingId;
      }

      id = R.id.value_tv;
      TextView valueTv = ViewBindings.findChildViewById(rootView, id);
      if (valueTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a LinearLayoutCompat. By this
      // point all five children are non-null.
      return new ItemEditRowBinding((LinearLayoutCompat) rootView, cardIv, forwardLl, keyTv,
          toggleIv, valueTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
