/*
 * Parses JSON text into a given class with Jackson's Kotlin-aware mapper.
 */
package com.weltalix.certmanager.dto

import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper
import com.weltalix.certmanager.model.CertDTOObject

object DTOHelper {
    @Throws(JsonProcessingException::class)
    fun serializeToClass(content: String, destination: Class<*>): CertDTOObject?{
        val mapper = jacksonObjectMapper()
        // A parsed object that is not a CertDTOObject gives null, while malformed JSON throws.
        return mapper.readValue(content, destination) as? CertDTOObject
    }
}
