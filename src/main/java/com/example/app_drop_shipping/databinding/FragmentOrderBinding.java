/*
 * Defines the typed binding for the order screen layout. It holds final references to its ten
 * named views and the bindable OrderViewModel field. Static inflate and bind helpers create or
 * attach an instance through the data-binding runtime. A concrete subclass must supply
 * setViewModels and do the actual binding work. The non-deprecated overloads fill in the default
 * binding component and delegate to the deprecated overloads that take a component.
 */
package com.example.app_drop_shipping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.app_drop_shipping.R;
import com.example.app_drop_shipping.framework.presentation.order.OrderViewModel;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentOrderBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView codOrderValue;

  @NonNull
  public final MaterialTextView emptyItemLabel;

  @NonNull
  public final ConstraintLayout linearOrder;

  @NonNull
  public final MaterialTextView nameValue;

  @NonNull
  public final RecyclerView recyclerItemsOrder;

  @NonNull
  public final CardView seeOrderDistributorBtn;

  @NonNull
  public final AppCompatAutoCompleteTextView spinnerStatus;

  @NonNull
  public final TextInputLayout spinnerStatusLayout;

  @NonNull
  public final MaterialTextView totalAllLabel;

  @NonNull
  public final MaterialTextView totalLabel;

  /**
   * Read through getViewModels; only the subclass setter writes it.
   */
  @Bindable
  protected OrderViewModel mViewModels;

  protected FragmentOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView codOrderValue, MaterialTextView emptyItemLabel,
      ConstraintLayout linearOrder, MaterialTextView nameValue, RecyclerView recyclerItemsOrder,
      CardView seeOrderDistributorBtn, AppCompatAutoCompleteTextView spinnerStatus,
      TextInputLayout spinnerStatusLayout, MaterialTextView totalAllLabel,
      MaterialTextView totalLabel) {
    // _localFieldCount tells the base runtime how many observable slots to reserve for LiveData
    // that the subclass registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.codOrderValue = codOrderValue;
    this.emptyItemLabel = emptyItemLabel;
    this.linearOrder = linearOrder;
    this.nameValue = nameValue;
    this.recyclerItemsOrder = recyclerItemsOrder;
    this.seeOrderDistributorBtn = seeOrderDistributorBtn;
    this.spinnerStatus = spinnerStatus;
    this.spinnerStatusLayout = spinnerStatusLayout;
    this.totalAllLabel = totalAllLabel;
    this.totalLabel = totalLabel;
  }

  /**
   * Implementations must store the model, mark it dirty and request a rebind so the views pick it
   * up.
   */
  public abstract void setViewModels(@Nullable OrderViewModel viewModels);

  @Nullable
  public OrderViewModel getViewModels() {
    return mViewModels;
  }

  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component through, so a caller never has to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which resource is inflated; the runtime then builds and returns the
    // matching binding for the inflated root.
    return ViewDataBinding.<FragmentOrderBinding>inflateInternal(inflater, R.layout.fragment_order, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached, so the caller must add the returned root to a
    // parent itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOrderBinding>inflateInternal(inflater, R.layout.fragment_order, null, false, component);
  }

  public static FragmentOrderBinding bind(@NonNull View view) {
    // Binds an existing view tree rather than inflating a new one, again using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime looks up the binding by the fragment_order layout id, and the result is cast to
    // this type.
    return (FragmentOrderBinding)bind(component, view, R.layout.fragment_order);
  }
}
