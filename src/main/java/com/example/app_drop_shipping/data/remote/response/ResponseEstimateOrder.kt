/*
 * Estimate order parsed by Gson from the annotated keys, nesting the order's items as
 * ResponseItemOrder and its linked distributor orders as ResponseDistributorOrder.
 */
package com.example.app_drop_shipping.data.remote.response

import com.google.gson.annotations.SerializedName

data class ResponseEstimateOrder(
    @SerializedName("filial")
    val filial: String,
    @SerializedName("cliente")
    val clientId: String,
    @SerializedName("loja")
    val shopId: String,
    @SerializedName("nome")
    val name: String,
    @SerializedName("pedido")
    val orderId: String,
    @SerializedName("data")
    val date: String,
    @SerializedName("itens")
    val itemsListOrder: List<ResponseItemOrder>,
    @SerializedName("pedido_dist")
    val responseDistributorOrder: List<ResponseDistributorOrder>
) {
}
