package com.example.app_drop_shipping.domain.model

/**
 * quantityCollect and status are mutable yet hashed; mutating changes equality and hash.
 */
data class ItemEtiquette(
    val tagId: String,
    val orderId: String,
    val productId: String,
    val clientId: String,
    var quantityCollect: Int,
    var status: Int
)
