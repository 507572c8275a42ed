/*
 * Binds the card layout for one order item to typed fields for its product text, image, price,
 * quantity, status and progress bar. inflate creates the card unattached, optionally adds it to a
 * parent, then calls bind. bind treats the root card itself as cardItemOrder and looks up the
 * other six views by id. It throws with the first missing view's resource name, so a built
 * instance always has every field set.
 */
package com.example.app_drop_shipping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.app_drop_shipping.R;
import com.google.android.material.textview.MaterialTextView;

public final class ItemOrderRvBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Holds the same object as rootView, since bind takes it from the root rather than looking it
   * up.
   */
  @NonNull
  public final CardView cardItemOrder;

  @NonNull
  public final MaterialTextView descriptionProduct;

  @NonNull
  public final AppCompatImageView imageProduct;

  @NonNull
  public final MaterialTextView priceValue;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final MaterialTextView quantityValue;

  @NonNull
  public final MaterialTextView statusValue;

  /**
   * Private; reached only through bind after every lookup has returned a view.
   */
  private ItemOrderRvBinding(@NonNull CardView rootView, @NonNull CardView cardItemOrder,
      @NonNull MaterialTextView descriptionProduct, @NonNull AppCompatImageView imageProduct,
      @NonNull MaterialTextView priceValue, @NonNull ProgressBar progressbar,
      @NonNull MaterialTextView quantityValue, @NonNull MaterialTextView statusValue) {
    this.rootView = rootView;
    this.cardItemOrder = cardItemOrder;
    this.descriptionProduct = descriptionProduct;
    this.imageProduct = imageProduct;
    this.priceValue = priceValue;
    this.progressbar = progressbar;
    this.quantityValue = quantityValue;
    this.statusValue = statusValue;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderRvBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the card is neither attached nor sized against a parent; the caller adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done separately below, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_order_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderRvBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // The root is cast before any id lookup, so a root that is not a CardView throws
      // ClassCastException here rather than the missing-view exception.
      CardView cardItemOrder = (CardView) rootView;

      // From here on, id is set before each lookup; on a break it names the first view the layout
      // lacks, checked in this order.
      id = R.id.description_product;
      MaterialTextView descriptionProduct = ViewBindings.findChildViewById(rootView, id);
      if (descriptionProduct == null) {
        break missingId;
      }

      id = R.id.image_product;
      AppCompatImageView imageProduct = ViewBindings.findChildViewById(rootView, id);
      if (imageProduct == null) {
        break missingId;
      }

      id = R.id.price_value;
      MaterialTextView priceValue = ViewBindings.findChildViewById(rootView, id);
      if (priceValue == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.quantity_value;
      MaterialTextView quantityValue = ViewBindings.findChildViewById(rootView, id);
      if (quantityValue == null) {
        break missingId;
      }

      id = R.id.status_value;
      MaterialTextView statusValue = ViewBindings.findChildViewById(rootView, id);
      if (statusValue == null) {
        break missingId;
      }

      // The root is passed twice: once as the binding root and once as cardItemOrder.
      return new ItemOrderRvBinding((CardView) rootView, cardItemOrder, descriptionProduct,
          imageProduct, priceValue, progressbar, quantityValue, statusValue);
    }
    // Turns the failing id into its resource name so the exception says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
