/*
 * Exposes the client-selection part of LoginRepository: the selectable clients as LiveData and a
 * selection update.
 */
package com.example.app_drop_shipping.domain.usecase

import androidx.lifecycle.LiveData
import com.example.app_drop_shipping.domain.model.Client
import com.example.app_drop_shipping.domain.repository.LoginRepository

class SelectClientUseCase(private val loginRepository: LoginRepository) {
    fun selectClient(): LiveData<List<Client>> {
        return loginRepository.getSelectClient()
    }

    /**
     * The result of the selection comes only through the Boolean callback, because this method
     * returns Unit.
     */
    fun getUpdateSelectClient(client: Client, select: (Boolean) -> Unit) {
        loginRepository.getUpdateSelectClient(client, select)
    }
}
