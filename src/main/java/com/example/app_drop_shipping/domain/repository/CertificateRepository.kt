/*
 * Declares suspending storage for at most one JSLCertificate, which can be read (null when
 * absent), inserted or deleted.
 */
package com.example.app_drop_shipping.domain.repository

import com.example.app_drop_shipping.domain.model.JSLCertificate

interface CertificateRepository {
    suspend fun get(): JSLCertificate?
    suspend fun insert(certificate: JSLCertificate)
    suspend fun delete()
}
