/*
 * Room entity for the Etiquette table with a five-column composite key.
 */
package com.example.app_drop_shipping.domain.model

import androidx.room.Entity

/**
 * Rows differ by all five key fields together; name, date and status are not keys.
 */
@Entity(tableName = "Etiquette", primaryKeys = ["tagId", "orderId", "filial", "clientId", "shopId"])
data class Etiquette (
    val tagId: String,
    val orderId: String,
    val filial: String,
    val clientId: String,
    val shopId: String,
    val name: String,
    val date: String,
    val status: Int
)
