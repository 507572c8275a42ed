/*
 * Koin module telling the container how to build six screen view models, each filling its
 * constructor arguments through get() lookups by type.
 */
package com.example.app_drop_shipping.di

import com.example.app_drop_shipping.framework.presentation.beep_cod_separation.BeepCodSeparationViewModel
import com.example.app_drop_shipping.framework.presentation.collect_product.CollectProductViewModel
import com.example.app_drop_shipping.framework.presentation.finalize_separation.FinalizeSeparationViewModel
import com.example.app_drop_shipping.framework.presentation.login.LoginViewModel
import com.example.app_drop_shipping.framework.presentation.order.OrderViewModel
import com.example.app_drop_shipping.framework.presentation.select_client.SelectClientViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val viewModelModule = module {

    viewModel { BeepCodSeparationViewModel(get()) }

    // Each get() resolves by parameter type; a type not bound in any loaded module fails only when
    // this view model is first requested, not at startup.
    viewModel { LoginViewModel(get(), get()) }

    viewModel { SelectClientViewModel(get()) }

    viewModel { OrderViewModel(get()) }

    viewModel { CollectProductViewModel(get(), get()) }

    viewModel { FinalizeSeparationViewModel(get(), get())  }

}
