/*
 * Holds a uuid and its hash, parsed as a CertDTOObject.
 */
package com.weltalix.certmanager.model

data class CertHash(
    val uuid: String,
    val hash: String
): CertDTOObject()
