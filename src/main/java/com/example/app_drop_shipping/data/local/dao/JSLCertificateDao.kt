/*
 * Suspend Room access to the jslCertificate table, read as a single slot: insert replaces on a key
 * conflict, get returns the first row or null, and delete clears every row.
 */
package com.example.app_drop_shipping.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.example.app_drop_shipping.domain.model.JSLCertificate

@Dao
interface JSLCertificateDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(certificate: JSLCertificate)

    @Query("SELECT * FROM jslCertificate LIMIT 1")
    suspend fun get(): JSLCertificate?

    @Query("DELETE FROM jslCertificate")
    suspend fun delete()
}
