/*
 * Room access to the client table. updateSelected rewrites the selected flag on every row, so
 * afterwards only rows matching the given clientId have selected = 1. getClientSelect and
 * getClientLive read that row back, either blocking or as observable LiveData.
 */
package com.example.app_drop_shipping.data.local.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.example.app_drop_shipping.domain.model.Client

@Dao
interface ClientDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg client: Client)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(vararg client: Client): Int

    @Query("SELECT * FROM client")
    fun getAll(): LiveData<List<Client>>

    /**
     * Returns null when no row is selected. If several rows are selected, Room returns the first
     * one the cursor yields.
     */
    @Query("SELECT * FROM client where selected = 1")
    fun getClientSelect(): Client?

    @Query("SELECT * FROM client where selected = 1")
    fun getClientLive(): LiveData<Client>

    @Query("DELETE FROM client")
    fun deleteAll()

    // Marks only the given client as selected
    @Query("UPDATE client SET selected = CASE WHEN clientId = :clientId THEN 1 ELSE 0 END")
    fun updateSelected(clientId: String)
}
