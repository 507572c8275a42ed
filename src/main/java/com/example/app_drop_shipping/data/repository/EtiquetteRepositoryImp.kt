/*
 * Returns a live etiquette box count from the etiquette DAO. It also closes an order's etiquettes
 * by running the closer update on etiquettes and then on item etiquettes for one order ID, and
 * reports the result as a collect-product state.
 */
package com.example.app_drop_shipping.data.repository

import androidx.lifecycle.LiveData
import com.example.app_drop_shipping.data.local.dao.EtiquetteDao
import com.example.app_drop_shipping.data.local.dao.ItemEtiquetteDao
import com.example.app_drop_shipping.domain.model.ItemOrder
import com.example.app_drop_shipping.domain.repository.EtiquetteRepository
import com.example.app_drop_shipping.framework.presentation.collect_product.StateCollectProduct

class EtiquetteRepositoryImp constructor(
    private val etiquetteDao: EtiquetteDao,
    private val itemEtiquetteDao: ItemEtiquetteDao
) : EtiquetteRepository {

    override fun etiquetteCountBox(): LiveData<Int> {
        return etiquetteDao.getCount()
    }

    override suspend fun closerEtiquette(itemOrder: ItemOrder): StateCollectProduct {
        // Success needs both updates to change at least one row. A zero count from the first skips
        // the second, and the first update is not undone if the second changes nothing.
        if (etiquetteDao.updateCloserEtiquette(itemOrder.orderId) > 0) {
            if (itemEtiquetteDao.updateCloserEtiquette(itemOrder.orderId) > 0){
                return StateCollectProduct.Success(null, info = "GRAVADO")
            }
        }
        return StateCollectProduct.Error(info = "Etiqueta não Gravada!")
    }
}
