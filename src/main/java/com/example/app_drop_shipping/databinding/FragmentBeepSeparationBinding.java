/*
 * Declares the data binding for the fragment_beep_separation layout: nine view references plus a
 * BeepCodSeparationViewModel binding variable. The class is abstract and leaves setViewModel to a
 * concrete subclass. Its static inflate and bind methods hand the layout ID to ViewDataBinding,
 * which returns the concrete binding for that layout. The overloads without a component argument
 * substitute DataBindingUtil.getDefaultComponent().
 */
package com.example.app_drop_shipping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.app_drop_shipping.R;
import com.example.app_drop_shipping.framework.presentation.beep_cod_separation.BeepCodSeparationViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentBeepSeparationBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText beepCampLayout;

  @NonNull
  public final TextInputLayout beepInputLayout;

  @NonNull
  public final TextInputEditText beepSeparationEdit;

  @NonNull
  public final CardView cardSeparation;

  @NonNull
  public final AppCompatButton confirmTagSeparationBtn;

  @NonNull
  public final RecyclerView recyclerSeparation;

  @NonNull
  public final MaterialTextView textLabelSeparationOfRv;

  @NonNull
  public final MaterialTextView titleBeepSeparationLabel;

  @NonNull
  public final Toolbar toolbarMain;

  @Bindable
  protected BeepCodSeparationViewModel mViewModel;

  /**
   * The first three arguments go to ViewDataBinding unchanged, and each view argument is stored in
   * the field of the same name. The views are not checked for null here, unlike the view bindings
   * in this package.
   */
  protected FragmentBeepSeparationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText beepCampLayout, TextInputLayout beepInputLayout,
      TextInputEditText beepSeparationEdit, CardView cardSeparation,
      AppCompatButton confirmTagSeparationBtn, RecyclerView recyclerSeparation,
      MaterialTextView textLabelSeparationOfRv, MaterialTextView titleBeepSeparationLabel,
      Toolbar toolbarMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.beepCampLayout = beepCampLayout;
    this.beepInputLayout = beepInputLayout;
    this.beepSeparationEdit = beepSeparationEdit;
    this.cardSeparation = cardSeparation;
    this.confirmTagSeparationBtn = confirmTagSeparationBtn;
    this.recyclerSeparation = recyclerSeparation;
    this.textLabelSeparationOfRv = textLabelSeparationOfRv;
    this.titleBeepSeparationLabel = titleBeepSeparationLabel;
    this.toolbarMain = toolbarMain;
  }

  @Nullable
  public BeepCodSeparationViewModel getViewModel() {
    // Returns null when no view model has been stored in mViewModel.
    return mViewModel;
  }

  /**
   * Has no body in this class; the concrete binding for the layout provides the implementation.
   */
  public abstract void setViewModel(@Nullable BeepCodSeparationViewModel viewModel);

  @NonNull
  public static FragmentBeepSeparationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the component overload, but uses the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBeepSeparationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, and returns the binding for the new root.
    return ViewDataBinding.<FragmentBeepSeparationBinding>inflateInternal(inflater, R.layout.fragment_beep_separation, null, false, component);
  }

  @NonNull
  public static FragmentBeepSeparationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. The parent supplies layout parameters and, when attachToRoot is
    // true, also receives the root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBeepSeparationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBeepSeparationBinding>inflateInternal(inflater, R.layout.fragment_beep_separation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBeepSeparationBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBeepSeparationBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding with this layout's ID. The cast assumes the returned binding
    // belongs to fragment_beep_separation.
    return (FragmentBeepSeparationBinding) bind(component, view, R.layout.fragment_beep_separation);
  }
}
