package com.example.app_drop_shipping.domain.model

import androidx.room.Entity
import java.io.Serializable

/**
 * One line of an estimate. quantityLack is what is still to collect of quantityTotal. Serializable,
 * so navigation can hand it to the collect screen.
 */
@Entity(tableName = "itemOrder", primaryKeys = ["orderId", "productId"])
data class ItemOrder(
    val productId: String,
    val orderId: String,
    val clientId: String,
    val shopId: String,
    val street: String,
    val module: String,
    val height: String,
    val position: String,
    val description: String,
    val ean: String,
    val codBarCashier: String,
    val unit: String,
    val price: Double,
    var quantityLack: Int,
    val quantityTotal: Int,
    var status: String,
    var status_description: String,
    val observation: String,
    val image: String,
    val verifiedEan: Boolean,
    var jump: Boolean = false,
    val quantity: Int = quantityTotal,
    val qtdFaturada: Int = 0,
    val qtdDevolvida: Int = 0,
    val netPrice: Double = price * quantityTotal,
    val orderExists: Boolean = false
) : Serializable
