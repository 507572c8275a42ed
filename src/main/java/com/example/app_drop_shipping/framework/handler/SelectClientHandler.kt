/*
 * Callback contract invoked when a client entry is clicked.
 */
package com.example.app_drop_shipping.framework.handler

import com.example.app_drop_shipping.domain.model.Client

interface SelectClientHandler {
    fun onItemClickClient(item: Client)
}
