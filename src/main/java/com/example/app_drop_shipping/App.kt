/*
 * Application subclass that, at process start, stores itself in a static field, starts Koin with
 * the modules from getKoinModuleList and, only in debug builds, initializes Stetho.
 */
package com.example.app_drop_shipping

import android.app.Application
import com.example.app_drop_shipping.di.getKoinModuleList
import com.facebook.stetho.Stetho
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

class App : Application() {
    companion object {
        lateinit var context: Application
    }

    override fun onCreate() {
        super.onCreate()
        context = this

        //koin
        startKoin {
            androidContext(this@App)
            modules(getKoinModuleList())
        }

        if (BuildConfig.DEBUG) Stetho.initializeWithDefaults(this)
    }

}
