/*
 * Exposes the order data for the finalize screen and runs the finalize request off the main
 * thread. Each LiveData field is fetched from a use case once, at construction, and read by the
 * layout through data binding. The state field is the only one this class writes. It gets the
 * result of executeFinalize, or an Error posted by the exception handler if that call throws.
 */
package com.example.app_drop_shipping.framework.presentation.finalize_separation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.example.app_drop_shipping.domain.model.Client
import com.example.app_drop_shipping.domain.model.OrderEstimate
import com.example.app_drop_shipping.domain.usecase.FinalizeUseCase
import com.example.app_drop_shipping.domain.usecase.OrderUseCase
import com.example.app_drop_shipping.framework.presentation.State

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FinalizeSeparationViewModel(
    private val useCase: FinalizeUseCase,
    orderUseCase: OrderUseCase
) : ViewModel() {

    /**
     * These objects are fetched once, when the view model is built, and the same instances are
     * exposed for its whole lifetime.
     */
    val order: LiveData<OrderEstimate> = useCase.execute()
    val client: LiveData<Client> = orderUseCase.getClientLive()

    val qtdProductsDistinct: LiveData<Int> = useCase.getQuantityProductsDistinct()

    val qtdTotalItem: LiveData<Int> = useCase.executeQuantityTotalItem()

    val totalPayment: LiveData<Double> = useCase.getTotalPriceOrder()

    val productsPendent: LiveData<Int> = useCase.getProductsPendents()

    val distributorPendent: LiveData<Int> = useCase.getDistributorPendent()

    val productsNotDistributor: LiveData<Int> = useCase.getQuantityNotDistributor()

    val itemsCancel: LiveData<Int> = useCase.getItemsCancel()

    /**
     * Only this class can change the mutable backing field, while the fragment observes it through
     * the read-only state property.
     */
    private val _state = MutableLiveData<State>()
    val state: LiveData<State> get() = _state

    fun getFinalizeOrder() {
        // The handler keeps an exception from crashing the app and posts it as an Error.
        val handler = CoroutineExceptionHandler { _, _ ->
            _state.postValue(State.Error(message = "Verifique sua Conexão com a Internet!"))
        }
        // The IO dispatcher keeps the blocking finalize call off the main thread. Because
        // viewModelScope is used, the job is cancelled when the view model is cleared.
        viewModelScope.launch(Dispatchers.IO + handler) {
            val state = useCase.executeFinalize()
            // Setting value is allowed only on the main thread, so the code switches to Main here.
            // The error path in the handler uses postValue instead.
            withContext(Dispatchers.Main) { _state.value = state }
        }
    }

}
