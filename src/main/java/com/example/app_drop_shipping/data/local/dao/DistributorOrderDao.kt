/*
 * Room access to the distributorOrder table: insert or replace rows, update one row, read the
 * whole table as a mutable list, or clear it.
 */
package com.example.app_drop_shipping.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.example.app_drop_shipping.domain.model.DistributorOrder

@Dao
interface DistributorOrderDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg distributorOrder: DistributorOrder)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(distributorOrder: DistributorOrder)

    /**
     * This call is neither suspend nor LiveData, so Room rejects it on the main thread unless
     * main-thread queries are enabled.
     */
    @Query("SELECT * FROM distributorOrder")
    fun getOrderDistributor(): MutableList<DistributorOrder>

    @Query("DELETE FROM distributorOrder")
    fun deleteAll()

}
