/*
 * Room entity for distributor orders, one row per orderDistributorId.
 */
package com.example.app_drop_shipping.domain.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The key is the second field, not filial; every field is read-only.
 */
@Entity(tableName = "distributorOrder")
data class DistributorOrder(
    val filial: String,
    @PrimaryKey val orderDistributorId: String,
    val clientId: String,
    val shopId: String,
    val status: String
)
