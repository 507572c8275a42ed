/*
 * Gson request body that pairs a client's product and quantity with an etiquette code, sent under
 * the annotated JSON keys.
 */
package com.example.app_drop_shipping.data.remote.request

import com.google.gson.annotations.SerializedName

data class RequestConfirmSeparation(
    @SerializedName("cliente")
    val clientId: String,
    @SerializedName("produto")
    val productId: String,
    @SerializedName("quantidade")
    val quantity: Int,
    @SerializedName("etiqueta")
    val etiquette: String
)
