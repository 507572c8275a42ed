/*
 * Room access to the orderEstimate table, with observable and blocking reads of the whole table or
 * of one orderId, plus insert, update and delete.
 */
package com.example.app_drop_shipping.data.local.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.example.app_drop_shipping.domain.model.OrderEstimate

@Dao
interface OrderEstimateDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg orderEstimate: OrderEstimate)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(orderEstimate: OrderEstimate)

    /**
     * A LiveData holding a single object emits the first row of the result, or null when the table
     * is empty.
     */
    @Query("SELECT * FROM orderEstimate")
    fun getOrder(): LiveData<OrderEstimate>

    /**
     * The blocking counterpart of getOrder. There is no ORDER BY or LIMIT, so the row returned as
     * first follows SQLite's scan order.
     */
    @Query("SELECT * FROM orderEstimate")
    fun getFirstOrder(): OrderEstimate?

    @Query("SELECT * FROM orderEstimate WHERE orderId = :orderId")
    fun getOrderId(orderId: String): OrderEstimate?

    @Query("SELECT * FROM orderEstimate")
    fun getAll(): MutableList<OrderEstimate>

    @Query("DELETE FROM orderEstimate")
    fun deleteAll()

    @Delete(entity = OrderEstimate::class)
    fun delete(orderEstimate: OrderEstimate)
}
