/*
 * Keeps one locally stored certificate in step with a remote certificate service.
 * checkIfUpdateIsNeeded compares the stored hash with the remote hash, which is looked up by app
 * name. updateCertificate fetches that hash, then fetches the blob by the hash's uuid, and
 * replaces the stored row. Remote calls run on the IO dispatcher.
 */
package com.example.app_drop_shipping.domain.usecase

import com.example.app_drop_shipping.domain.model.JSLCertificate
import com.example.app_drop_shipping.domain.repository.CertificateRepository
import com.example.app_drop_shipping.utils.printDebug
import com.weltalix.certmanager.CertManager
import com.weltalix.certmanager.model.CertBlob
import com.weltalix.certmanager.model.CertHash
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

/**
 * Calls the certificate server and updates the local certificate if it's needed.
 */
class CertificateExchangeUseCase(
    private val certificateRepository: CertificateRepository
) {

    /**
     * Returns true when nothing is stored. Otherwise it returns true only if the remote hash was
     * fetched and differs from the stored one, so a null remote result reports that no update is
     * needed.
     */
    suspend fun checkIfUpdateIsNeeded(): Boolean = coroutineScope {
        val local = certificateRepository.get()
            ?: //if local is null, we need to download new
            return@coroutineScope true

        val externalHash = getRemoteCertHash()

        return@coroutineScope (externalHash != null) && (externalHash?.hash != local.hash)
    }

    /**
     * Returns null when no certificate is stored.
     */
    suspend fun getCertificateString(): String? {
        val certificateInDatabase = certificateRepository.get()
        return certificateInDatabase?.blob
    }


    internal suspend fun getRemoteCertHash(): CertHash?  = coroutineScope{
        withContext(Dispatchers.IO){
            val getHashRoutine = async { CertManager.hashFromAppName(APP_NAME) }
            getHashRoutine.await()
        }
    }

    internal suspend fun getRemoteCertificateBlob(uuid: String): CertBlob?  = coroutineScope {
        withContext(Dispatchers.IO){
            val getBlobRoutine = async { CertManager.certificateFromUuid(uuid) }
            getBlobRoutine.await()
        }
    }



    /**
     * Returns false, leaving storage untouched, if either remote lookup yields null. The blob is
     * requested with the uuid taken from the hash response.
     */
    suspend fun updateCertificate(): Boolean = coroutineScope {
        val TAG = "CertificateExchangeUseCase"
        printDebug("--- $TAG - updating certificate...")
        withContext(Dispatchers.IO) {
            val updateRoutine = async {

                val certificateHash = getRemoteCertHash()

                certificateHash ?: return@async false

                val certificateBlob: CertBlob = getRemoteCertificateBlob(uuid = certificateHash.uuid)
                    ?: return@async false

                //clear table and insert new certificate
                certificateRepository.delete()
                // The stored hash comes from the blob response, not from the earlier hash
                // response.
                certificateRepository.insert(
                    JSLCertificate(
                        hash = certificateBlob.hash,
                        blob = certificateBlob.blob
                    )
                )
                return@async true
            }
            updateRoutine.await()
        }
    }

    companion object {
        /**
         * Name sent to the remote service when looking up this app's certificate hash.
         */
        const val APP_NAME = "jvendas"
    }

}
