/*
 * Checks how the server's certificate reaches the app. Starting MainActivity until the login
 * screen shows must leave the certificate text in CertificateRepository and in
 * Security.certificationAuthority. CertificateExchangeUseCase must then ask for an update only
 * when nothing is stored or the stored hash differs from the server's. Both tests compare against
 * the text of target/stub/cert.pem.
 */
package com.example.app_drop_shipping

import com.example.app_drop_shipping.data.Security
import com.example.app_drop_shipping.domain.model.JSLCertificate
import com.example.app_drop_shipping.domain.repository.CertificateRepository
import com.example.app_drop_shipping.domain.usecase.CertificateExchangeUseCase
import com.example.app_drop_shipping.framework.presentation.login.LoginFragment
import com.example.app_drop_shipping.ui.MainActivity
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

class CertificateTest : AppTest() {

    /**
     * The relative path resolves against the process working directory, and it is read when each
     * test instance is built, so a missing file fails every test here.
     */
    private val serverCertificate = File("target/stub/cert.pem").readText()

    @Test
    fun theLoginScreenStoresTheServersCertificate() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitUntil("login screen") { shown(activity, R.id.fragment_main) is LoginFragment }
        val stored = runBlocking { koin<CertificateRepository>().get() }
        assertEquals(serverCertificate, stored?.blob)
        assertEquals(serverCertificate, Security.certificationAuthority)
    }

    @Test
    fun anUpdateIsNeededOnlyWhenNoneIsStoredOrTheServersHashDiffers() = runBlocking {
        val exchange = koin<CertificateExchangeUseCase>()
        val repository = koin<CertificateRepository>()
        // A fresh store holds no certificate, so an update is needed. After one successful update
        // the hashes match and no further update is needed.
        assertTrue(exchange.checkIfUpdateIsNeeded())
        assertTrue(exchange.updateCertificate())
        assertFalse(exchange.checkIfUpdateIsNeeded())
        // Replacing the row with hash "old" must make the hash comparison ask for an update again,
        // and the update must store the server's text once more.
        repository.delete()
        repository.insert(JSLCertificate(hash = "old", blob = "old certificate"))
        assertTrue(exchange.checkIfUpdateIsNeeded())
        assertTrue(exchange.updateCertificate())
        assertEquals(serverCertificate, exchange.getCertificateString())
    }
}
