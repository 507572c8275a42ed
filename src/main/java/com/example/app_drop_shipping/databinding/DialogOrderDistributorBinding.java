/*
 * Binds the dialog_order_distributor layout: a LinearLayout root with a required Button and a
 * required RecyclerView. inflate builds the views and passes the root to bind, which resolves both
 * children by ID or throws a NullPointerException naming the first one missing.
 */
package com.example.app_drop_shipping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.app_drop_shipping.R;

public final class DialogOrderDistributorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button closeBtn;

  @NonNull
  public final RecyclerView recyclerOrderDistributor;

  /**
   * Called only from bind, once both children have been found.
   */
  private DialogOrderDistributorBinding(@NonNull LinearLayout rootView, @NonNull Button closeBtn,
      @NonNull RecyclerView recyclerOrderDistributor) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.recyclerOrderDistributor = recyclerOrderDistributor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOrderDistributorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOrderDistributorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the LinearLayout root that bind casts.
    // When attachment is requested it happens on the next line, and parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_order_distributor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOrderDistributorBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      // The Button is checked before the RecyclerView, so when both are absent the message names
      // close_btn.
      id = R.id.close_btn;
      Button closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.recyclerOrderDistributor;
      RecyclerView recyclerOrderDistributor = ViewBindings.findChildViewById(rootView, id);
      if (recyclerOrderDistributor == null) {
        break missingId;
      }

      // Throws ClassCastException here if the root of the inflated view is not a LinearLayout.
      return new DialogOrderDistributorBinding((LinearLayout) rootView, closeBtn,
          recyclerOrderDistributor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
