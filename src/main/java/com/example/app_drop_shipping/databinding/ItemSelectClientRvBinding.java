/*
 * Wraps one inflated item_select_client_rv layout and gives typed access to its card root, four
 * text views and indicator image. Both inflate overloads end in bind, which looks up each child by
 * id once, so callers never repeat the lookups. cardViewClient and getRoot() return the same card
 * object, because the card is the layout's root.
 */
package com.example.app_drop_shipping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.app_drop_shipping.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class ItemSelectClientRvBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialTextView address;

  @NonNull
  public final MaterialCardView cardViewClient;

  @NonNull
  public final MaterialTextView clientCorporateName;

  @NonNull
  public final MaterialTextView clientCpfCnpj;

  @NonNull
  public final MaterialTextView clientNameFantasy;

  @NonNull
  public final AppCompatImageView indicator;

  private ItemSelectClientRvBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialTextView address, @NonNull MaterialCardView cardViewClient,
      @NonNull MaterialTextView clientCorporateName, @NonNull MaterialTextView clientCpfCnpj,
      @NonNull MaterialTextView clientNameFantasy, @NonNull AppCompatImageView indicator) {
    this.rootView = rootView;
    this.address = address;
    this.cardViewClient = cardViewClient;
    this.clientCorporateName = clientCorporateName;
    this.clientCpfCnpj = clientCpfCnpj;
    this.clientNameFantasy = clientNameFantasy;
    this.indicator = indicator;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectClientRvBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the inflater has no container to build layout params
    // from, and the caller must place the returned view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectClientRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the item root that bind can cast.
    // The parent is still passed so its layout params apply to that root.
    View root = inflater.inflate(R.layout.item_select_client_rv, parent, false);
    // A true attachToParent needs a non-null parent; with a null parent this line throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectClientRvBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, so breaking out of this block leaves id naming
    // the first missing view. The order of the lookups decides which view is reported.
    missingId: {
      id = R.id.address;
      MaterialTextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      // The card is the root itself, so no lookup is needed. A root that is not a MaterialCardView
      // throws ClassCastException instead of the missing-view error.
      MaterialCardView cardViewClient = (MaterialCardView) rootView;

      id = R.id.client_corporate_name;
      MaterialTextView clientCorporateName = ViewBindings.findChildViewById(rootView, id);
      if (clientCorporateName == null) {
        break missingId;
      }

      id = R.id.client_cpf_cnpj;
      MaterialTextView clientCpfCnpj = ViewBindings.findChildViewById(rootView, id);
      if (clientCpfCnpj == null) {
        break missingId;
      }

      id = R.id.client_name_fantasy;
      MaterialTextView clientNameFantasy = ViewBindings.findChildViewById(rootView, id);
      if (clientNameFantasy == null) {
        break missingId;
      }

      id = R.id.indicator;
      AppCompatImageView indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      return new ItemSelectClientRvBinding((MaterialCardView) rootView, address, cardViewClient,
          clientCorporateName, clientCpfCnpj, clientNameFantasy, indicator);
    }
    // Turns the numeric id into its resource name, one ending in id/indicator for example, so the
    // message names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
