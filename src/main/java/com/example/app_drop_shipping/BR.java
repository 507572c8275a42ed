package com.example.app_drop_shipping;

/**
 * Stands in for the BR class the binding compiler generates: the ids of the layouts' variables,
 * as the *BindingImpl classes' setVariable compares them.
 */
public class BR {
  public static final int _all = 0;

  public static final int viewModel = 1;

  public static final int viewModelL = 2;

  public static final int viewModels = 3;
}
