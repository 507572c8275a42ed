/*
 * Carries the optional ItemOrder argument for the order screen to and from navigation Bundles and
 * SavedStateHandles, always under the key "itemOrder". When writing, the code checks at runtime
 * whether ItemOrder is Parcelable or Serializable and stores it with the matching call; if it is
 * neither, nothing is stored. When reading, either kind is accepted and a missing key gives a null
 * item. A key that is present while ItemOrder is neither kind throws
 * UnsupportedOperationException.
 */
package com.example.app_drop_shipping.framework.presentation.order

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.example.app_drop_shipping.domain.model.ItemOrder
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class OrderFragmentArgs(
    val itemOrder: ItemOrder? = null,
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a type that implements both interfaces is written as a
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(ItemOrder::class.java)) {
            result.putParcelable("itemOrder", this.itemOrder as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ItemOrder::class.java)) {
            result.putSerializable("itemOrder", this.itemOrder as Serializable?)
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(ItemOrder::class.java)) {
            result.set("itemOrder", this.itemOrder as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ItemOrder::class.java)) {
            result.set("itemOrder", this.itemOrder as Serializable?)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OrderFragmentArgs {
            // Uses this class's loader so that the stored ItemOrder can be rebuilt when the
            // bundle's contents are read.
            bundle.classLoader = OrderFragmentArgs::class.java.classLoader
            val __itemOrder : ItemOrder?
            if (bundle.containsKey("itemOrder")) {
                if (Parcelable::class.java.isAssignableFrom(ItemOrder::class.java) ||
                        Serializable::class.java.isAssignableFrom(ItemOrder::class.java)) {
                    // The value is read untyped and cast, so a null stored under the key still
                    // gives a null item.
                    __itemOrder = bundle.get("itemOrder") as ItemOrder?
                } else {
                    throw UnsupportedOperationException(ItemOrder::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // A missing key gives the same result as the default constructor argument, so
                // callers cannot tell it apart from an explicit null.
                __itemOrder = null
            }
            return OrderFragmentArgs(__itemOrder)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): OrderFragmentArgs {
            val __itemOrder : ItemOrder?
            if (savedStateHandle.contains("itemOrder")) {
                if (Parcelable::class.java.isAssignableFrom(ItemOrder::class.java) ||
                        Serializable::class.java.isAssignableFrom(ItemOrder::class.java)) {
                    __itemOrder = savedStateHandle.get<ItemOrder?>("itemOrder")
                } else {
                    throw UnsupportedOperationException(ItemOrder::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __itemOrder = null
            }
            return OrderFragmentArgs(__itemOrder)
        }
    }
}
