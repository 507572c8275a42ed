/*
 * Gson-decoded login reply: an authentication flag, info text, a client list and a status flag,
 * read from Portuguese JSON keys.
 */
package com.example.app_drop_shipping.data.remote.response

import com.google.gson.annotations.SerializedName

data class ResponseLogin(
    @SerializedName("autenticado") val authorization: Boolean,
    @SerializedName("info") val info: String,
    @SerializedName("clientes") val clients: List<ResponseClient>,
    @SerializedName("status") val status: Boolean
)
