/*
 * Exposes the client list from the use case and runs a client selection on the IO dispatcher,
 * reporting the result to the caller on the main dispatcher.
 */
package com.example.app_drop_shipping.framework.presentation.select_client

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.app_drop_shipping.domain.model.Client
import com.example.app_drop_shipping.domain.usecase.SelectClientUseCase
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SelectClientViewModel(private val selectClientUseCase: SelectClientUseCase) : ViewModel() {

    val selectClient: LiveData<List<Client>> = selectClientUseCase.selectClient()

    fun getSelectedClient(client: Client, select: (select: Boolean) -> Unit) {

        // An exception in the IO coroutine becomes select(false) on Main rather than a crash.
        val handler = CoroutineExceptionHandler { _, _ ->
            viewModelScope.launch(Dispatchers.Main) { select(false) }
        }
        viewModelScope.launch(Dispatchers.IO + handler) {

            selectClientUseCase.getUpdateSelectClient(client) {
                // Re-posts the use case's result to Main regardless of the thread it calls back
                // on.
                viewModelScope.launch(Dispatchers.Main) {
                    select(it)
                }
            }

        }
    }
}
