/*
 * Models a collect-product result as either Success, with a possibly null ItemOrder and an
 * optional message, or Error with a message.
 */
package com.example.app_drop_shipping.framework.presentation.collect_product

import com.example.app_drop_shipping.domain.model.ItemOrder

sealed class StateCollectProduct{
     data class Success(
          val order : ItemOrder?,
          val info : String = ""
     ) : StateCollectProduct()
     data class Error(
          val info : String = "Erro"
     ) : StateCollectProduct()
}
