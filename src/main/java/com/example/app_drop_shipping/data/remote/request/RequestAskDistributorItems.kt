/*
 * Gson request body naming one product and quantity for a client and shop on an order date.
 * @SerializedName maps each field to the JSON key the server reads.
 */
package com.example.app_drop_shipping.data.remote.request

import com.google.gson.annotations.SerializedName

data class RequestAskDistributorItems(
    @SerializedName("cliente")
    val clientId: String,
    @SerializedName("loja")
    val shopId: String,
    @SerializedName("data_pedido")
    val dateOrder: String,
    @SerializedName("produto")
    val productId: String,
    @SerializedName("quantidade")
    val quantity: Int
)
