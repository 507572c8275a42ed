/*
 * Gathers the five Koin modules into one list for registration.
 */
package com.example.app_drop_shipping.di

import org.koin.core.module.Module

fun getKoinModuleList(): List<Module> {
    return listOf(roomDatabaseModule, viewModelModule,
    useCaseModule, repositoryModule, daoModule)
}
