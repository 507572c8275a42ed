/*
 * Passes etiquette requests straight to EtiquetteRepository through two overloads of execute, with
 * no logic of its own.
 */
package com.example.app_drop_shipping.domain.usecase

import androidx.lifecycle.LiveData
import com.example.app_drop_shipping.domain.model.ItemOrder
import com.example.app_drop_shipping.domain.repository.EtiquetteRepository
import com.example.app_drop_shipping.framework.presentation.collect_product.StateCollectProduct

class EtiquetteUseCase(private val repository: EtiquetteRepository) {
    /**
     * This overload is chosen by passing an ItemOrder: it suspends and closes the etiquette.
     */
    suspend fun execute(itemOrder: ItemOrder): StateCollectProduct {
        return repository.closerEtiquette(itemOrder)
    }

    /**
     * This overload takes no argument and does not suspend; it returns the box count as LiveData.
     */
    fun execute(): LiveData<Int> {
        return repository.etiquetteCountBox()
    }

}
