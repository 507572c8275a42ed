package com.example.app_drop_shipping.data

import com.example.app_drop_shipping.App
import com.example.app_drop_shipping.R
import com.example.app_drop_shipping.domain.usecase.CertificateExchangeUseCase
import kotlinx.coroutines.runBlocking
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * What the HTTP clients present and trust: the certificate stored by the certificate exchange,
 * read once and kept until clearCertificationAuthority(), and the token sent as Authorization.
 */
object Security : KoinComponent {

    private var certificate: String? = null

    val certificationAuthority: String?
        get() {
            if (certificate == null) {
                certificate = runBlocking { get<CertificateExchangeUseCase>().getCertificateString() }
            }
            return certificate
        }

    val authorization: String
        get() = App.context.getString(R.string.authorization_token)

    fun clearCertificationAuthority() {
        certificate = null
    }
}
