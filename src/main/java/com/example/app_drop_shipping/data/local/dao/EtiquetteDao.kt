/*
 * Room queries over the etiquette table, keyed by orderId and etiquetteId, including bulk status
 * changes per order and a live count of rows flagged isSelected. Its implementation comes from
 * AppDataBase's lazily created EtiquetteDao_Impl, not from a Room abstract getter.
 */
package com.example.app_drop_shipping.data.local.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.example.app_drop_shipping.domain.model.Etiquette

@Dao
interface EtiquetteDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg etiquette: Etiquette?)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(etiquette: Etiquette?)

    @Delete(entity = Etiquette::class)
    fun delete(etiquette: Etiquette)

    @Query("SELECT * FROM etiquette")
    fun getAll(): MutableList<Etiquette>

    /**
     * Parameters are bound by name, so it does not matter that the argument order differs from the
     * order in the SQL.
     */
    @Query("SELECT * FROM etiquette WHERE etiquetteId = :etiquetteIdSt AND orderId = :orderIdStr")
    suspend fun getEtiquette(orderIdStr: String, etiquetteIdSt: String) : Etiquette

    /**
     * Moves every row of the order from 'O' to 'P' and returns how many rows changed; 0 means no
     * row was in 'O'.
     */
    @Query("update etiquette set status = 'P' where status = 'O' and orderId = :orderId")
    suspend fun updateCloserEtiquette(orderId: String): Int

    /**
     * Touches only rows that match both ids, moving them from 'C' back to 'O'. The count is 0 when
     * no such row was in 'C'.
     */
    @Query("update etiquette set status = 'O' where status = 'C' and orderId = :orderId and etiquetteId = :etiquetteId")
    suspend fun updateReOpenEtiquette(orderId: String, etiquetteId: String): Int

    @Query("Select count(*) from etiquette where isSelected = 1")
    fun getCount(): LiveData<Int>

}
