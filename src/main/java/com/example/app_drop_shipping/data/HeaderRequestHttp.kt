/*
 * Builds the OkHttpClient used for the app's HTTP calls, with TLS set up from embedded certificate
 * text and a network interceptor that adds fixed query parameters and headers to every request.
 * The headerOkHttpClient getter parses a CA string from Security into a keystore-backed trust
 * manager and calls getCertification for the SSLContext whose socket factory performs the
 * handshake. getCertification chooses its trust manager by BuildConfig.DEBUG. Apart from the
 * certificate parse inside getCertification, which is caught, failures leave the getter as the
 * declared checked exceptions and reach callers such as RetrofitApi.
 */
package com.example.app_drop_shipping.data

import android.util.Log
import com.example.app_drop_shipping.BuildConfig
import com.example.app_drop_shipping.utils.SafeCrashlytics
import java.io.ByteArrayInputStream
import java.io.IOException
import java.io.InputStream
import java.security.KeyManagementException
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.cert.Certificate
import java.security.cert.CertificateException
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response

object HeaderRequestHttp {

    private var httpClient: OkHttpClient? = null

    @Throws(
        IOException::class,
        KeyManagementException::class,
        KeyStoreException::class,
        NoSuchAlgorithmException::class,
        CertificateException::class
    )
    /**
     * Builds a TLS SSLContext by parsing the embedded PEM into a single-entry keystore and
     * wrapping that keystore in a default-algorithm TrustManagerFactory. It then initializes the
     * context with either that factory's trust managers or the custom manager below.
     */
    private fun getCertification(): SSLContext {
        // Load CAs from an InputStream
        val cf: CertificateFactory = CertificateFactory.getInstance("X.509")

        // The PEM text is converted to bytes so that CertificateFactory can read it as a stream.
        val caInput: InputStream = ByteArrayInputStream(
            "-----BEGIN CERTIFICATE-----\nMIIGIDCCBQigAwIBAgIQDe6LzIVgssWiuONnjwEmHDANBgkqhkiG9w0BAQsFADBe\nMQswCQYDVQQGEwJVUzEVMBMGA1UEChMMRGlnaUNlcnQgSW5jMRkwFwYDVQQLExB3\nd3cuZGlnaWNlcnQuY29tMR0wGwYDVQQDExRUaGF3dGUgVExTIFJTQSBDQSBHMTAe\nFw0yMzA4MjIwMDAwMDBaFw0yNDA5MjEyMzU5NTlaMBsxGTAXBgNVBAMMECouZ3Vh\ncmFueS5jb20uYnIwggEiMA0GCSqGSIb3DQEBAQUAA4IBDwAwggEKAoIBAQCwXM4V\nLm3He1fs56bQy1qi6kz9aiIKLesYbw0gqvBJimt+ncHZrNsqEy9ZGf4/0Z+ri+4I\ndhl9tpunJepIwxIFyieUoolOOb6/1pr5BDgim9UASaoCrlaDiNPzcNOWJjS/uLBJ\nlyhntILSHjJeaOW3tHpOCEB5U4PZLyrmmXtJ6GvU2GsBWEbp0elzWmOb/lwraSHy\nL1Lu7hXmPHDHLB1Wzz8l9Kwux5o/0OWLeY5pSqzBedWQN3PjAf6XoyN/QnsygEFR\ncts310pFfzWdiHc7fYy4o7k062gAvvyjcs+6JpFo4DX5S7xQdspz74r/s0ktfV3M\nhxiDV4uiCN2H/eaNAgMBAAGjggMbMIIDFzAfBgNVHSMEGDAWgBSljP4yzOsPLNQZ\nxgi4ACSIXcPFtzAdBgNVHQ4EFgQUxne6AysRQaprj2F778au8G88CqQwKwYDVR0R\nBCQwIoIQKi5ndWFyYW55LmNvbS5icoIOZ3VhcmFueS5jb20uYnIwDgYDVR0PAQH/\nBAQDAgWgMB0GA1UdJQQWMBQGCCsGAQUFBwMBBggrBgEFBQcDAjA7BgNVHR8ENDAy\nMDCgLqAshipodHRwOi8vY2RwLnRoYXd0ZS5jb20vVGhhd3RlVExTUlNBQ0FHMS5j\ncmwwPgYDVR0gBDcwNTAzBgZngQwBAgEwKTAnBggrBgEFBQcCARYbaHR0cDovL3d3\ndy5kaWdpY2VydC5jb20vQ1BTMHAGCCsGAQUFBwEBBGQwYjAkBggrBgEFBQcwAYYY\naHR0cDovL3N0YXR1cy50aGF3dGUuY29tMDoGCCsGAQUFBzAChi5odHRwOi8vY2Fj\nZXJ0cy50aGF3dGUuY29tL1RoYXd0ZVRMU1JTQUNBRzEuY3J0MAkGA1UdEwQCMAAw\nggF9BgorBgEEAdZ5AgQCBIIBbQSCAWkBZwB1AO7N0GTV2xrOxVy3nbTNE6Iyh0Z8\nvOzew1FIWUZxH7WbAAABih1bKJUAAAQDAEYwRAIgUYEk3AGX08D5SppImNIN5nYC\np04J24a7XdmpJxR7DJwCIFxJ8iCxOt9odk2IRGM5OVd0MzqbgJgBgEDsza7eZgVX\nAHYASLDja9qmRzQP5WoC+p0w6xxSActW3SyB2bu/qznYhHMAAAGKHVsoiAAABAMA\nRzBFAiAhx3fKWdvGacMdPwJ9bk+R5YVzYH8M4MnwfFY0w2dU1QIhAPpxVQceX1X6\nmSNvFE3hbwbfBsjWPUr3k5NABoLsxJ4QAHYA2ra/az+1tiKfm8K7XGvocJFxbLtR\nhIU0vaQ9MEjX+6sAAAGKHVsoVgAABAMARzBFAiArr6D6ZFQWASBAYk8oVm3apcEF\nhTUjkgxc2WTMq6/lrgIhALpmrDNwdK3FQissWtG5nHV3nlG4IHa5rKBV2xV/PLOH\nMA0GCSqGSIb3DQEBCwUAA4IBAQBcbxI38YiZgJ+chBIP0nPYqf4AMe+NMDWEMG+z\nhcu/xAUCLlLy3+UtlUNAuADiLwo+zR7oAspCeZenLi5cI2/tZL/QxDidAJuF6kSe\n9QWSlOdoSrWUktDSS5/e6F7mKpY2ENUcORAhiLg3LUv+45mE63H9ZEAFv7icTLBn\nUFtcUmlXtWS22CtPBO6CMY7uBg+3VlyLHwIZD6CLq9LA7a8fx3iVBxWhqw3L8mKd\nLPqGZOkFH1r9uBymCyoWTho5PZbWajgmqwRXBS9uP9kiVXvbRjdxj3c0JYxsCPer\njqNMSgVEEB/F+1JAqSaOWmgEDru5oXA+0urLbJbIrX9rITRI\n-----END CERTIFICATE-----"
                .toByteArray()
        )

        // A parse failure is reported to SafeCrashlytics and printed, and ca becomes null rather
        // than the method aborting; finally closes the stream on both paths.
        val ca: Certificate? = try {
            cf.generateCertificate(caInput)
        } catch (e: Exception){
            SafeCrashlytics.logException(e)
            e.printStackTrace()
            null
        } finally {
            caInput.close()
        }

        // Create a KeyStore containing our trusted CAs
        val keyStoreType = KeyStore.getDefaultType()
        val keyStore = KeyStore.getInstance(keyStoreType)
        // Loading with a null stream creates an empty keystore, and setCertificateEntry throws
        // KeyStoreException on a keystore that was never loaded.
        keyStore.load(null, null)
        // When ca is null the keystore stays empty, so tmf gets no trust anchors and the release
        // branch accepts no server chain.
        if (ca != null) {
            keyStore.setCertificateEntry("ca", ca)
        }

        // Create a TrustManager that trusts the CAs in our KeyStore
        val tmfAlgorithm = TrustManagerFactory.getDefaultAlgorithm()
        val tmf = TrustManagerFactory.getInstance(tmfAlgorithm)
        tmf.init(keyStore)

        // Create an SSLContext that uses our TrustManager
        val sslContext = SSLContext.getInstance("TLS")

        if (BuildConfig.DEBUG) {
            // debug builds accept any server certificate
            sslContext.init(null, arrayOf(object : X509TrustManager {
                override fun checkClientTrusted(
                    chain: Array<out X509Certificate>?,
                    authType: String?
                ) {
                }

                override fun checkServerTrusted(
                    chain: Array<out X509Certificate>?,
                    authType: String?
                ) {
                }

                override fun getAcceptedIssuers(): Array<X509Certificate> = arrayOf()
            }), null)
        } else {
            // Release path: a server chain must lead to the certificate stored under alias ca. The
            // null key managers and SecureRandom select the provider defaults.
            sslContext.init(null, tmf.trustManagers, null)
        }

        // The getter uses only socketFactory from the returned context.
        return sslContext
    }

