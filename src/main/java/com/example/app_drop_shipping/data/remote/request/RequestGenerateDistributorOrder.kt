/*
 * Gson request body with the client and shop identifiers, serialized under the annotated keys.
 */
package com.example.app_drop_shipping.data.remote.request

import com.google.gson.annotations.SerializedName

data class RequestGenerateDistributorOrder(
    @SerializedName("cliente")
    val clientId: String,
    @SerializedName("loja")
    val shopId: String
)
