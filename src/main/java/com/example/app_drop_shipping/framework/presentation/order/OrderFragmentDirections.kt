/*
 * Builds the navigation action from the order screen to the collect-product screen. The class
 * cannot be constructed, so callers go through the companion factory. The returned NavDirections
 * pairs the action id with a Bundle that holds the optional ItemOrder under "itemOrder".
 */
package com.example.app_drop_shipping.framework.presentation.order

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.example.app_drop_shipping.R
import com.example.app_drop_shipping.domain.model.ItemOrder
import java.io.Serializable

class OrderFragmentDirections private constructor() {
    private data class ActionOrderFragmentToCollectProductFragment(
        val itemOrder: ItemOrder? = null,
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_orderFragment_to_collectProductFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle {
                val result = Bundle()
                // As in OrderFragmentArgs.toBundle, Parcelable wins over Serializable, and a type
                // that is neither leaves the bundle empty.
                if (Parcelable::class.java.isAssignableFrom(ItemOrder::class.java)) {
                    result.putParcelable("itemOrder", this.itemOrder as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(ItemOrder::class.java)) {
                    result.putSerializable("itemOrder", this.itemOrder as Serializable?)
                }
                return result
        }
    }

    companion object {
        fun actionOrderFragmentToCollectProductFragment(itemOrder: ItemOrder? = null): NavDirections =
            ActionOrderFragmentToCollectProductFragment(itemOrder)
    }
}
