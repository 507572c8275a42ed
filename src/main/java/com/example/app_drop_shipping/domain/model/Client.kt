package com.example.app_drop_shipping.domain.model

/**
 * isSelected is mutable and part of equals/hashCode, so toggling it changes equality and hash.
 */
data class Client(
    val clientId : String,
    val name: String,
    val nameFantasy: String,
    val cnpj: String,
    val shopId: String,
    val vendorId: String,
    var isSelected: Boolean
)
