/*
 * Gson writes each field under the JSON key in its @SerializedName, so the Kotlin property names
 * never reach the wire.
 */
package com.example.app_drop_shipping.data.remote.request

import com.google.gson.annotations.SerializedName

data class RequestRemoveProductDistributor(
    @SerializedName("cliente")
    val clientId: String,
    @SerializedName("loja")
    val shopId: String,
    @SerializedName("data_pedido")
    val dateOrder: String,
    @SerializedName("produto")
    val productId: String,
    @SerializedName("justifica")
    val justification: String
)
