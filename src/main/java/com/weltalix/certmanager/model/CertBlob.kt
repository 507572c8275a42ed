package com.weltalix.certmanager.model

/**
 * A certificate from the certificate server: blob is its PEM text, hash identifies it.
 */
data class CertBlob(
    val hash: String,
    val blob: String
): CertDTOObject()
