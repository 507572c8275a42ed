/*
 * Logs a throwable and records it in Crashlytics; any Exception from either step only prints a
 * stack trace instead of reaching the caller.
 */
package com.example.app_drop_shipping.utils

import com.google.firebase.crashlytics.FirebaseCrashlytics

object SafeCrashlytics {

    fun logException(throwable: Throwable) {
        try {
            logE("SafeCrashlytics - throwable = $throwable")
            FirebaseCrashlytics.getInstance().recordException(throwable)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
