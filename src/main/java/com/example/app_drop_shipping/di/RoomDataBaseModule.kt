/*
 * Registers a Koin module that provides one shared Room database, built lazily on first request.
 */
package com.example.app_drop_shipping.di

import androidx.room.Room
import androidx.room.RoomDatabase
import com.example.app_drop_shipping.data.local.AppDataBase
import org.koin.dsl.module

val roomDatabaseModule = module {

    single<AppDataBase> {
        // get() resolves the Context from Koin; schema changes without a migration drop and
        // recreate tables, erasing stored data.
        Room.databaseBuilder(
            get(),
            AppDataBase::class.java,
            "drop_shipping_database"
        )
            .fallbackToDestructiveMigration()
            .setJournalMode(RoomDatabase.JournalMode.WRITE_AHEAD_LOGGING)
            .build()
    }
}
