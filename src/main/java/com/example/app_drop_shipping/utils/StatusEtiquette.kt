package com.example.app_drop_shipping.utils

/**
 * Three statuses, each holding a fixed integer code in value: 2, 4 and 5.
 */
enum class StatusEtiquette(val value: Int) {
    EM_ABERTO(2),
    CONCLUIDO(4),
    CANCELADO(5),
}
