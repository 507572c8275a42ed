/*
 * Holds one process-wide observable label string, starting at "001".
 */
package com.example.app_drop_shipping.utils

import androidx.lifecycle.MutableLiveData

object GlobalUtils {
    val etiquette: MutableLiveData<String> = MutableLiveData("001")
}
