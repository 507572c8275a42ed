/*
 * Binds one row layout for an order distributor list, with typed fields for its three TextViews
 * and access to its LinearLayout root. inflate builds the row without attaching it, adds it to the
 * parent if asked, and hands it to bind. bind succeeds only if every view is found; otherwise it
 * reports the first missing id.
 */
package com.example.app_drop_shipping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.app_drop_shipping.R;

public final class ItemOrderDistributorRvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView codeDistributor;

  @NonNull
  public final TextView descriptionStatus;

  @NonNull
  public final TextView filial;

  /**
   * Only bind calls this, after every lookup has returned a view.
   */
  private ItemOrderDistributorRvBinding(@NonNull LinearLayout rootView,
      @NonNull TextView codeDistributor, @NonNull TextView descriptionStatus,
      @NonNull TextView filial) {
    this.rootView = rootView;
    this.codeDistributor = codeDistributor;
    this.descriptionStatus = descriptionStatus;
    this.filial = filial;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderDistributorRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderDistributorRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the row's layout parameters come from it, but attaching is done
    // below with addView; a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.item_order_distributor_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderDistributorRvBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    // Each step stores its id before the lookup, so a break leaves id set to the view that was not
    // found.
    missingId: {
      id = R.id.codeDistributor;
      TextView codeDistributor = ViewBindings.findChildViewById(rootView, id);
      if (codeDistributor == null) {
        break missingId;
      }

      id = R.id.description_status;
      TextView descriptionStatus = ViewBindings.findChildViewById(rootView, id);
      if (descriptionStatus == null) {
        break missingId;
      }

      id = R.id.filial;
      TextView filial = ViewBindings.findChildViewById(rootView, id);
      if (filial == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast rather than producing the missing-view
      // message.
      return new ItemOrderDistributorRvBinding((LinearLayout) rootView, codeDistributor,
          descriptionStatus, filial);
    }
    // The thrown message carries the resource name, not the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
