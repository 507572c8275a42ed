/*
 * Fetches a resource by path relative to a fixed base URL and parses its JSON body into a
 * CertDTOObject of the requested class. The blocking OkHttp call runs on the IO dispatcher, so
 * callers suspend instead of blocking their own thread.
 */
package com.weltalix.certmanager.connector

import com.weltalix.certmanager.dto.DTOHelper
import com.weltalix.certmanager.model.CertDTOObject
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

class CertManagerHttpConnector: OkHttpClient() {

    suspend fun get(path: String, dtoClass: Class<*>): CertDTOObject? = coroutineScope {
        // The path goes after a slash, so "certs/1" becomes BASE_URL/certs/1.
        val request = Request.Builder().url("$BASE_URL/$path").build()

        withContext(Dispatchers.IO){
            val routine = async {
                try {
                    val response = newCall(request).execute()
                    val responseString = response.body?.string()
                    // The body is read into a string first, because it cannot be read once the
                    // response is closed.
                    response.close()

                    DTOHelper.serializeToClass(responseString!!, dtoClass)
                } catch (e: IOException) {
                    // Network and parsing failures yield no result
                    e.printStackTrace()
                    null
                }
            }

            return@withContext routine.await()
        }
    }

    companion object {
        private const val BASE_URL = "https://api.example"
    }
}
