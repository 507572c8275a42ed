/*
 * Reads all etiquettes, and reopens one by running reopen updates in both the item etiquette DAO
 * and the etiquette DAO, keyed by order ID and tag ID.
 */
package com.example.app_drop_shipping.data.repository

import com.example.app_drop_shipping.data.local.dao.EtiquetteDao
import com.example.app_drop_shipping.data.local.dao.ItemEtiquetteDao
import com.example.app_drop_shipping.domain.model.Etiquette
import com.example.app_drop_shipping.domain.repository.ItemEtiquetteRepository

class ItemEtiquetteRepositoryImp constructor(
    private val itemEtiquetteDao: ItemEtiquetteDao,
    private val etiquetteDao: EtiquetteDao
) : ItemEtiquetteRepository {

    override suspend fun getEtiquette(): MutableList<Etiquette> {
        return etiquetteDao.getAll()
    }

    override suspend fun reopenUpdateEtiquette(etiquette: Etiquette, returnEtiquette: (Etiquette) -> Unit) {
        itemEtiquetteDao.updateReOpenEtiquette(etiquette.orderId, etiquette.tagId)
        etiquetteDao.updateReOpenEtiquette(etiquette.orderId, etiquette.tagId)
        // The row is read again after both updates so the callback gets its stored state. If no
        // row matches, the callback is never called.
        val insertEtiquette = etiquetteDao.getEtiquette(etiquette.orderId, etiquette.tagId)
        insertEtiquette?.let(returnEtiquette)
    }
}
