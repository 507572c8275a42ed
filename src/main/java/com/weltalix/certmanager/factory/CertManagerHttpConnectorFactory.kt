/*
 * Returns a new CertManagerHttpConnector on each call, so callers never share an instance.
 */
package com.weltalix.certmanager.factory

import com.weltalix.certmanager.connector.CertManagerHttpConnector

class CertManagerHttpConnectorFactory {
    companion object {
        fun getNewInstance(): CertManagerHttpConnector{
            return CertManagerHttpConnector()
        }
    }
}
