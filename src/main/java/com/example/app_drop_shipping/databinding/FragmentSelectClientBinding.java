/*
 * Binds the client-selection screen's layout to typed references to its label, RecyclerView and
 * toolbar. The inflate overloads inflate the layout without attaching it, add the root to the
 * parent if asked, then call bind. bind looks up each required child by id and throws if one is
 * absent, so every instance holds all three views.
 */
package com.example.app_drop_shipping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.app_drop_shipping.R;

public final class FragmentSelectClientBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView labelSelectClient;

  @NonNull
  public final RecyclerView recyclerSelectClient;

  @NonNull
  public final Toolbar toolbarSelectClient;

  /**
   * Private, so instances are only built by bind once all views have been found.
   */
  private FragmentSelectClientBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView labelSelectClient,
      @NonNull RecyclerView recyclerSelectClient, @NonNull Toolbar toolbarSelectClient) {
    this.rootView = rootView;
    this.labelSelectClient = labelSelectClient;
    this.recyclerSelectClient = recyclerSelectClient;
    this.toolbarSelectClient = toolbarSelectClient;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectClientBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the caller places the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so when attachToParent is true, parent must be non-null for
    // addView to succeed.
    View root = inflater.inflate(R.layout.fragment_select_client, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectClientBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    // Lookups run in a fixed order, and id always holds the id of the most recent lookup, so after
    // a break it names the first view not found.
    missingId: {
      id = R.id.label_select_client;
      AppCompatTextView labelSelectClient = ViewBindings.findChildViewById(rootView, id);
      if (labelSelectClient == null) {
        break missingId;
      }

      id = R.id.recyclerSelectClient;
      RecyclerView recyclerSelectClient = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSelectClient == null) {
        break missingId;
      }

      id = R.id.toolbar_select_client;
      Toolbar toolbarSelectClient = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSelectClient == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException instead of the
      // missing-view error.
      return new FragmentSelectClientBinding((ConstraintLayout) rootView, labelSelectClient,
          recyclerSelectClient, toolbarSelectClient);
    }
    // getResourceName turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
