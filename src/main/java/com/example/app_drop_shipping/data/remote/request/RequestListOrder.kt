/*
 * Gson request body that adds a filial value to the client and shop identifiers.
 */
package com.example.app_drop_shipping.data.remote.request

import com.google.gson.annotations.SerializedName

data class RequestListOrder(
    @SerializedName("filial")
    val filial: String,
    @SerializedName("cliente")
    val clientId: String,
    @SerializedName("loja")
    val shopId: String
)
