/*
 * Room access to itemEtiquette rows, with the same two status changes as EtiquetteDao: 'O' to 'P'
 * for a whole order, and 'C' back to 'O' for one order and etiquette. Nothing here links the two
 * tables, so each DAO's update changes only its own rows.
 */
package com.example.app_drop_shipping.data.local.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.example.app_drop_shipping.domain.model.ItemEtiquette

@Dao
interface ItemEtiquetteDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg itemEtiquette: ItemEtiquette)

    /**
     * Matches the stored row by primary key and returns the number of rows updated; 0 means no
     * stored row had that key.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(itemEtiquette: ItemEtiquette): Int

    @Delete(entity = ItemEtiquette::class)
    fun delete(itemEtiquette: ItemEtiquette)

    @Query("update itemEtiquette set status = 'P' where status = 'O' and orderId = :orderId")
    suspend fun updateCloserEtiquette(orderId: String): Int

    @Query("update itemEtiquette set status = 'O' where status = 'C' and orderId = :orderId and etiquetteId = :etiquetteId")
    suspend fun updateReOpenEtiquette(orderId: String, etiquetteId: String): Int

}
