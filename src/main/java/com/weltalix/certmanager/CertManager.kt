/*
 * Fetches certificate data over HTTP from suspend functions. Each call builds a relative path from
 * its argument and asks a new connector from the factory for it on the IO dispatcher, then returns
 * the result cast to the requested type.
 */
package com.weltalix.certmanager

import com.weltalix.certmanager.factory.CertManagerHttpConnectorFactory
import com.weltalix.certmanager.model.CertBlob
import com.weltalix.certmanager.model.CertHash
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

class CertManager {
    companion object {
        suspend fun hashFromAppName(appName: String): CertHash? = coroutineScope {
            withContext(Dispatchers.IO) {
                val routine = async {
                    // A null from get comes back as null, and a result of any other type throws
                    // ClassCastException.
                    CertManagerHttpConnectorFactory.getNewInstance().get(
                        "hash/byapp/" + appName,
                        CertHash::class.java
                    ) as CertHash?
                }
                routine.await()
            }
        }

        suspend fun certificateFromUuid(uuid: String): CertBlob? = coroutineScope {
            withContext(Dispatchers.IO) {
                val routine = async {
                    // For example, uuid abc requests certificate/abc.
                    CertManagerHttpConnectorFactory.getNewInstance().get(
                        "certificate/" + uuid,
                        CertBlob::class.java
                    ) as CertBlob?
                }
                routine.await()
            }
        }
    }
}
