/*
 * Models the login screen's outcomes: a blank state, a success with a message and its Login, or an
 * error message.
 */
package com.example.app_drop_shipping.framework.presentation.login

import com.example.app_drop_shipping.domain.model.Login

sealed class StateLogin {
    object Clean : StateLogin()
    data class Success(val info: String, val login: Login) : StateLogin()
    data class Error(val info: String) : StateLogin()
}
