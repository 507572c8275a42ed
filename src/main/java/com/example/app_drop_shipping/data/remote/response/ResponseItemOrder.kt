/*
 * Gson decodes one order line item into this class, mapping each Portuguese JSON key in
 * @SerializedName onto an English-named property.
 */
package com.example.app_drop_shipping.data.remote.response

import com.google.gson.annotations.SerializedName

data class ResponseItemOrder(
    @SerializedName("rua") val street:String?,
    @SerializedName("modulo") val module:String?,
    @SerializedName("altura") val height:String?,
    @SerializedName("posicao") val position:String?,
    @SerializedName("produto") val productId: String,
    @SerializedName("descricao") val description:String,
    @SerializedName("ean") val ean:String,
    @SerializedName("cod_barras_caixa") val cod_bar_cashier:String,
    @SerializedName("unidade") val unit:String,
    @SerializedName("preco") val price: Double,
    @SerializedName("quantidade") val quantityLack: Int,
    @SerializedName("quant_total") val quantityTotal: Int,
    @SerializedName("status") val status: String,
    @SerializedName("desc_status") val status_description: String,
    @SerializedName("observacao") val observation: String,
    @SerializedName("image") val image: String
)
