/*
 * Client record parsed by Gson, which fills each field from the JSON key named in its annotation.
 */
package com.example.app_drop_shipping.data.remote.response

import com.google.gson.annotations.SerializedName

data class ResponseClient(
    @SerializedName("codigo")
    val clientId: String,
    @SerializedName("nome")
    val name: String,
    @SerializedName("fantasia")
    val nameFantasy: String,
    @SerializedName("cnpj")
    val cnpj: String
    ) {
}
