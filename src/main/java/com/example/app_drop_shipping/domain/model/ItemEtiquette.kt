/*
 * Room entity for item rows, with mutable quantityCollect and status.
 */
package com.example.app_drop_shipping.domain.model

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * The key names etiquetteId, the column Room stores tagId in; clientId is not part of the key.
 */
@Entity(tableName = "itemEtiquette", primaryKeys = ["etiquetteId", "orderId", "productId"])
data class ItemEtiquette(
    @ColumnInfo(name = "etiquetteId") val tagId: String,
    val orderId: String,
    val productId: String,
    val clientId: String,
    var quantityCollect: Int,
    var status: Int
)
