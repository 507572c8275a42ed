/*
 * Passes the finalize screen's requests straight to FinalizeRepository, one method for each
 * repository member, with no logic of its own. Only executeFinalize suspends. Every other method
 * returns LiveData that the screen observes, so the counts and the OrderEstimate can update while
 * the screen is open.
 */
package com.example.app_drop_shipping.domain.usecase

import androidx.lifecycle.LiveData
import com.example.app_drop_shipping.domain.model.OrderEstimate
import com.example.app_drop_shipping.domain.repository.FinalizeRepository
import com.example.app_drop_shipping.framework.presentation.State

class FinalizeUseCase(private val repository: FinalizeRepository) {

    /**
     * This is the only suspending method in the class, so it must be called from a coroutine; it
     * returns the State given by the repository.
     */
    suspend fun executeFinalize(): State{
        return repository.finalizeOrderService()
    }

    /**
     * Despite the generic name, this method returns the order estimate LiveData rather than
     * running the finalization.
     */
    fun execute(): LiveData<OrderEstimate> {
        return repository.getOrderLive()
    }

    fun executeEtiquetteCountBox(): LiveData<Int> {
        return repository.etiquetteCountBox()
    }

    /**
     * This and the getters below all delegate to the repository member of the same or a matching
     * name.
     */
    fun executeQuantityTotalItem(): LiveData<Int> {
        return repository.quantityTotalItem()
    }

    fun getQuantityProductsDistinct(): LiveData<Int> {
        return repository.getQuantityProductsDistinct()
    }

    fun getQuantityNotDistributor(): LiveData<Int> {
        return  repository.getQuantityNotDistributor()
    }

    fun getItemsCancel(): LiveData<Int> {
        return repository.getItemsCancel()
    }

    fun getTotalPriceOrder(): LiveData<Double> {
        return repository.getTotalPriceOrder()
    }
    fun getProductsPendents(): LiveData<Int> {
        return repository.getProductsPendents()
    }
    fun getDistributorPendent(): LiveData<Int> {
        return repository.getDistributorPendent()
    }
}
