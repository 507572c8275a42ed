/*
 * Sends the first stored order estimate to the remote finalize endpoint and maps the outcome to a
 * presentation State. The send step reads the client and shop IDs from the local order, awaits the
 * Retrofit call, and turns exceptions, rejected replies and non-2xx statuses into distinct error
 * messages. The other methods pass DAO queries through as LiveData, so observers see counts and
 * totals change as the local tables change.
 */
package com.example.app_drop_shipping.data.repository

import android.util.Log
import androidx.lifecycle.LiveData
import com.example.app_drop_shipping.data.RetrofitApi
import com.example.app_drop_shipping.data.local.dao.EtiquetteDao
import com.example.app_drop_shipping.data.local.dao.ItemOrderDao
import com.example.app_drop_shipping.data.local.dao.OrderEstimateDao
import com.example.app_drop_shipping.data.remote.request.RequestFinalizeOrder
import com.example.app_drop_shipping.data.remote.response.ResponseInfo
import com.example.app_drop_shipping.domain.model.OrderEstimate
import com.example.app_drop_shipping.domain.repository.FinalizeRepository
import com.example.app_drop_shipping.framework.presentation.State
import com.example.app_drop_shipping.utils.SafeCrashlytics
import retrofit2.Call
import retrofit2.awaitResponse

class FinalizeRepositoryImp (
    private val itemOrderDao: ItemOrderDao,
    private val orderEstimateDao: OrderEstimateDao,
    private val etiquetteDao: EtiquetteDao
) : FinalizeRepository {

    override suspend fun finalizeOrderService(): State {
        try {
            // The !! throws NullPointerException when no order is stored, and the catch below
            // reports that with the same connection message as a network failure.
            val shoppingOrder = orderEstimateDao.getFirstOrder()!!
            val dataRequest = RequestFinalizeOrder(shoppingOrder.clientId, shoppingOrder.shopId)
            Log.d("REQUEST BODY ", dataRequest.toString())
            val call: Call<ResponseInfo> =
                RetrofitApi.service.requestFinalizeOrder(dataRequest)
            // awaitResponse suspends until the call completes and throws on I/O failure. An HTTP
            // error status does not throw; it only leaves isSuccessful false.
            val awaitResponse = call.awaitResponse()
            Log.d(
                "RESPONSE BODY ",
                awaitResponse.body().toString() + ", RAW " + awaitResponse.raw() + ", isSuccessful " + awaitResponse.isSuccessful
            )
            if (awaitResponse.isSuccessful) {
                val response: ResponseInfo? = awaitResponse.body()
                // A 2xx reply counts as success only when the body parsed and its status flag is
                // true. Otherwise the server's info text is shown, or a default message if the
                // body is missing.
                if (response != null && response.status) {
                    return State.Success(info = response.info)
                }
                return State.Error(message = response?.info ?: "Pedido não Enviado!")
            }
        } catch (e: Exception) {
            SafeCrashlytics.logException(e)
            Log.e("RESPONSE ERROR ", e.toString())
            return State.Error(message = "Verifique sua Conexão com a Internet!")
        }
        // Reached only when the HTTP status was outside 2xx.
        return State.Error(message = "Erro, Pedido não Enviado!")
    }

    override fun getOrderLive(): LiveData<OrderEstimate> {
        return orderEstimateDao.getOrder()
    }

    override fun getQuantityProductsDistinct(): LiveData<Int> {
        return itemOrderDao.getQuantityProductsDistinct()
    }

    override fun getQuantityNotDistributor(): LiveData<Int> {
        return itemOrderDao.getQuantityNotDistributor()
    }

    override fun getItemsCancel(): LiveData<Int> {
        return itemOrderDao.getItemsCancel()
    }

    override fun etiquetteCountBox(): LiveData<Int> {
        return etiquetteDao.getCount()
    }

    override fun quantityTotalItem(): LiveData<Int> {
        return itemOrderDao.getTotalItem()
    }

    override fun getTotalPriceOrder(): LiveData<Double> {
        return itemOrderDao.getTotalPriceOrder()
    }

    override fun getProductsPendents(): LiveData<Int> {
        return itemOrderDao.getProductPendent()
    }

    override fun getDistributorPendent(): LiveData<Int> {
        return itemOrderDao.getDistributorPendent()
    }
}
