/*
 * Backs the login screen: authorizationLogin runs LoginUseCase on the IO dispatcher and publishes
 * the result through state, which the fragment observes. cleanState resets state to Clean after a
 * success has been handled. setupCertificate blocks its caller until the certificate check, and
 * any needed update, completes.
 */
package com.example.app_drop_shipping.framework.presentation.login

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.app_drop_shipping.domain.model.Login
import com.example.app_drop_shipping.domain.usecase.CertificateExchangeUseCase
import com.example.app_drop_shipping.domain.usecase.LoginUseCase
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

class LoginViewModel(
    private val useCase: LoginUseCase,
    private val certificateExchangeUseCase: CertificateExchangeUseCase
) : ViewModel() {

    /**
     * Read once, when the view model is constructed.
     */
    val autoLogin = useCase.autoLogin()
    val version: String = "1.0.3"


    /**
     * Starts with no value, so observers receive nothing until the first login attempt finishes.
     */
    private val _state: MutableLiveData<StateLogin> = MutableLiveData()
    val state: LiveData<StateLogin> = _state

    fun authorizationLogin(login: Login) {
        // An exception from the login call is posted as an Error
        viewModelScope.launch(Dispatchers.IO + CoroutineExceptionHandler { _, _ ->
            _state.postValue(StateLogin.Error("Falha no Login, Verifique sua Conexão!"))
        }) {
            val stateLogin = useCase.authorizationLogin(login = login)
            withContext(Dispatchers.Main) {
                Log.e("STATELOGIN", "$stateLogin ")
                _state.value = stateLogin
            }
        }
    }

    fun cleanState() {
       _state.value = StateLogin.Clean
    }

    /**
     * runBlocking holds the calling thread until await returns. If no update is needed the result
     * is true; otherwise it is whatever updateCertificate returns.
     */
    fun setupCertificate() = runBlocking {
        viewModelScope.async(Dispatchers.IO) {
            return@async if (!certificateExchangeUseCase.checkIfUpdateIsNeeded()) {
                true
            } else {
                certificateExchangeUseCase.updateCertificate()
            }
        }.await()
    }

}
