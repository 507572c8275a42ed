/*
 * Exposes only the login part of LoginRepository: a suspending authorization and the auto-login
 * LiveData.
 */
package com.example.app_drop_shipping.domain.usecase

import androidx.lifecycle.LiveData
import com.example.app_drop_shipping.domain.model.Login
import com.example.app_drop_shipping.domain.repository.LoginRepository
import com.example.app_drop_shipping.framework.presentation.login.StateLogin

class LoginUseCase(private val repository: LoginRepository) {

    /**
     * repeat is not passed, so the repository default of true always applies.
     */
    suspend fun authorizationLogin(login: Login): StateLogin {
        return repository.authorizationLogin(login)
    }

    /**
     * The LiveData value is nullable, so observers must handle a null Login.
     */
    fun autoLogin(): LiveData<Login?> {
        return repository.autoLogin()
    }

}
