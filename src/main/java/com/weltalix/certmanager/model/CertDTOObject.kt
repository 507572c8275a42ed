package com.weltalix.certmanager.model

/**
 * What the certificate server's answers are read into (see DTOHelper).
 */
abstract class CertDTOObject
