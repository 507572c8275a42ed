/*
 * Declares the order data used while collecting products. The order, its items, its client and its
 * total are observed as LiveData, and the item list can also be filtered without suspending. The
 * suspending sync methods each act on the order or on one ItemOrder and return a
 * StateCollectProduct for the screen to react to. The one exception is removing a product from a
 * distributor, which returns nothing and reports its result through a callback.
 */
package com.example.app_drop_shipping.domain.repository

import androidx.lifecycle.LiveData
import com.example.app_drop_shipping.domain.model.Client
import com.example.app_drop_shipping.domain.model.DistributorOrder
import com.example.app_drop_shipping.domain.model.ItemOrder
import com.example.app_drop_shipping.domain.model.OrderEstimate
import com.example.app_drop_shipping.framework.presentation.collect_product.StateCollectProduct

interface OrderRepository {
    fun getItemsOrderLive(): LiveData<List<ItemOrder>>
    /**
     * This call is neither suspending nor LiveData, so it returns a plain list at the moment it is
     * called.
     */
    fun getFilterItemOrder(filter: String): List<ItemOrder>
    /**
     * syncForce defaults to false; OrderUseCase never passes it, so every sync started through
     * that class uses false.
     */
    suspend fun syncServiceOrder(syncForce: Boolean = false): StateCollectProduct
    fun getOrderLive(): LiveData<OrderEstimate>
    fun getClientLive(): LiveData<Client>
    fun getTotalPriceOrder(): LiveData<Double>
    suspend fun getStatusAndCount(): List<String>
    suspend fun syncAskDistributorItemsOrder(itemOrder: ItemOrder): StateCollectProduct
    suspend fun getJumpNextProduct(itemOrder: ItemOrder): StateCollectProduct
    suspend fun syncConfirmSeparation(itemOrder: ItemOrder): StateCollectProduct
    /**
     * The result arrives only through removeItem; OrderUseCase names its arguments message
     * (nullable) and shouldRemove.
     */
    suspend fun syncRemoveProductDistributor(
        itemOrder: ItemOrder,
        justification: String,
        removeItem: (String?, Boolean) -> Unit
    )

    suspend fun syncGenerateDistributorOrder(): StateCollectProduct
    fun getOrderDistributor(): List<DistributorOrder>
    fun getQuantityProductsDistinct(): LiveData<Int>
}
