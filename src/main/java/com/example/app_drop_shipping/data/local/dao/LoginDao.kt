/*
 * Room access to the login table. Active rows have status = 1 and are observed through LiveData,
 * and getLoginClient additionally requires a codClient that is not empty.
 */
package com.example.app_drop_shipping.data.local.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.example.app_drop_shipping.domain.model.Login

@Dao
interface LoginDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg login: Login)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(login: Login)

    @Delete(entity = Login::class)
    fun delete(login: Login)

    @Query("SELECT * FROM login where status = 1")
    fun getLogin():LiveData<Login?>

    @Query("SELECT * FROM login where codClient IS NOT NULL AND codClient != '' AND status = 1")
    fun getLoginClient():LiveData<Login>

    @Query("DELETE FROM login")
    fun deleteAll()
    /**
     * Runs the clear and the insert in one transaction, so observers never see an empty table in
     * between. If the insert throws, the transaction rolls back and the old rows stay.
     */
    @Transaction
    fun deleteAndInsert(login: Login){
        deleteAll()
        insert(login)
    }
}
