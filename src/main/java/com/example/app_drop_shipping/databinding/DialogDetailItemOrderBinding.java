/*
 * Binds the dialog_detail_item_order layout, whose ScrollView root holds twenty required children:
 * fifteen text views, two buttons, an image view, a LinearLayout and a progress bar. inflate
 * builds the views and passes the root to bind. bind looks up each child by ID in a fixed order
 * and stops at the first one that is absent; otherwise it builds the instance through the private
 * constructor. Callers then read the public final fields directly, and none is null because the
 * constructor runs only after every lookup succeeds.
 */
package com.example.app_drop_shipping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.app_drop_shipping.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class DialogDetailItemOrderBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; it is typed as ScrollView because bind casts the
   * root to that type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton confirmBtn;

  @NonNull
  public final MaterialTextView descriptionProduct;

  @NonNull
  public final MaterialTextView eanValue;

  @NonNull
  public final MaterialTextView heightOrderText;

  @NonNull
  public final MaterialTextView heightOrderValue;

  @NonNull
  public final AppCompatImageView imageProduct;

  @NonNull
  public final LinearLayout linearStatus;

  @NonNull
  public final MaterialTextView moduleOrderValue;

  @NonNull
  public final MaterialTextView observationValue;

  @NonNull
  public final MaterialTextView positionOrderValue;

  @NonNull
  public final MaterialTextView priceValue;

  @NonNull
  public final MaterialTextView productIdValue;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final MaterialTextView quantityLackValue;

  @NonNull
  public final MaterialTextView quantityTotalValue;

  @NonNull
  public final MaterialButton removeBtn;

  @NonNull
  public final MaterialTextView statusValue;

  @NonNull
  public final MaterialTextView streetOrderText;

  @NonNull
  public final MaterialTextView streetOrderValue;

  @NonNull
  public final MaterialTextView totalPriceValue;

  /**
   * Argument order must match the call in bind. Fifteen parameters share the MaterialTextView
   * type, so swapping two of them would still compile but would wire fields to the wrong views.
   */
  private DialogDetailItemOrderBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton confirmBtn, @NonNull MaterialTextView descriptionProduct,
      @NonNull MaterialTextView eanValue, @NonNull MaterialTextView heightOrderText,
      @NonNull MaterialTextView heightOrderValue, @NonNull AppCompatImageView imageProduct,
      @NonNull LinearLayout linearStatus, @NonNull MaterialTextView moduleOrderValue,
      @NonNull MaterialTextView observationValue, @NonNull MaterialTextView positionOrderValue,
      @NonNull MaterialTextView priceValue, @NonNull MaterialTextView productIdValue,
      @NonNull ProgressBar progressbar, @NonNull MaterialTextView quantityLackValue,
      @NonNull MaterialTextView quantityTotalValue, @NonNull MaterialButton removeBtn,
      @NonNull MaterialTextView statusValue, @NonNull MaterialTextView streetOrderText,
      @NonNull MaterialTextView streetOrderValue, @NonNull MaterialTextView totalPriceValue) {
    this.rootView = rootView;
    this.confirmBtn = confirmBtn;
    this.descriptionProduct = descriptionProduct;
    this.eanValue = eanValue;
    this.heightOrderText = heightOrderText;
    this.heightOrderValue = heightOrderValue;
    this.imageProduct = imageProduct;
    this.linearStatus = linearStatus;
    this.moduleOrderValue = moduleOrderValue;
    this.observationValue = observationValue;
    this.positionOrderValue = positionOrderValue;
    this.priceValue = priceValue;
    this.productIdValue = productIdValue;
    this.progressbar = progressbar;
    this.quantityLackValue = quantityLackValue;
    this.quantityTotalValue = quantityTotalValue;
    this.removeBtn = removeBtn;
    this.statusValue = statusValue;
    this.streetOrderText = streetOrderText;
    this.streetOrderValue = streetOrderValue;
    this.totalPriceValue = totalPriceValue;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // The returned ScrollView is the view that gets displayed; every child field points to a view
    // inside it.
    return rootView;
  }

  @NonNull
  public static DialogDetailItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDetailItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root.
    // attachToRoot is false so that the call returns the ScrollView itself and not the parent,
    // which keeps the cast in bind valid.
    View root = inflater.inflate(R.layout.dialog_detail_item_order, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDetailItemOrderBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      // Lookup order decides which ID is reported when several children are missing. With both
      // confirm_btn and remove_btn absent, this first check breaks out and the message names
      // confirm_btn.
      id = R.id.confirm_btn;
      MaterialButton confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.description_product;
      MaterialTextView descriptionProduct = ViewBindings.findChildViewById(rootView, id);
      if (descriptionProduct == null) {
        break missingId;
      }

      id = R.id.ean_value;
      MaterialTextView eanValue = ViewBindings.findChildViewById(rootView, id);
      if (eanValue == null) {
        break missingId;
      }

      id = R.id.height_order_text;
      MaterialTextView heightOrderText = ViewBindings.findChildViewById(rootView, id);
      if (heightOrderText == null) {
        break missingId;
      }

      id = R.id.height_order_value;
      MaterialTextView heightOrderValue = ViewBindings.findChildViewById(rootView, id);
      if (heightOrderValue == null) {
        break missingId;
      }

      id = R.id.image_product;
      // findChildViewById is generic, so its result is cast to AppCompatImageView at this
      // assignment. A view of some other class under this ID fails with ClassCastException rather
      // than reaching the null check; the same holds for every lookup here.
      AppCompatImageView imageProduct = ViewBindings.findChildViewById(rootView, id);
      if (imageProduct == null) {
        break missingId;
      }

      id = R.id.linear_status;
      LinearLayout linearStatus = ViewBindings.findChildViewById(rootView, id);
      if (linearStatus == null) {
        break missingId;
      }

      id = R.id.module_order_value;
      MaterialTextView moduleOrderValue = ViewBindings.findChildViewById(rootView, id);
      if (moduleOrderValue == null) {
        break missingId;
      }

      id = R.id.observation_value;
      MaterialTextView observationValue = ViewBindings.findChildViewById(rootView, id);
      if (observationValue == null) {
        break missingId;
      }

      id = R.id.position_order_value;
      MaterialTextView positionOrderValue = ViewBindings.findChildViewById(rootView, id);
      if (positionOrderValue == null) {
        break missingId;
      }

      id = R.id.price_value;
      MaterialTextView priceValue = ViewBindings.findChildViewById(rootView, id);
      if (priceValue == null) {
        break missingId;
      }

      id = R.id.product_id_value;
      MaterialTextView productIdValue = ViewBindings.findChildViewById(rootView, id);
      if (productIdValue == null) {
        break missingId;
      }

      id = R.id.progressbar;
      // A ProgressBar under this ID is required just like the text views. Without it, bind throws
      // even though the other nineteen children were found.
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.quantity_lack_value;
      MaterialTextView quantityLackValue = ViewBindings.findChildViewById(rootView, id);
      if (quantityLackValue == null) {
        break missingId;
      }

      id = R.id.quantity_total_value;
      MaterialTextView quantityTotalValue = ViewBindings.findChildViewById(rootView, id);
      if (quantityTotalValue == null) {
        break missingId;
      }

      id = R.id.remove_btn;
      MaterialButton removeBtn = ViewBindings.findChildViewById(rootView, id);
      if (removeBtn == null) {
        break missingId;
      }

      id = R.id.status_value;
      MaterialTextView statusValue = ViewBindings.findChildViewById(rootView, id);
      if (statusValue == null) {
        break missingId;
      }

      id = R.id.street_order_text;
      MaterialTextView streetOrderText = ViewBindings.findChildViewById(rootView, id);
      if (streetOrderText == null) {
        break missingId;
      }

      id = R.id.street_order_value;
      MaterialTextView streetOrderValue = ViewBindings.findChildViewById(rootView, id);
      if (streetOrderValue == null) {
        break missingId;
      }

      id = R.id.total_price_value;
      MaterialTextView totalPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceValue == null) {
        break missingId;
      }

      // Reached only after all twenty lookups succeed; casting rootView to ScrollView throws
      // ClassCastException if the layout's root is another view type.
      return new DialogDetailItemOrderBinding((ScrollView) rootView, confirmBtn, descriptionProduct,
          eanValue, heightOrderText, heightOrderValue, imageProduct, linearStatus, moduleOrderValue,
          observationValue, positionOrderValue, priceValue, productIdValue, progressbar,
          quantityLackValue, quantityTotalValue, removeBtn, statusValue, streetOrderText,
          streetOrderValue, totalPriceValue);
    }
    // id keeps the value from its last assignment before the break, so the message names exactly
    // the missing child. For example, R.id.total_price_value is reported when only the final
    // lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
