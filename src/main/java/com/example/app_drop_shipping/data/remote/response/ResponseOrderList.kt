/*
 * Gson-decoded order list reply: the estimates under the key orcamentos, plus info text and a
 * status flag.
 */
package com.example.app_drop_shipping.data.remote.response

import com.google.gson.annotations.SerializedName

data class ResponseOrderList(
    @SerializedName("orcamentos") val estimateList: List<ResponseEstimateOrder>,
    @SerializedName("info") val info: String,
    @SerializedName("status") val status: Boolean
)
