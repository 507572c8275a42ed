/*
 * Declares the app's backend endpoints as Retrofit POST calls, each sending a request object as
 * the JSON body and decoding the reply into a response type. The companion exposes two
 * implementations of the same interface that differ only in base URL. Both are built on
 * HeaderRequestHttp's client, so every call gets its TLS setup, query parameters and headers. Each
 * getter access builds a new Gson, Retrofit and proxy, and nothing is sent until the caller
 * executes or enqueues a returned Call.
 */
package com.example.app_drop_shipping.data

import com.example.app_drop_shipping.data.remote.request.RequestAskDistributorItems
import com.example.app_drop_shipping.data.remote.request.RequestConfirmSeparation
import com.example.app_drop_shipping.data.remote.request.RequestFinalizeOrder
import com.example.app_drop_shipping.data.remote.request.RequestGenerateDistributorOrder
import com.example.app_drop_shipping.data.remote.request.RequestListOrder
import com.example.app_drop_shipping.data.remote.request.RequestLogin
import com.example.app_drop_shipping.data.remote.request.RequestRemoveProductDistributor
import com.example.app_drop_shipping.data.remote.response.ResponseInfo
import com.example.app_drop_shipping.data.remote.response.ResponseLogin
import com.example.app_drop_shipping.data.remote.response.ResponseOrderList
import com.google.gson.GsonBuilder
import java.io.IOException
import java.security.KeyManagementException
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.cert.CertificateException
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.POST

interface RetrofitApi {

    @POST("loginSelfCheckout")
    fun requestLogin(@Body args: RequestLogin): Call<ResponseLogin>

    @POST("geraPedSelfAbast")
    fun requestGenerateDistributorOrder(@Body args : RequestGenerateDistributorOrder): Call<ResponseInfo>

    @POST("listaItensFaltantesSelfCheckout")
    fun requestAskDistributorItemsOrder(@Body args: RequestAskDistributorItems): Call<ResponseInfo>

    @POST("cancelaItemSelfCheckout")
    fun requestRemoveProductDistributor(@Body args : RequestRemoveProductDistributor): Call<ResponseInfo>

    @POST("confirmaItemSelfCheckout")
    fun requestConfirmSeparation(@Body args: RequestConfirmSeparation): Call<ResponseInfo>

    @POST("listaPedidoSelfCheckout")
    fun requestOrderList(@Body args : RequestListOrder): Call<ResponseOrderList>

    @POST("geraOrcamentoSelfChecout")
    fun requestFinalizeOrder(@Body args: RequestFinalizeOrder): Call<ResponseInfo>

    companion object {

        // Implementation rooted at the B2B host; the exceptions declared here come from
        // HeaderRequestHttp.headerOkHttpClient.
        val serviceB2b: RetrofitApi
            @Throws(
                IOException::class,
                InterruptedException::class,
                KeyManagementException::class,
                KeyStoreException::class,
                NoSuchAlgorithmException::class,
                CertificateException::class
            )
            get() {
            val url = "https://api-b2b.shop.example/"

            // Lenient parsing lets Gson accept JSON that strict mode rejects, such as unquoted
            // names.
            val gson = GsonBuilder()
                .setLenient()
                .create()

            val retrofit = Retrofit.Builder()
                .baseUrl(url)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(HeaderRequestHttp.headerOkHttpClient)
                .build()

            // create returns a dynamic proxy whose methods turn the annotations above into Call
            // objects.
            return retrofit.create<RetrofitApi>(RetrofitApi::class.java)

        }

        // Built the same way as serviceB2b but with the general service host; the two getters
        // share no Retrofit instance.
        val service: RetrofitApi
            @Throws(
                IOException::class,
                InterruptedException::class,
                KeyManagementException::class,
                KeyStoreException::class,
                NoSuchAlgorithmException::class,
                CertificateException::class
            )
            get() {
            // The base URL ends with a slash, which Retrofit requires for relative endpoint paths
            // to resolve under it.
            val url = "https://service.shop.example/"

            val gson = GsonBuilder()
                .setLenient()
                .create()

            val retrofit = Retrofit.Builder()
                .baseUrl(url)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(HeaderRequestHttp.headerOkHttpClient)
                .build()

            return retrofit.create<RetrofitApi>(RetrofitApi::class.java)

        }

    }

}
