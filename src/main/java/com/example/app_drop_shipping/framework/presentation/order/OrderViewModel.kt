/*
 * Presents order data from OrderUseCase to the UI. Some LiveData fields come straight from the use
 * case when the object is built, while others are MutableLiveData that only the methods fill. Each
 * method runs its use-case call on Dispatchers.IO inside viewModelScope, so the work is cancelled
 * with the ViewModel. It then switches to Main to set a value or call back. The removal and
 * order-generation methods turn an exception into a user-facing error.
 */
package com.example.app_drop_shipping.framework.presentation.order

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.app_drop_shipping.domain.model.Client
import com.example.app_drop_shipping.domain.model.DistributorOrder
import com.example.app_drop_shipping.domain.model.ItemOrder
import com.example.app_drop_shipping.domain.model.OrderEstimate
import com.example.app_drop_shipping.domain.usecase.OrderUseCase
import com.example.app_drop_shipping.framework.presentation.collect_product.StateCollectProduct
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class OrderViewModel(private val useCase: OrderUseCase) : ViewModel() {

    /**
     * Set only by syncGenerateDistributorOrder, either with the use case's result or with an Error
     * state from its handler.
     */
    val state = MutableLiveData<StateCollectProduct>()

    var itemOrderLiveData : LiveData<List<ItemOrder>> = useCase.getItemOrderLive()
    var client : LiveData<Client> = useCase.getClientLive()
    /**
     * Filled only by getFilterItemOrder, so it stays empty until that method runs.
     */
    val itemFilterOrder = MutableLiveData<List<ItemOrder>>()
    /**
     * Filled only by getStatusAndCount.
     */
    val itemSpinnerFilter = MutableLiveData<List<String>>()

    val orderLiveData : LiveData<OrderEstimate> = useCase.getOrderLive()
    val totalPriceOrder : LiveData<Double> = useCase.getTotalPriceOrder()

    /**
     * Gives the distributor orders to the callback on the main thread instead of storing them in
     * LiveData.
     */
    fun getOrderDistributor(list: (List<DistributorOrder>) -> Unit) {
        val handler = CoroutineExceptionHandler { _, exception -> }
        viewModelScope.launch(Dispatchers.IO + handler){
            val listDistributor = useCase.getOrderDistributor()
            withContext(Dispatchers.Main){
                list.invoke(listDistributor)
            }
        }
    }
    fun getFilterItemOrder(filter: String) {
        val handler = CoroutineExceptionHandler { _, exception -> }
        viewModelScope.launch(Dispatchers.IO + handler){
            Log.e("filter",filter)
            val list = useCase.getFilterItemOrder(filter)
            withContext(Dispatchers.Main){
                itemFilterOrder.value = list
                Log.e("getFilterItemOrder","List $list")
            }
        }
    }
    fun getStatusAndCount() {
        val handler = CoroutineExceptionHandler { _, exception -> }
        viewModelScope.launch(Dispatchers.IO + handler){
            val list = useCase.getStatusAndCount()

            withContext(Dispatchers.Main){
                itemSpinnerFilter.value = list
            }
        }
    }
    /**
     * The use case decides the message and the updateView flag. If an exception is thrown,
     * removeItem gets a fixed error text and false.
     */
    fun removeProductDistributor(item: ItemOrder, justification:String, removeItem: (String?, Boolean) -> Unit) {
        val handler = CoroutineExceptionHandler { _, exception ->
            viewModelScope.launch(Dispatchers.Main) { removeItem("Erro, Produto não Removido!", false) }
        }
        viewModelScope.launch(Dispatchers.IO + handler){
            // This callback may run off the main thread, so each call is relaunched on Main before
            // it reaches the UI.
            useCase.syncRemoveProductDistributor(item,justification) { message, updateView->
                viewModelScope.launch(Dispatchers.Main) {
                    removeItem(message, updateView)
                }
            }
        }
    }
    fun syncGenerateDistributorOrder() {
        // Uses postValue because the handler may run on an IO thread.
        val handler = CoroutineExceptionHandler { _, exception ->
            state.postValue(StateCollectProduct.Error(" Erro, Pedido Não Gerado!"))
        }
        viewModelScope.launch(Dispatchers.IO + handler){
            val states = useCase.syncGenerateDistributorOrder()
            withContext(Dispatchers.Main){
                state.value = states
            }
        }
    }
}
