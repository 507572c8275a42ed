/*
 * Declares the typed binding for the collect-product layout: one public final reference per view
 * that other code needs, plus the @Bindable view model slot that the subclass reads. The
 * constructor is protected, so instances come from the static inflate and bind factories. Those
 * factories all end in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_collect_product. The view fields are set once from the array the subclass has
 * already resolved, and setViewModels is left abstract so the subclass can mark its dirty flags
 * and request a rebind.
 */
package com.example.app_drop_shipping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.app_drop_shipping.R;
import com.example.app_drop_shipping.framework.presentation.collect_product.CollectProductViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentCollectProductBinding extends ViewDataBinding {
  @NonNull
  public final TextInputLayout boxCollectProduct;

  @NonNull
  public final MaterialButton closeTagButton;

  /**
   * Receives the order's orderId text from the subclass whenever the order LiveData, the view
   * model or the initial flag changes.
   */
  @NonNull
  public final MaterialTextView codOrderValue;

  @NonNull
  public final ConstraintLayout containerAddress;

  @NonNull
  public final MaterialTextView descriptionProduct;

  @NonNull
  public final MaterialTextView eanValue;

  /**
   * Two-way bound in the subclass: it shows barCod and writes typed text back into it. canBip
   * decides its enabled state and the value it passes to bindRequestFocus.
   */
  @NonNull
  public final TextInputEditText editCollectProduct;

  /**
   * Passed the negation of canBip through BindingAdapter.bindRequestFocus, the opposite of the
   * value editCollectProduct receives.
   */
  @NonNull
  public final TextInputEditText editTextError;

  @NonNull
  public final LinearLayout heightOrderCard;

  @NonNull
  public final MaterialTextView heightOrderValue;

  @NonNull
  public final AppCompatImageView imageProduct;

  @NonNull
  public final CardView jumpProduct;

  @NonNull
  public final LinearLayout moduleOrderCard;

  @NonNull
  public final MaterialTextView moduleOrderValue;

  /**
   * Shows the client's nameFantasy, set by the subclass.
   */
  @NonNull
  public final MaterialTextView nameValue;

  @NonNull
  public final LinearLayout positionOrderCard;

  @NonNull
  public final MaterialTextView positionOrderValue;

  @NonNull
  public final MaterialTextView priceValue;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final MaterialTextView quantityLackValue;

  @NonNull
  public final MaterialTextView quantityValue;

  @NonNull
  public final CardView requestForDistributedButton;

  @NonNull
  public final LinearLayout streetOrderCard;

  @NonNull
  public final MaterialTextView streetOrderValue;

  @NonNull
  public final TextView textNotAddress;

  @Bindable
  protected CollectProductViewModel mViewModels;

  /**
   * _localFieldCount is the number of observable slots the subclass uses. It passes 4, one for
   * each LiveData it watches.
   */
  protected FragmentCollectProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputLayout boxCollectProduct, MaterialButton closeTagButton,
      MaterialTextView codOrderValue, ConstraintLayout containerAddress,
      MaterialTextView descriptionProduct, MaterialTextView eanValue,
      TextInputEditText editCollectProduct, TextInputEditText editTextError,
      LinearLayout heightOrderCard, MaterialTextView heightOrderValue,
      AppCompatImageView imageProduct, CardView jumpProduct, LinearLayout moduleOrderCard,
      MaterialTextView moduleOrderValue, MaterialTextView nameValue,
      LinearLayout positionOrderCard, MaterialTextView positionOrderValue,
      MaterialTextView priceValue, ProgressBar progressbar, MaterialTextView quantityLackValue,
      MaterialTextView quantityValue, CardView requestForDistributedButton,
      LinearLayout streetOrderCard, MaterialTextView streetOrderValue, TextView textNotAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.boxCollectProduct = boxCollectProduct;
    this.closeTagButton = closeTagButton;
    this.codOrderValue = codOrderValue;
    this.containerAddress = containerAddress;
    this.descriptionProduct = descriptionProduct;
    this.eanValue = eanValue;
    this.editCollectProduct = editCollectProduct;
    this.editTextError = editTextError;
    this.heightOrderCard = heightOrderCard;
    this.heightOrderValue = heightOrderValue;
    this.imageProduct = imageProduct;
    this.jumpProduct = jumpProduct;
    this.moduleOrderCard = moduleOrderCard;
    this.moduleOrderValue = moduleOrderValue;
    this.nameValue = nameValue;
    this.positionOrderCard = positionOrderCard;
    this.positionOrderValue = positionOrderValue;
    this.priceValue = priceValue;
    this.progressbar = progressbar;
    this.quantityLackValue = quantityLackValue;
    this.quantityValue = quantityValue;
    this.requestForDistributedButton = requestForDistributedButton;
    this.streetOrderCard = streetOrderCard;
    this.streetOrderValue = streetOrderValue;
    this.textNotAddress = textNotAddress;
  }

  /**
   * The subclass stores the view model, sets its dirty bit, notifies property listeners and
   * requests a rebind.
   */
  public abstract void setViewModels(@Nullable CollectProductViewModel viewModels);

  @Nullable
  public CollectProductViewModel getViewModels() {
    return mViewModels;
  }

  @NonNull
  public static FragmentCollectProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; attachToRoot decides whether the new view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCollectProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated overload taking an explicit component. inflateInternal inflates the layout and
    // returns its binding cast to this type.
    return ViewDataBinding.<FragmentCollectProductBinding>inflateInternal(inflater, R.layout.fragment_collect_product, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCollectProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCollectProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // hierarchy itself.
    return ViewDataBinding.<FragmentCollectProductBinding>inflateInternal(inflater, R.layout.fragment_collect_product, null, false, component);
  }

  @NonNull
  public static FragmentCollectProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCollectProductBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base bind method pick the binding for this layout. The cast assumes
    // the view was inflated from fragment_collect_product.
    return (FragmentCollectProductBinding)bind(component, view, R.layout.fragment_collect_product);
  }
}
