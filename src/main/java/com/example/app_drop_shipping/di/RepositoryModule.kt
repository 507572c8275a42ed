/*
 * Registers the app's repository implementations with Koin so that callers can request them by
 * their domain interface. Each `single` block builds its implementation from DAOs resolved by
 * type, which means those DAOs must be registered in another module loaded into the same Koin
 * application. If one is missing, resolution fails when the repository is first requested. Each
 * repository is created once per Koin container and reused by every caller.
 */
package com.example.app_drop_shipping.di

import com.example.app_drop_shipping.data.local.dao.ClientDao
import com.example.app_drop_shipping.data.local.dao.DistributorOrderDao
import com.example.app_drop_shipping.data.local.dao.EtiquetteDao
import com.example.app_drop_shipping.data.local.dao.ItemEtiquetteDao
import com.example.app_drop_shipping.data.local.dao.ItemOrderDao
import com.example.app_drop_shipping.data.local.dao.JSLCertificateDao
import com.example.app_drop_shipping.data.local.dao.LoginDao
import com.example.app_drop_shipping.data.local.dao.OrderEstimateDao
import com.example.app_drop_shipping.data.repository.CertificateRepositoryImpl
import com.example.app_drop_shipping.data.repository.EtiquetteRepositoryImp
import com.example.app_drop_shipping.data.repository.FinalizeRepositoryImp
import com.example.app_drop_shipping.data.repository.ItemEtiquetteRepositoryImp
import com.example.app_drop_shipping.data.repository.LoginRepositoryImp
import com.example.app_drop_shipping.data.repository.OrderRepositoryImp
import com.example.app_drop_shipping.domain.repository.CertificateRepository
import com.example.app_drop_shipping.domain.repository.EtiquetteRepository
import com.example.app_drop_shipping.domain.repository.FinalizeRepository
import com.example.app_drop_shipping.domain.repository.ItemEtiquetteRepository
import com.example.app_drop_shipping.domain.repository.LoginRepository
import com.example.app_drop_shipping.domain.repository.OrderRepository
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * The module has no effect until it is passed to Koin's `modules(...)` at startup.
 */
val repositoryModule = module {
    // `bind` also registers the instance under `LoginRepository`, so `get<LoginRepository>()`
    // returns this same object.
    single {
        LoginRepositoryImp(
            get<LoginDao>(),
            get<ClientDao>()
        )
    } bind LoginRepository::class


    // Arguments are passed by position, so this order must match the `OrderRepositoryImp`
    // constructor.
    single {
        OrderRepositoryImp(
            get<ItemOrderDao>(),
            get<OrderEstimateDao>(),
            get<EtiquetteDao>(),
            get<ItemEtiquetteDao>(),
            get<DistributorOrderDao>(),
            get<ClientDao>()
        )
    } bind OrderRepository::class

    single {
        ItemEtiquetteRepositoryImp(
            get<ItemEtiquetteDao>(),
            get<EtiquetteDao>()
        )
    } bind ItemEtiquetteRepository::class

    // The same two DAOs appear here as in the block above but in reversed order, matching this
    // constructor's parameters.
    single {
        EtiquetteRepositoryImp(
            get<EtiquetteDao>(),
            get<ItemEtiquetteDao>()
        )
    } bind EtiquetteRepository::class

    // The order DAOs used here are also injected into `OrderRepositoryImp`.
    single {
        FinalizeRepositoryImp(
            get<ItemOrderDao>(),
            get<OrderEstimateDao>(),
            get<EtiquetteDao>()
        )
    } bind FinalizeRepository::class
    // `CertificateRepositoryImpl` depends on `JSLCertificateDao` alone.
    single {
        CertificateRepositoryImpl(
            get<JSLCertificateDao>()
        )
    } bind CertificateRepository::class

}
