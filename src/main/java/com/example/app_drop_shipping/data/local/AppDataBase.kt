/*
 * Declares the Room database that holds the app's local tables, one per entity in the annotation,
 * and hands out a DAO for each. Room generates the concrete subclass, which implements every
 * abstract DAO getter. Callers take DAOs from a built instance and do not construct them. The
 * version is 1 and no migrations appear, so any change to these entities' schema needs a version
 * change before Room will open the database.
 */
package com.example.app_drop_shipping.data.local

import androidx.room.Database
import androidx.room.RoomDatabase
import com.example.app_drop_shipping.data.local.dao.ClientDao
import com.example.app_drop_shipping.data.local.dao.DistributorOrderDao
import com.example.app_drop_shipping.data.local.dao.EtiquetteDao
import com.example.app_drop_shipping.data.local.dao.EtiquetteDao_Impl
import com.example.app_drop_shipping.data.local.dao.ItemEtiquetteDao
import com.example.app_drop_shipping.data.local.dao.ItemOrderDao
import com.example.app_drop_shipping.data.local.dao.JSLCertificateDao
import com.example.app_drop_shipping.data.local.dao.LoginDao
import com.example.app_drop_shipping.data.local.dao.OrderEstimateDao
import com.example.app_drop_shipping.domain.model.Client
import com.example.app_drop_shipping.domain.model.DistributorOrder
import com.example.app_drop_shipping.domain.model.Etiquette
import com.example.app_drop_shipping.domain.model.ItemEtiquette
import com.example.app_drop_shipping.domain.model.ItemOrder
import com.example.app_drop_shipping.domain.model.JSLCertificate
import com.example.app_drop_shipping.domain.model.Login
import com.example.app_drop_shipping.domain.model.OrderEstimate

/**
 * Each entity listed here becomes a table, and a DAO query that names a table not backed by an
 * entity in this array fails at compile time.
 */
@Database(
    entities = [Login::class, ItemOrder::class, Etiquette::class, JSLCertificate::class,
        ItemEtiquette::class, Client::class, DistributorOrder::class, OrderEstimate::class],
    version = 1
)
abstract class AppDataBase : RoomDatabase(){
    /**
     * Room's generated subclass implements each abstract getter and returns a DAO bound to this
     * database instance.
     */
    abstract val loginDao: LoginDao
    abstract val itemOrderDao: ItemOrderDao
    // Hand-written (EtiquetteDao_Impl), so Room neither takes it as a member nor generates it
    val etiquetteDao: EtiquetteDao by lazy { EtiquetteDao_Impl(this) }
    abstract val jslCertificateDao: JSLCertificateDao
    abstract val itemEtiquetteDao: ItemEtiquetteDao
    abstract val clientDao: ClientDao
    abstract val distributorOrderDao: DistributorOrderDao
    abstract val orderEstimateDao: OrderEstimateDao
}
