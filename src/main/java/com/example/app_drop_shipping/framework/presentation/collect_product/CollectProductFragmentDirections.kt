/*
 * Builds the argument-free navigation action from the collect-product screen to the
 * finalize-separation screen. The private constructor leaves the companion function as the only
 * entry point.
 */
package com.example.app_drop_shipping.framework.presentation.collect_product

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.example.app_drop_shipping.R

class CollectProductFragmentDirections private constructor() {
  companion object {
    fun actionCollectProductFragmentToFinalizeSeparationFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_collectProductFragment_to_finalizeSeparationFragment)
  }
}
