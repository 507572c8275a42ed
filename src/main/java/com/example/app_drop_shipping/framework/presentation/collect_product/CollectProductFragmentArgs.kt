/*
 * Carries the optional ItemOrder argument for the collect-product screen to and from a Bundle or a
 * SavedStateHandle under the key "itemOrder". toBundle and toSavedStateHandle store the value as
 * Parcelable or Serializable, whichever ItemOrder implements, checked at run time on its class.
 * fromBundle and fromSavedStateHandle read it back and yield null when the key is absent.
 */
package com.example.app_drop_shipping.framework.presentation.collect_product

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import com.example.app_drop_shipping.domain.model.ItemOrder

import java.io.Serializable

data class CollectProductFragmentArgs(
  val itemOrder: ItemOrder? = null
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tried first, so an ItemOrder that implements both is stored as Parcelable. If
    // it implements neither, nothing is written, the key stays absent, and reading it back gives
    // null.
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
    fun fromBundle(bundle: Bundle): CollectProductFragmentArgs {
      // Setting the class loader lets the bundle rebuild ItemOrder objects from this app's classes
      // when the value is read.
      bundle.classLoader = CollectProductFragmentArgs::class.java.classLoader
      val __itemOrder : ItemOrder?
      if (bundle.containsKey("itemOrder")) {
        // A present key whose ItemOrder type is neither kind throws UnsupportedOperationException
        // instead of giving null.
        if (Parcelable::class.java.isAssignableFrom(ItemOrder::class.java) ||
            Serializable::class.java.isAssignableFrom(ItemOrder::class.java)) {
          __itemOrder = bundle.get("itemOrder") as ItemOrder?
        } else {
          throw UnsupportedOperationException(ItemOrder::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __itemOrder = null
      }
      return CollectProductFragmentArgs(__itemOrder)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CollectProductFragmentArgs {
      val __itemOrder : ItemOrder?
      if (savedStateHandle.contains("itemOrder")) {
        if (Parcelable::class.java.isAssignableFrom(ItemOrder::class.java) ||
            Serializable::class.java.isAssignableFrom(ItemOrder::class.java)) {
          __itemOrder = savedStateHandle.get<Any>("itemOrder") as ItemOrder?
        } else {
          throw UnsupportedOperationException(ItemOrder::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __itemOrder = null
      }
      return CollectProductFragmentArgs(__itemOrder)
    }
  }
}
