/*
 * Gson request body carrying only the client and shop identifiers.
 */
package com.example.app_drop_shipping.data.remote.request

import com.google.gson.annotations.SerializedName

data class RequestFinalizeOrder(
    @SerializedName("cliente")
    val clientId: String,
    @SerializedName("loja")
    val shopId: String
)
