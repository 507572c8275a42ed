/*
 * Declares how an etiquette is closed for an ItemOrder, reported as a StateCollectProduct, and
 * exposes the box count as observable LiveData.
 */
package com.example.app_drop_shipping.domain.repository

import androidx.lifecycle.LiveData
import com.example.app_drop_shipping.domain.model.ItemOrder
import com.example.app_drop_shipping.framework.presentation.collect_product.StateCollectProduct

interface EtiquetteRepository {
    suspend fun closerEtiquette(itemOrder: ItemOrder): StateCollectProduct
    fun etiquetteCountBox(): LiveData<Int>
}
