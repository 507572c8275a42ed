/*
 * Callback contract for a long press on an order item at a list position.
 */
package com.example.app_drop_shipping.framework.handler

import com.example.app_drop_shipping.domain.model.ItemOrder

interface ItemOrderHandler {
    fun onLongClickItem(itemOrder: ItemOrder, position: Int): Boolean
}
