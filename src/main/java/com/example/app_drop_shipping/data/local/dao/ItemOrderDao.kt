/*
 * Room queries over the itemOrder table: insert, update and delete, filtering by
 * status_description, and a set of counts and sums. Most of the counts and sums are LiveData, so
 * observers get new values whenever the table changes. Most aggregates depend on the status
 * column, and getProductPendent and getDistributorPendent also count rows whose status is the
 * empty string.
 */
package com.example.app_drop_shipping.data.local.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.example.app_drop_shipping.domain.model.ItemOrder

@Dao
interface ItemOrderDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg itemOrder: ItemOrder)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(itemOrder: ItemOrder) : Int

    @Query("SELECT * FROM itemOrder WHERE status_description = :filter")
    fun getFilterItemOrder(filter: String): MutableList<ItemOrder>

    @Query("SELECT * FROM itemOrder LIMIT 1")
    fun getFirstItemOrder(): ItemOrder?

    @Delete(entity = ItemOrder::class)
    fun delete(itemOrder: ItemOrder)

    @Query("DELETE FROM itemOrder")
    fun deleteAll()

    @Query("SELECT COUNT(*) FROM itemOrder")
    suspend fun getCountAll() : String

    @Query("SELECT * FROM itemOrder LIMIT 1")
    fun getFirstItemOrderLive(): LiveData<ItemOrder?>

    @Query("SELECT * FROM itemOrder")
    fun getAllLive(): LiveData<List<ItemOrder>>

    /**
     * The != test drops rows whose orderExists is NULL, because SQL treats a comparison with NULL
     * as unknown; getTotalItem filters the same way.
     */
    @Query("SELECT COUNT(*) FROM itemOrder where orderExists != 1")
    suspend fun getCountAllPendent() : String

    @Query("SELECT COUNT(*) FROM itemOrder WHERE status = ''")
    fun getProductPendent(): LiveData<Int>

    @Query("SELECT COUNT(*) FROM itemOrder WHERE qtdDevolvida > 0")
    fun getItemsCancel(): LiveData<Int>

    /**
     * SUM returns NULL when no row matches, so observers can receive null.
     */
    @Query("SELECT SUM(quantity) FROM itemOrder where orderExists != 1")
    fun getTotalItem(): LiveData<Int>

    /**
     * Builds one label per status_description. For example, a group 'X' with 3 rows gives 'X -
     * (3)'.
     */
    @Query("SELECT status_description || ' - (' || COUNT(*) || ')' FROM itemOrder GROUP BY status_description")
    suspend fun getStatusAndCount(): List<String>

    @Query("SELECT COUNT(*) FROM itemOrder WHERE status in('', 'DIS')")
    fun getDistributorPendent(): LiveData<Int>

    @Query("SELECT COUNT(*) FROM itemOrder WHERE status = 'DIS'")
    fun isOrderDistributor(): Int

    @Query("SELECT * FROM itemOrder WHERE status in ('DEV', 'DES')")
    fun isOrderConcluded(): Boolean

    /**
     * Only rows whose status is still empty and whose qtdFaturada is at least quantity get the new
     * status. For example, quantity 5 with qtdFaturada 5 qualifies, while qtdFaturada 4 does not.
     * A null description stores NULL.
     */
    @Query("UPDATE itemOrder SET status = :description WHERE  quantity <= qtdFaturada AND status = ''")
    fun updateStatusForOrderDistributor(description: String?)

    /**
     * Rows with a NULL status are also left out of the sum, because != 'DEV' is unknown for NULL.
     */
    @Query("select SUM(netPrice) from itemOrder where status != 'DEV'")
    fun getTotalPriceOrder(): LiveData<Double>

    @Query("select count(distinct productId) from itemOrder")
    fun getQuantityProductsDistinct(): LiveData<Int>

    @Query("select count(distinct productId) from itemOrder where status not in('FAT', 'DES', 'DEV')")
    fun getQuantityNotDistributor(): LiveData<Int>
}
