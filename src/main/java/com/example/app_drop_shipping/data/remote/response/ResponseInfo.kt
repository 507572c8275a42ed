/*
 * Info text plus a boolean status flag, read by Gson from the annotated keys.
 */
package com.example.app_drop_shipping.data.remote.response

import com.google.gson.annotations.SerializedName

data class ResponseInfo (
    @SerializedName("info")
    val info: String,
    @SerializedName("status")
    val status: Boolean
)
