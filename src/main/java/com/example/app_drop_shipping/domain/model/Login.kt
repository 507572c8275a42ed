package com.example.app_drop_shipping.domain.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The login last accepted by the server; autoLogin (the form's "remind me") fills the form again.
 */
@Entity(tableName = "login")
data class Login(
    @PrimaryKey val cod_login: String,
    val password: String,
    val autoLogin: Boolean,
    val status: Boolean = true,
    val codClient: String? = null
)
