package com.example.app_drop_shipping.domain.model

/**
 * All fields immutable; equality compares all five, status as raw text.
 */
data class DistributorOrder(
    val filial: String,
    val orderDistributorId: String,
    val clientId: String,
    val shopId: String,
    val status: String
)
