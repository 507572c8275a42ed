/*
 * Registers seven use cases with Koin as singletons, each built from one constructor dependency
 * that Koin resolves from other loaded modules.
 */
package com.example.app_drop_shipping.di

import com.example.app_drop_shipping.domain.usecase.CertificateExchangeUseCase
import com.example.app_drop_shipping.domain.usecase.EtiquetteUseCase
import com.example.app_drop_shipping.domain.usecase.FinalizeUseCase
import com.example.app_drop_shipping.domain.usecase.ItemEtiquetteUseCase
import com.example.app_drop_shipping.domain.usecase.LoginUseCase
import com.example.app_drop_shipping.domain.usecase.OrderUseCase
import com.example.app_drop_shipping.domain.usecase.SelectClientUseCase
import org.koin.dsl.module

/**
 * Each single builds its instance once, on first request, and shares it afterwards; get() fails at
 * that moment if no loaded module defines the needed type.
 */
val useCaseModule = module {
    single { LoginUseCase(get()) }
    single { SelectClientUseCase(get()) }
    single { OrderUseCase(get()) }
    single { ItemEtiquetteUseCase(get()) }
    single { EtiquetteUseCase(get()) }
    single { FinalizeUseCase(get()) }
    single { CertificateExchangeUseCase(get()) }
}
