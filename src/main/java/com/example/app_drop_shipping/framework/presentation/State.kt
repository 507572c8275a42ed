/*
 * Sealed result: Success carries info text, and Error carries a message.
 */
package com.example.app_drop_shipping.framework.presentation

sealed class State {
    data class Success(val info: String) : State()
    data class Error(val message: String) : State()
}
