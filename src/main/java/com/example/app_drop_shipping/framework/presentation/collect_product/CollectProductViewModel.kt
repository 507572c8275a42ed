/*
 * Drives the product-collection screen. Each public action launches a coroutine on Dispatchers.IO,
 * changes the given ItemOrder, hands it to OrderUseCase or EtiquetteUseCase, and publishes the
 * returned StateCollectProduct through state. Results are written on the main thread. Failures
 * become an Error state, either from a CoroutineExceptionHandler or from the job's completion
 * callback. order and client are live views taken straight from OrderUseCase.
 */
package com.example.app_drop_shipping.framework.presentation.collect_product

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.app_drop_shipping.domain.model.Client
import com.example.app_drop_shipping.domain.model.ItemOrder
import com.example.app_drop_shipping.domain.model.OrderEstimate
import com.example.app_drop_shipping.domain.usecase.EtiquetteUseCase
import com.example.app_drop_shipping.domain.usecase.OrderUseCase
import com.example.app_drop_shipping.framework.enums.StatusOrder
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CollectProductViewModel(

    private val orderUseCase: OrderUseCase,
    private val etiquetteUseCase: EtiquetteUseCase
) : ViewModel() {

    var itemOrder: ItemOrder? = null
    val canBip = MutableLiveData(false)
    val barCod = MutableLiveData("")
    val firstItemOrder = MutableLiveData<ItemOrder>()
    val order: LiveData<OrderEstimate> = orderUseCase.getOrderLive()
    val client: LiveData<Client> = orderUseCase.getClientLive()
    /**
     * This is the single channel for every action's outcome; observers see only the latest value,
     * so quick successive actions can overwrite each other's results.
     */
    private val _state = MutableLiveData<StateCollectProduct>()
    val state: LiveData<StateCollectProduct> = _state

    fun getJumpNextProduct(itemOrder: ItemOrder) {
        // Failures are swallowed here and reported through invokeOnCompletion
        val job = viewModelScope.launch(Dispatchers.IO + CoroutineExceptionHandler { _, _ ->

        }) {
            // The flag is set on the shared object before the call, so the use case receives the
            // item already marked as jumped.
            itemOrder.jump = true
            val state = orderUseCase.getJumpNextProduct(itemOrder)
            // LiveData.value may only be set on the main thread, hence the switch; the failure
            // callbacks use postValue because they can run on any thread.
            withContext(Dispatchers.Main) {
                _state.value = state
            }
        }
        // The empty handler keeps the failure from crashing the app, and the job then completes
        // with its cause, so a non-null cause here posts Error; cancellation of viewModelScope
        // also gives a non-null cause and posts Error.
        job.invokeOnCompletion {
            it?.let {
                _state.postValue(StateCollectProduct.Error("Error, na execução"))
            }

        }
    }

    /**
     * A failed or refused sync gives back the unit taken off; a failure is posted as an Error.
     */
    fun concludedItemOrder(itemOrder: ItemOrder) {
        viewModelScope.launch(Dispatchers.IO + CoroutineExceptionHandler { _, _ ->
            itemOrder.quantityLack += 1
            _state.postValue(StateCollectProduct.Error("Error, na execução"))
        }) {

            // Example: quantityLack 1 becomes 0, which marks the item CONCLUDED before syncing; at
            // 3 it becomes 2 and the status is left as it was.
            itemOrder.quantityLack -= 1
            if (itemOrder.quantityLack <= 0) {
                itemOrder.status_description = StatusOrder.CONCLUDED.description
                itemOrder.status = StatusOrder.CONCLUDED.code
            }

            val state = orderUseCase.syncConfirmSeparation(itemOrder)
            // An Error result is returned rather than thrown, so the handler never sees it and the
            // unit is given back here instead.
            if (state is StateCollectProduct.Error) itemOrder.quantityLack += 1
            withContext(Dispatchers.Main) {
                _state.value = state
            }
        }
    }

    fun requestForDistributed(itemOrder: ItemOrder) {

        val job = viewModelScope.launch(Dispatchers.IO + CoroutineExceptionHandler { _, _ ->

        }) {

            // The status is set before the sync so the use case sends the item already marked for
            // the distributor.
            itemOrder.status_description = StatusOrder.MARKED_FOR_DISTRIBUTOR.description
            itemOrder.status = StatusOrder.MARKED_FOR_DISTRIBUTOR.code
            val state = orderUseCase.syncAskDistributorItemsOrder(itemOrder)
            withContext(Dispatchers.Main) {
                _state.value = state
            }
        }

        job.invokeOnCompletion {
            it?.let {
                _state.postValue(StateCollectProduct.Error("Error, na execução"))
            }

        }
    }

    fun syncServiceOrder() {
        viewModelScope.launch(Dispatchers.IO + CoroutineExceptionHandler { _, _ ->
            _state.postValue(StateCollectProduct.Error("Error, na execução"))
        }) {
            val state = orderUseCase.syncServiceOrder()
            withContext(Dispatchers.Main) {
                _state.value = state
            }
        }
    }

    fun closerEtiquette(itemOrder: ItemOrder) {
        val job = viewModelScope.launch(Dispatchers.IO + CoroutineExceptionHandler { _, _ -> }) {

            val state = etiquetteUseCase.execute(
                itemOrder = itemOrder
            )

            withContext(Dispatchers.Main) {
                _state.value = state
            }
        }

        job.invokeOnCompletion {
            it?.let {
                _state.postValue(StateCollectProduct.Error("Error, na execução"))
            }

        }
    }

    fun onDestroy() {
        // This must run on the main thread; an observer attached later then receives null instead
        // of the previous result.
        _state.value = null
    }
}
