/*
 * Holds the NavDirections for the login screen's one action, to client selection; the private
 * constructor leaves only the companion factory.
 */
package com.example.app_drop_shipping.framework.presentation.login

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.example.app_drop_shipping.R

class LoginFragmentDirections private constructor() {
  companion object {
    fun actionLoginFragmentToSelectClientFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_loginFragment_to_selectClientFragment)
  }
}
