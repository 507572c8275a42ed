package com.example.app_drop_shipping.domain.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The server certificate from the certificate exchange: blob is its PEM text, hash identifies it.
 */
@Entity(tableName = "jslCertificate")
data class JSLCertificate(
    @PrimaryKey val hash: String,
    val blob: String
)
