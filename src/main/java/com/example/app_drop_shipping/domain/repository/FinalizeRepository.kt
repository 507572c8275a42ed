/*
 * Declares what is needed to finish an order: the OrderEstimate and a set of counts and totals.
 * Each count or total is exposed as its own LiveData, so a screen can observe each one separately.
 * finalizeOrderService is the only suspending member, and it reports the result of finalizing as a
 * State.
 */
package com.example.app_drop_shipping.domain.repository

import androidx.lifecycle.LiveData
import com.example.app_drop_shipping.domain.model.OrderEstimate
import com.example.app_drop_shipping.framework.presentation.State

interface FinalizeRepository {
    fun getOrderLive(): LiveData<OrderEstimate>
    fun quantityTotalItem(): LiveData<Int>
    fun getQuantityProductsDistinct(): LiveData<Int>
    fun getQuantityNotDistributor(): LiveData<Int>
    fun getItemsCancel(): LiveData<Int>
    fun getTotalPriceOrder(): LiveData<Double>
    fun getProductsPendents(): LiveData<Int>
    fun getDistributorPendent(): LiveData<Int>
    fun etiquetteCountBox(): LiveData<Int>
    /**
     * This is the only suspending call here, so it must run inside a coroutine, unlike the
     * LiveData getters above.
     */
    suspend fun finalizeOrderService(): State
}
