/*
 * Binds the fragment_finalize_separation layout. It holds final, typed references to the layout's
 * views and a bindable slot for a FinalizeSeparationViewModel, which a concrete subclass fills and
 * observes. The constructor receives each view once, after the layout has been mapped, and never
 * reassigns it. Every static inflate and bind helper passes the layout id to ViewDataBinding's
 * inflateInternal or bind, so a caller either inflates the layout fresh or wraps a view that is
 * already inflated. Overloads without a component argument supply DataBindingUtil's default
 * component.
 */
package com.example.app_drop_shipping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.app_drop_shipping.R;
import com.example.app_drop_shipping.framework.presentation.finalize_separation.FinalizeSeparationViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentFinalizeSeparationBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnFinalizarCaixa;

  @NonNull
  public final CardView cardPendent;

  @NonNull
  public final MaterialTextView codOrderValue;

  @NonNull
  public final MaterialTextView codeClient;

  @NonNull
  public final MaterialTextView itemCancelLabel;

  @NonNull
  public final MaterialTextView itemCancelValue;

  @NonNull
  public final MaterialTextView labelTotal;

  @NonNull
  public final ConstraintLayout linearOrder;

  @NonNull
  public final MaterialTextView nameValue;

  @NonNull
  public final MaterialTextView qtdDistributor;

  @NonNull
  public final MaterialTextView qtdDistributorLabel;

  @NonNull
  public final MaterialTextView qtdItems;

  @NonNull
  public final MaterialTextView qtdItemsLabel;

  @NonNull
  public final MaterialTextView qtdProductsDistinct;

  @NonNull
  public final MaterialTextView qtdProductsDistinctLabel;

  @NonNull
  public final MaterialTextView requiredDate;

  @NonNull
  public final MaterialTextView totalPayment;

  @NonNull
  public final View viewDateToQtds;

  @NonNull
  public final View viewTotalToQtds;

  /**
   * Current view model, or null until setViewModels is called. It is protected because the
   * concrete setter writes it directly before scheduling a rebind, and getViewModels only reads it
   * back.
   */
  @Bindable
  protected FinalizeSeparationViewModel mViewModels;

  /**
   * _localFieldCount is forwarded to ViewDataBinding and sizes its table of observed fields. The
   * concrete binding passes 9, one per LiveData it watches. The views must arrive in the parameter
   * order shown, since each is stored by position.
   */
  protected FragmentFinalizeSeparationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnFinalizarCaixa, CardView cardPendent,
      MaterialTextView codOrderValue, MaterialTextView codeClient,
      MaterialTextView itemCancelLabel, MaterialTextView itemCancelValue,
      MaterialTextView labelTotal, ConstraintLayout linearOrder, MaterialTextView nameValue,
      MaterialTextView qtdDistributor, MaterialTextView qtdDistributorLabel,
      MaterialTextView qtdItems, MaterialTextView qtdItemsLabel,
      MaterialTextView qtdProductsDistinct, MaterialTextView qtdProductsDistinctLabel,
      MaterialTextView requiredDate, MaterialTextView totalPayment, View viewDateToQtds,
      View viewTotalToQtds) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFinalizarCaixa = btnFinalizarCaixa;
    this.cardPendent = cardPendent;
    this.codOrderValue = codOrderValue;
    this.codeClient = codeClient;
    this.itemCancelLabel = itemCancelLabel;
    this.itemCancelValue = itemCancelValue;
    this.labelTotal = labelTotal;
    this.linearOrder = linearOrder;
    this.nameValue = nameValue;
    this.qtdDistributor = qtdDistributor;
    this.qtdDistributorLabel = qtdDistributorLabel;
    this.qtdItems = qtdItems;
    this.qtdItemsLabel = qtdItemsLabel;
    this.qtdProductsDistinct = qtdProductsDistinct;
    this.qtdProductsDistinctLabel = qtdProductsDistinctLabel;
    this.requiredDate = requiredDate;
    this.totalPayment = totalPayment;
    this.viewDateToQtds = viewDateToQtds;
    this.viewTotalToQtds = viewTotalToQtds;
  }

  /**
   * The concrete implementation stores the model, marks every observed value dirty and schedules a
   * rebind, so passing null clears what the views show on the next pass.
   */
  public abstract void setViewModels(@Nullable FinalizeSeparationViewModel viewModels);

  @Nullable
  public FinalizeSeparationViewModel getViewModels() {
    return mViewModels;
  }

  @NonNull
  public static FragmentFinalizeSeparationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot works as in LayoutInflater: when true, the inflated root view is added to root.
    // When false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFinalizeSeparationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Explicit-component form that every other inflate overload on this type ends in. The layout
    // id fixes which layout is inflated, whatever the caller passes.
    return ViewDataBinding.<FragmentFinalizeSeparationBinding>inflateInternal(inflater, R.layout.fragment_finalize_separation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFinalizeSeparationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFinalizeSeparationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the new view is neither attached nor given layout
    // parameters from a parent. The caller must add it to a hierarchy.
    return ViewDataBinding.<FragmentFinalizeSeparationBinding>inflateInternal(inflater, R.layout.fragment_finalize_separation, null, false, component);
  }

  @NonNull
  public static FragmentFinalizeSeparationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFinalizeSeparationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view is the root of a fragment_finalize_separation layout.
    // Binding a different layout's root yields another binding type or fails.
    return (FragmentFinalizeSeparationBinding)bind(component, view, R.layout.fragment_finalize_separation);
  }
}
