/*
 * Exposes each DAO property of AppDataBase to Koin, so classes can inject one DAO without
 * depending on the whole database.
 */
package com.example.app_drop_shipping.di

import com.example.app_drop_shipping.data.local.AppDataBase
import com.example.app_drop_shipping.data.local.dao.ClientDao
import com.example.app_drop_shipping.data.local.dao.DistributorOrderDao
import com.example.app_drop_shipping.data.local.dao.EtiquetteDao
import com.example.app_drop_shipping.data.local.dao.ItemEtiquetteDao
import com.example.app_drop_shipping.data.local.dao.ItemOrderDao
import com.example.app_drop_shipping.data.local.dao.JSLCertificateDao
import com.example.app_drop_shipping.data.local.dao.LoginDao
import com.example.app_drop_shipping.data.local.dao.OrderEstimateDao
import org.koin.dsl.module

/**
 * Every definition calls get<AppDataBase>(), so a module that defines AppDataBase must be loaded
 * alongside this one, or resolution fails when a DAO is first requested.
 */
val daoModule = module {
    // Because of single, the lambda runs once and every consumer shares the DAO it returns.
    single<LoginDao> { get<AppDataBase>().loginDao }
    single<ItemOrderDao> { get<AppDataBase>().itemOrderDao }
    single<OrderEstimateDao> { get<AppDataBase>().orderEstimateDao }
    single<EtiquetteDao> { get<AppDataBase>().etiquetteDao }
    single<ItemEtiquetteDao> { get<AppDataBase>().itemEtiquetteDao }
    single<DistributorOrderDao> { get<AppDataBase>().distributorOrderDao }
    single<ClientDao> { get<AppDataBase>().clientDao }
    single<JSLCertificateDao> { get<AppDataBase>().jslCertificateDao }
}
