/*
 * Binds the view_card layout: a LinearLayoutCompat root with a ShapeableImageView, three TextViews
 * and a nested LinearLayoutCompat. inflate builds the tree and then delegates to bind, which is
 * also usable on its own for a root that already exists. bind looks up the five children in a
 * fixed order and constructs the binding only when all are found; otherwise it throws, naming the
 * first absent one.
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
import com.google.android.material.imageview.ShapeableImageView;

public final class ViewCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ShapeableImageView cardIv;

  @NonNull
  public final TextView careerTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final LinearLayoutCompat optionLl;

  @NonNull
  public final TextView phoneTv;

  private ViewCardBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ShapeableImageView cardIv, @NonNull TextView careerTv, @NonNull TextView nameTv,
      @NonNull LinearLayoutCompat optionLl, @NonNull TextView phoneTv) {
    this.rootView = rootView;
    this.cardIv = cardIv;
    this.careerTv = careerTv;
    this.nameTv = nameTv;
    this.optionLl = optionLl;
    this.phoneTv = phoneTv;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so a non-null parent only supplies layout parameters.
    // Attaching happens below through addView, which needs parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order is card_iv, career_tv, name_tv, option_ll, then phone_tv, and id is
      // reassigned before each one. For example, with card_iv and career_tv present but name_tv
      // absent, the break leaves id as name_tv, and the two later views are never searched.
      id = R.id.card_iv;
      ShapeableImageView cardIv = ViewBindings.findChildViewById(rootView, id);
      if (cardIv == null) {
        break missingId;
      }

      id = R.id.career_tv;
      TextView careerTv = ViewBindings.findChildViewById(rootView, id);
      if (careerTv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.option_ll;
      LinearLayoutCompat optionLl = ViewBindings.findChildViewById(rootView, id);
      if (optionLl == null) {
        break missingId;
      }

      id = R.id.phone_tv;
      TextView phoneTv = ViewBindings.findChildViewById(rootView, id);
      if (phoneTv == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, not the lookup order's meaning. The cast throws
      // ClassCastException if the root is not a LinearLayoutCompat.
      return new ViewCardBinding((LinearLayoutCompat) rootView, cardIv, careerTv, nameTv, optionLl,
          phoneTv);
    }
    // The resource name of the first missing child is built into the message, which makes it clear
    // which id the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
