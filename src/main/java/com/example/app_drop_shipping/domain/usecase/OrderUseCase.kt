/*
 * Passes order operations straight to OrderRepository with no logic of its own. It exposes every
 * repository member except getQuantityProductsDistinct. The suspending sync methods return
 * StateCollectProduct, the observable data comes back as LiveData, and the filter and
 * distributor-order lists are returned directly.
 */
package com.example.app_drop_shipping.domain.usecase

import androidx.lifecycle.LiveData
import com.example.app_drop_shipping.domain.model.Client
import com.example.app_drop_shipping.domain.model.DistributorOrder
import com.example.app_drop_shipping.domain.model.ItemOrder
import com.example.app_drop_shipping.domain.model.OrderEstimate
import com.example.app_drop_shipping.domain.repository.OrderRepository
import com.example.app_drop_shipping.framework.presentation.collect_product.StateCollectProduct

class OrderUseCase(private val repository: OrderRepository) {

    /**
     * syncForce is not passed, so the repository default of false always applies here.
     */
    suspend fun syncServiceOrder(): StateCollectProduct {
        return repository.syncServiceOrder()
    }

    fun getItemOrderLive(): LiveData<List<ItemOrder>> {
        return repository.getItemsOrderLive()
    }

    /**
     * This call returns a plain list at once rather than LiveData, so the result does not update
     * when the order changes.
     */
    fun getFilterItemOrder(filter: String): List<ItemOrder> {
        return repository.getFilterItemOrder(filter)
    }

    fun getOrderLive(): LiveData<OrderEstimate> {
        return repository.getOrderLive()
    }

    fun getClientLive(): LiveData<Client> {
        return repository.getClientLive()
    }

    fun getTotalPriceOrder(): LiveData<Double> {
        return repository.getTotalPriceOrder()
    }

    suspend fun getStatusAndCount(): List<String> {
        return repository.getStatusAndCount()
    }

    suspend fun syncAskDistributorItemsOrder(itemOrder: ItemOrder): StateCollectProduct {
        return repository.syncAskDistributorItemsOrder(itemOrder)
    }
    suspend fun getJumpNextProduct(itemOrder: ItemOrder): StateCollectProduct {
        return repository.getJumpNextProduct(itemOrder)
    }

    suspend fun syncConfirmSeparation(itemOrder: ItemOrder): StateCollectProduct {
        return repository.syncConfirmSeparation(itemOrder)
    }

    /**
     * The callback parameter names are given only here: message may be null, and shouldRemove
     * tells the caller whether to remove the item.
     */
    suspend fun syncRemoveProductDistributor(itemOrder: ItemOrder, justification: String, removeItem: (message: String?, shouldRemove: Boolean) -> Unit) {
        repository.syncRemoveProductDistributor(itemOrder, justification, removeItem)
    }

    suspend fun syncGenerateDistributorOrder(): StateCollectProduct {
        return repository.syncGenerateDistributorOrder()
    }

    /**
     * This call is not suspending and returns the distributor orders directly, with no LiveData
     * wrapper.
     */
    fun getOrderDistributor(): List<DistributorOrder> {
        return repository.getOrderDistributor()
    }

}
