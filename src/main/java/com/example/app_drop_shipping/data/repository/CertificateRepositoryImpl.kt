/*
 * Forwards get, insert and delete for the JSL certificate straight to its DAO. Get takes no key
 * and may return null, so callers must handle an empty store.
 */
package com.example.app_drop_shipping.data.repository

import com.example.app_drop_shipping.data.local.dao.JSLCertificateDao
import com.example.app_drop_shipping.domain.model.JSLCertificate
import com.example.app_drop_shipping.domain.repository.CertificateRepository

class CertificateRepositoryImpl(private val jslCertificateDao: JSLCertificateDao) : CertificateRepository {

    override suspend fun get(): JSLCertificate? {
        return jslCertificateDao.get()
    }

    override suspend fun insert(certificate: JSLCertificate) {
        jslCertificateDao.insert(certificate)
    }

    override suspend fun delete() {
        jslCertificateDao.delete()
    }
}
