/*
 * Declares the typed view fields and the login view-model slot of the fragment_login data binding,
 * with static entry points that all end in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_login. The non-deprecated overloads fill in DataBindingUtil's default
 * component and delegate to the deprecated ones that take an explicit component. The mapper's
 * getDataBinder checks the root tag "layout/fragment_login_0" and builds FragmentLoginBindingImpl,
 * whose super call lands in the constructor here that copies each view reference into its final
 * field.
 */
package com.example.app_drop_shipping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.app_drop_shipping.R;
import com.example.app_drop_shipping.framework.presentation.login.LoginViewModel;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

/**
 * Stands in for the base class the binding compiler generates for fragment_login. Holds its views;
 * FragmentLoginBindingImpl fills them from the bindings array and supplies setViewModelL.
 */
public abstract class FragmentLoginBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardViewGroup;

  @NonNull
  public final AppCompatButton loginButton;

  @NonNull
  public final MaterialCheckBox loginCheckbox;

  @NonNull
  public final TextInputEditText loginEdit;

  @NonNull
  public final TextInputLayout loginInputLayout;

  @NonNull
  public final TextInputEditText passwordEdit;

  @NonNull
  public final TextInputLayout passwordInputLayout;

  @NonNull
  public final MaterialTextView titleSeparation;

  @NonNull
  public final LinearLayout versionLogin;

  /**
   * Assigned only through setViewModelL. Reading it never triggers a rebind.
   */
  @Bindable
  protected LoginViewModel mViewModelL;

  /**
   * The view parameters come in the order of FragmentLoginBindingImpl's super call.
   */
  protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardViewGroup, AppCompatButton loginButton, MaterialCheckBox loginCheckbox,
      TextInputEditText loginEdit, TextInputLayout loginInputLayout,
      TextInputEditText passwordEdit, TextInputLayout passwordInputLayout,
      MaterialTextView titleSeparation, LinearLayout versionLogin) {
    // Java runs the base constructor first, so every view field is still null while
    // ViewDataBinding's constructor runs.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewGroup = cardViewGroup;
    this.loginButton = loginButton;
    this.loginCheckbox = loginCheckbox;
    this.loginEdit = loginEdit;
    this.loginInputLayout = loginInputLayout;
    this.passwordEdit = passwordEdit;
    this.passwordInputLayout = passwordInputLayout;
    this.titleSeparation = titleSeparation;
    this.versionLogin = versionLogin;
  }

  /**
   * Abstract, so the concrete binding decides how the new model is stored and when views rebind.
   * getViewModelL below only reads the stored field.
   */
  public abstract void setViewModelL(@Nullable LoginViewModel viewModelL);

  @Nullable
  public LoginViewModel getViewModelL() {
    return mViewModelL;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The app's DataBindingComponent declares no getters, so the default component carries nothing
    // this layout's expressions need.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding the mapper built for it. The
    // cast holds because the mapper maps fragment_login to FragmentLoginBindingImpl, a subclass of
    // this type.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root comes back detached and the caller must
    // attach it.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, null, false, component);
  }

  public static FragmentLoginBinding bind(@NonNull View view) {
    // A view that is not the root of an inflated fragment_login fails in the mapper, either for a
    // missing tag or for a wrong one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_login for this to return its binding.
    return (FragmentLoginBinding)bind(component, view, R.layout.fragment_login);
  }
}