    /**
     * Each access either returns httpClient or runs the full certificate and builder setup below.
     */
    val headerOkHttpClient: OkHttpClient
        @Throws(
            IOException::class,
            InterruptedException::class,
            KeyManagementException::class,
            KeyStoreException::class,
            NoSuchAlgorithmException::class,
            CertificateException::class
        )
        get() {
            // A non-null httpClient skips all certificate parsing and client building below.
            if (httpClient!=null) {
                return httpClient!!
            } else {

                val tmf: TrustManagerFactory = TrustManagerFactory.getInstance(
                    TrustManagerFactory.getDefaultAlgorithm()
                )

                val ks: KeyStore = KeyStore.getInstance(KeyStore.getDefaultType())

                val cf: CertificateFactory = CertificateFactory.getInstance("X.509")

                // Security.certificationAuthority is parsed as the CA for the trust manager passed
                // to OkHttp. Unlike in getCertification, a parse failure here is not caught and
                // leaves the getter as a CertificateException.
                val caInput: InputStream =
                    ByteArrayInputStream(Security.certificationAuthority?.toByteArray())

                val ca: Certificate = cf.generateCertificate(caInput)

                ks.load(null, null)
                ks.setCertificateEntry("ca", ca)
                tmf.init(ks)

                // The socket factory from getCertification performs the handshake, and the trust
                // manager built from ks is the separate argument OkHttp requires alongside it. All
                // four timeouts are 60 minutes, so a stalled connect, read, write or whole call
                // can wait up to an hour before failing. With retryOnConnectionFailure(false), a
                // connection failure goes straight to the caller.
                val client = OkHttpClient().newBuilder()
                    .sslSocketFactory(
                        getCertification().socketFactory,
                        tmf.trustManagers[0] as X509TrustManager
                    )
                    .connectTimeout(60, TimeUnit.MINUTES)
                    .readTimeout(60, TimeUnit.MINUTES)
                    .writeTimeout(60, TimeUnit.MINUTES)
                    .callTimeout(60, TimeUnit.MINUTES)
                    .retryOnConnectionFailure(false)



                // A network interceptor runs for each request actually sent over a connection, so
                // the changes below apply to every call made through this client.
                client.addNetworkInterceptor(object : Interceptor {
                    @Throws(IOException::class)
                    override fun intercept(chain: Interceptor.Chain): Response {

                        // chain.request() gives the request as it is about to go out; the
                        // interceptor swaps it for a rebuilt copy.
                        var request = chain.request()
                        var originalHttpUrl: HttpUrl? = request.url

                        Log.e("SERVICE", "$request, originalHttpUrl $originalHttpUrl")

                        // Appends charset, Content-Type and Accept as query parameters, in that
                        // order. For example, a POST to loginSelfCheckout leaves with those three
                        // parameters added after its path. addQueryParameter appends, so a URL
                        // that already carries one of these names ends up with it twice.
                        val url = originalHttpUrl?.newBuilder()
                            ?.addQueryParameter("charset", "utf-8")
                            ?.addQueryParameter("Content-Type", "application/json")
                            ?.addQueryParameter("Accept", "application/json")
                            ?.build()

                        // addHeader adds rather than replaces, so any existing header with the
                        // same name is kept. Connection: close asks the server to close the
                        // connection after the response, and Authorization takes the value read
                        // from Security for each request.
                        request =
                            request
                                .newBuilder()
                                .addHeader("Connection", "close")
                                .addHeader("Authorization", Security.authorization)
                                .url(url!!)
                                .build()

                        // Passes the rewritten request on and returns its response unchanged.
                        return chain.proceed(request)

                    }
                })

                return client.build()
            }
        }
}
