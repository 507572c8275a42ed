/*
 * Declares the login and client-selection data: a suspending authorization that yields StateLogin,
 * LiveData of the stored login and of the selectable clients, and a selection update reported
 * through a Boolean callback.
 */
package com.example.app_drop_shipping.domain.repository

import androidx.lifecycle.LiveData
import com.example.app_drop_shipping.domain.model.Client
import com.example.app_drop_shipping.domain.model.Login
import com.example.app_drop_shipping.framework.presentation.login.StateLogin

interface LoginRepository {
    /**
     * repeat defaults to true; LoginUseCase omits it, so logins made through it always pass true.
     */
    suspend fun authorizationLogin(login: Login, repeat: Boolean = true): StateLogin
    fun getSelectClient(): LiveData<List<Client>>
    fun getUpdateSelectClient(client: Client, select: (Boolean) -> Unit)
    fun getLoginClient(): LiveData<Login>
    fun autoLogin(): LiveData<Login?>
}
