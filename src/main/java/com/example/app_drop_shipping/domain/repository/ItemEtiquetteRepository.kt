/*
 * Declares loading every Etiquette and reopening one; the updated Etiquette comes back through a
 * callback rather than a return value.
 */
package com.example.app_drop_shipping.domain.repository

import com.example.app_drop_shipping.domain.model.Etiquette

interface ItemEtiquetteRepository {
    suspend fun getEtiquette(): List<Etiquette>
    suspend fun reopenUpdateEtiquette(etiquette: Etiquette, returnEtiquette: (Etiquette) -> Unit)
}
