/*
 * Order statuses, each pairing a string code with Portuguese display text. The codes are not
 * contiguous: they run 0 to 3, then 5, 8 and 9.
 */
package com.example.app_drop_shipping.framework.enums

enum class StatusOrder(val code:String, val description:String) {
    PENDENT("0", "PRODUTO DISPONÍVEL"),
    ORDER_FOR_DISTRIBUTOR("1", "PEDIDO NO DISTRIBUIDOR"),
    ORDER_CLASSIFIED("2", "PEDIDO CLASSIFICADO"),
    MARKED_FOR_DISTRIBUTOR("3", "MARCADO PARA DISTRIBUIDORA"),
    CONCLUDED("5", "SEPARADO"),
    PRODUCT_NOT_STOCK_DISTRIBUTOR("8", "PEDIDO SEM ESTOQUE DISTRIBUIDORA"),
    ITEM_CANCEL("9", "ITEM CANCELADO")
}
