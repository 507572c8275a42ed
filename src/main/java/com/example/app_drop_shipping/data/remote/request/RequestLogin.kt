/*
 * Gson login body; cod_login and password are sent under the annotated JSON keys.
 */
package com.example.app_drop_shipping.data.remote.request

import com.google.gson.annotations.SerializedName

data class RequestLogin(
    @SerializedName("codigo")
    val cod_login: String,
    @SerializedName("senha")
    val password: String,
)
