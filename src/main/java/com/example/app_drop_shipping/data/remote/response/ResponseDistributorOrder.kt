/*
 * Distributor order entry that Gson reads from the annotated JSON keys; ResponseEstimateOrder
 * holds a list of these.
 */
package com.example.app_drop_shipping.data.remote.response

import com.google.gson.annotations.SerializedName

data class ResponseDistributorOrder(
    @SerializedName("filial")
    val filial: String,
    @SerializedName("pedido")
    val orderDistributorId: String,
    @SerializedName("status")
    val status: String
)
