/*
 * Wraps the one action leaving the client selection screen as an argument-free NavDirections; the
 * private constructor leaves only the companion function.
 */
package com.example.app_drop_shipping.framework.presentation.select_client

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.example.app_drop_shipping.R

class SelectClientFragmentDirections private constructor() {
  companion object {
    fun actionSelectClientFragmentToBeepCodSeparationFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_selectClientFragment_to_beepCodSeparationFragment)
  }
}
