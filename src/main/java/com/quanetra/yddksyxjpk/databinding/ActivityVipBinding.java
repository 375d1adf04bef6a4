/*
 * Binds the VIP screen's layout, holding its LinearLayout root plus two text views, a button and a
 * RecyclerView in final fields. bind searches back_iv, pay_btn, protocol_tv and type_rv in that
 * order under the given root. It constructs the binding only if all four turn up; the first miss
 * breaks out of the labeled block and is reported by resource name in a NullPointerException.
 */
package com.quanetra.yddksyxjpk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanetra.yddksyxjpk.R;

/**
 * ViewBinding for R.layout.activity_vip
 */
public final class ActivityVipBinding implements ViewBinding {
  /**
   * Root of activity_vip and its required children; typeRv gets its layout manager from the XML.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView backIv;

  @NonNull
  public final Button payBtn;

  @NonNull
  public final TextView protocolTv;

  @NonNull
  public final RecyclerView typeRv;

  /**
   * Called only from bind, after each of the four lookups returned a view.
   */
  private ActivityVipBinding(@NonNull LinearLayout rootView, @NonNull TextView backIv,
      @NonNull Button payBtn, @NonNull TextView protocolTv, @NonNull RecyclerView typeRv) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.payBtn = payBtn;
    this.protocolTv = protocolTv;
    this.typeRv = typeRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the returned root stands alone until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_vip, parent, false);
    // Attaching after inflating keeps root as the inflated layout; passing true to the inflater
    // would return the parent instead.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipBinding bind(@NonNull View rootView) {
    // id holds the last ID tried, so a missing child is named in the exception.
    int id;
    missingId: {
      id = R.id.back_iv;
      TextView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.pay_btn;
      Button payBtn = ViewBindings.findChildViewById(rootView, id);
      if (payBtn == null) {
        break missingId;
      }

      id = R.id.protocol_tv;
      TextView protocolTv = ViewBindings.findChildViewById(rootView, id);
      if (protocolTv == null) {
        break missingId;
      }

      id = R.id.type_rv;
      // If type_rv resolves to a view that is not a RecyclerView, the assignment throws
      // ClassCastException before the null check runs.
      RecyclerView typeRv = ViewBindings.findChildViewById(rootView, id);
      if (typeRv == null) {
        break missingId;
      }

      // A root other than LinearLayout fails this cast with ClassCastException.
      return new ActivityVipBinding((LinearLayout) rootView, backIv, payBtn, protocolTv, typeRv);
    }
    // Only reached through a break, with id set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
