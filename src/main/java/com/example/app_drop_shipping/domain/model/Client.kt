/*
 * Room entity for the client table, keyed by clientId.
 */
package com.example.app_drop_shipping.domain.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Only isSelected is var, stored in column selected, so selection can change in place.
 */
@Entity(tableName = "client")
data class Client(
    @PrimaryKey val clientId : String,
    val name: String,
    val nameFantasy: String,
    val cnpj: String,
    val shopId: String,
    val vendorId: String,
    @ColumnInfo(name = "selected") var isSelected: Boolean
)
