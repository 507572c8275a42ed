/*
 * Passes Etiquette loading and reopening straight to ItemEtiquetteRepository with no logic of its
 * own.
 */
package com.example.app_drop_shipping.domain.usecase

import com.example.app_drop_shipping.domain.model.Etiquette
import com.example.app_drop_shipping.domain.repository.ItemEtiquetteRepository

class ItemEtiquetteUseCase(private val repository: ItemEtiquetteRepository) {
    suspend fun execute(): List<Etiquette> {
        return repository.getEtiquette()
    }

    /**
     * Nothing is returned here; the caller gets the updated Etiquette only when the repository
     * invokes returnEtiquette.
     */
    suspend fun reopenUpdateEtiquette(etiquette: Etiquette, returnEtiquette: (Etiquette) -> Unit) {
        repository.reopenUpdateEtiquette(etiquette, returnEtiquette)
    }
}
