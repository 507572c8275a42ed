/*
 * Keeps the local order tables in step with the B2B service and drives product collection. Each
 * sync call builds a request from the selected client or the given item and awaits the Retrofit
 * response. When the body is present and its status is true, the call writes through the DAOs and
 * returns a StateCollectProduct. syncServiceOrder replaces orders, items and distributor orders
 * wholesale. Confirming a separation or asking a distributor records the item against the current
 * etiquette through updateItemOrderAndEtiquette, using GlobalUtils.etiquette or "001" when it is
 * null. The read methods pass DAO LiveData or lists through unchanged.
 */
package com.example.app_drop_shipping.data.repository

import android.util.Log
import androidx.lifecycle.LiveData
import com.example.app_drop_shipping.App
import com.example.app_drop_shipping.R
import com.example.app_drop_shipping.data.RetrofitApi
import com.example.app_drop_shipping.data.local.dao.ClientDao
import com.example.app_drop_shipping.data.local.dao.DistributorOrderDao
import com.example.app_drop_shipping.data.local.dao.EtiquetteDao
import com.example.app_drop_shipping.data.local.dao.ItemEtiquetteDao
import com.example.app_drop_shipping.data.local.dao.ItemOrderDao
import com.example.app_drop_shipping.data.local.dao.OrderEstimateDao
import com.example.app_drop_shipping.data.remote.request.RequestAskDistributorItems
import com.example.app_drop_shipping.data.remote.request.RequestConfirmSeparation
import com.example.app_drop_shipping.data.remote.request.RequestGenerateDistributorOrder
import com.example.app_drop_shipping.data.remote.request.RequestListOrder
import com.example.app_drop_shipping.data.remote.request.RequestRemoveProductDistributor
import com.example.app_drop_shipping.data.remote.response.ResponseEstimateOrder
import com.example.app_drop_shipping.domain.model.Client
import com.example.app_drop_shipping.domain.model.DistributorOrder
import com.example.app_drop_shipping.domain.model.Etiquette
import com.example.app_drop_shipping.domain.model.ItemEtiquette
import com.example.app_drop_shipping.domain.model.ItemOrder
import com.example.app_drop_shipping.domain.model.OrderEstimate
import com.example.app_drop_shipping.domain.repository.OrderRepository
import com.example.app_drop_shipping.framework.enums.StatusOrder
import com.example.app_drop_shipping.framework.presentation.collect_product.StateCollectProduct
import com.example.app_drop_shipping.utils.Convert
import com.example.app_drop_shipping.utils.GlobalUtils
import com.example.app_drop_shipping.utils.SafeCrashlytics
import com.example.app_drop_shipping.utils.StatusEtiquette
import com.example.app_drop_shipping.utils.getDate
import retrofit2.awaitResponse

/**
 * Holds no state beyond the six DAOs. The shared state it reads is GlobalUtils.etiquette and the
 * RetrofitApi services, so results depend on which etiquette is current when a method runs.
 */
class OrderRepositoryImp(
    private val itemOrderDao: ItemOrderDao,
    private val orderEstimateDao: OrderEstimateDao,
    private val etiquetteDao: EtiquetteDao,
    private val itemEtiquetteDao: ItemEtiquetteDao,
    private val distributorOrderDao: DistributorOrderDao,
    private val clientDao: ClientDao
) : OrderRepository {

    /**
     * Returns Success with the first pending item, or Error with a message for the user. If no
     * client is selected, the !! throws and the catch below returns the connection message.
     */
    override suspend fun syncServiceOrder(syncForce: Boolean): StateCollectProduct {
        return try {
            val client = clientDao.getClientSelect()!!
            Log.e("Client", client.toString())
            val request = RequestListOrder(
                "01",
                client.clientId,
                client.shopId
            )
            println("PEDIDO REQUEST $request")
            val response = RetrofitApi.serviceB2b.requestOrderList(request).awaitResponse()
            println("PEDIDO RESPONSE BODY ${response.body()}")
            if (response.isSuccessful) {
                val result = response.body()
                if (result != null) {
                    if (result.status) {
                        // The local order, item and distributor tables are replaced only once the
                        // server has answered, so a failed or refused sync keeps them.
                        orderEstimateDao.deleteAll()
                        itemOrderDao.deleteAll()
                        distributorOrderDao.deleteAll()
                        getUpdateOrder(result.estimateList)
                        // A sync counts as success when a pending item exists. Only otherwise is
                        // the error text picked: distributor orders first, then concluded, then no
                        // product.
                        if (itemOrderDao.getFirstItemOrder() != null) {
                            StateCollectProduct.Success(itemOrderDao.getFirstItemOrder())
                        } else {
                            // isOrderDistributor yields a count that picks both the plural form
                            // and the number formatted into it. For example, 3 selects the plural
                            // text for 3 and inserts 3 into it.
                            val haveOrderDistributor = itemOrderDao.isOrderDistributor()
                            if (haveOrderDistributor > 0) {
                                val quantityString = App.context.resources.getQuantityString(
                                    R.plurals.have_order_distributor,
                                    haveOrderDistributor,
                                    haveOrderDistributor
                                )
                                StateCollectProduct.Error(quantityString)
                            } else {
                                if (itemOrderDao.isOrderConcluded()) {
                                    StateCollectProduct.Error("Pedido Concluido!")
                                } else {
                                    StateCollectProduct.Error("Não há Produto!")
                                }
                            }
                        }
                    } else {
                        // The server answered but refused the sync, so its own info text becomes
                        // the error and the local tables stay as they were.
                        StateCollectProduct.Error(result.info)
                    }
                } else {
                    StateCollectProduct.Error("Erro, sem orçamento!")
                }
            } else {
                // Retrofit leaves body() null for unsuccessful HTTP responses, so this normally
                // falls back to the fixed text.
                val result = response.body()?.info
                StateCollectProduct.Error(result ?: "Erro, sem orçamento!")
            }
        } catch (e: Exception) {
            // Any exception lands here, including the missing-client case and DAO failures, and is
            // reported as a connection problem.
            Log.e("ERROR", e.toString())
            SafeCrashlytics.logException(e)
            StateCollectProduct.Error("Erro, Verifique sua conexão com a Internet!")
        }

    }

    /**
     * For each estimate, inserts the order row, then its items, then its distributor orders. Items
     * are converted together with their parent estimate, and distributor rows take the estimate's
     * clientId and shopId. The spread operator turns each converted list into the vararg insert.
     * An empty list leaves all three tables empty after the deletes in syncServiceOrder.
     */
    private fun getUpdateOrder(response: List<ResponseEstimateOrder>) {
        response.forEach { orc ->
            //ORDER
            orderEstimateDao.insert(Convert.convert(orc))
            //ITEMS ORDER
            itemOrderDao.insert(*Convert.convertItemOrderList(orc.itemsListOrder, orc).toTypedArray())
            //DISTRIBUTOR ORDER
            distributorOrderDao.insert(
                *Convert.convertDistributorList(
                    orc.responseDistributorOrder,
                    orc.clientId,
                    orc.shopId
                ).toTypedArray()
            )
        }
    }

    /**
     * The LiveData getters here and below hand the DAO observables straight to the caller without
     * copying or transforming them.
     */
    override fun getItemsOrderLive(): LiveData<List<ItemOrder>> {
        return itemOrderDao.getAllLive()
    }

    override fun getFilterItemOrder(filter: String): List<ItemOrder> {
        return itemOrderDao.getFilterItemOrder(filter)
    }

    override fun getOrderLive(): LiveData<OrderEstimate> {
        return orderEstimateDao.getOrder()
    }

    override fun getClientLive(): LiveData<Client> {
        return clientDao.getClientLive()
    }


    /**
     * Looks up the item's parent order to fill shopId and date, sending empty strings if no order
     * matches. It asks the distributor for quantityLack units of the product. On success, the
     * server info is carried as the message of the returned state.
     */
    override suspend fun syncAskDistributorItemsOrder(itemOrder: ItemOrder): StateCollectProduct {
        return try {
            val order = orderEstimateDao.getOrderId(itemOrder.orderId)
            val request = RequestAskDistributorItems(
                itemOrder.clientId,
                order?.shopId ?: "",
                order?.date ?: "",
                itemOrder.productId,
                itemOrder.quantityLack
            )
            println("REQUEST DISTRIBUTOR $request")
            val response = RetrofitApi.serviceB2b.requestAskDistributorItemsOrder(request).awaitResponse()
            println("RESPONSE DISTRIBUTOR $response")
            if (response.isSuccessful) {
                val result = response.body()
                if (result != null && result.status) {
                    updateItemOrderAndEtiquette(itemOrder, result.info)
                } else {
                    StateCollectProduct.Error("Item Não Gravado!")
                }
            } else {
                StateCollectProduct.Error("Erro, Item Não Gravado!")
            }
        } catch (e: Exception) {
            SafeCrashlytics.logException(e)
            StateCollectProduct.Error("Verifique Sua Conexão com a Internet!")
        }
    }

    /**
     * Saves the caller's item first, and zero rows updated means the item was not found. If no
     * first item remains after the save, it clears jump, saves again and returns whatever
     * getFirstItemOrder now yields, with the message that only this product is left to scan.
     * Unlike the sync methods, nothing here is wrapped in try, so DAO exceptions reach the caller.
     */
    override suspend fun getJumpNextProduct(itemOrder: ItemOrder): StateCollectProduct {
        return if (itemOrderDao.update(itemOrder) == 0) {
            StateCollectProduct.Error("Erro")
        } else {
            if (itemOrderDao.getFirstItemOrder() == null) {
                itemOrder.jump = false
                itemOrderDao.update(itemOrder)
                StateCollectProduct.Success(
                    itemOrderDao.getFirstItemOrder(),
                    "Falta apenas esse Produto para ser Bipado!"
                )
            } else {
                StateCollectProduct.Success(itemOrderDao.getFirstItemOrder(), "")
            }
        }
    }

    /**
     * Each confirmation reports exactly one unit to the server. The request key joins clientId and
     * shopId with no separator; for example, "123" and "01" become "12301".
     */
    override suspend fun syncConfirmSeparation(itemOrder: ItemOrder): StateCollectProduct {
        return try {
            // A negative quantityLack skips the server call entirely. It returns Success, not
            // Error, with the current first item and an "exceeded" message, so callers must read
            // the message to tell this case apart.
            if (itemOrder.quantityLack >= 0) {
                val request = RequestConfirmSeparation(
                    itemOrder.clientId + itemOrder.shopId,
                    itemOrder.productId,
                    1,
                    GlobalUtils.etiquette.value ?: "001"
                )
                println("REQUEST ADDITEM $request")
                val response = RetrofitApi.serviceB2b.requestConfirmSeparation(request).awaitResponse()
                println("RESPONSE ADDITEM $response")
                if (response.isSuccessful) {
                    val result = response.body()
                    if (result != null && result.status) {
                        // Passes no info, so a successful confirmation carries an empty message.
                        updateItemOrderAndEtiquette(itemOrder)
                    } else {
                        StateCollectProduct.Error(result?.info ?: "Produto não Salvo")
                    }
                } else {
                    StateCollectProduct.Error("Erro, Produto não Salvo!")
                }
            } else {
                StateCollectProduct.Success(itemOrderDao.getFirstItemOrder(), "Erro, Quantidade Excedida!")
            }
        } catch (e: Exception) {
            SafeCrashlytics.logException(e)
            StateCollectProduct.Error("Verifique Sua Conexão com a Internet!")
        }
    }

    /**
     * Reports through the callback instead of returning a state: the text to show and whether
     * removal succeeded. The request carries the current date from getDate() and the user's
     * justification.
     */
    override suspend fun syncRemoveProductDistributor(
        itemOrder: ItemOrder,
        justification: String,
        removeItem: (String?, Boolean) -> Unit
    ) {
        try {
            val request = RequestRemoveProductDistributor(
                itemOrder.clientId,
                itemOrder.shopId,
                getDate(),
                itemOrder.productId,
                justification
            )
            println("REQUEST REMOVE $request")
            val response = RetrofitApi.serviceB2b.requestRemoveProductDistributor(request).awaitResponse()
            if (response.isSuccessful) {
                val result = response.body()
                if (result != null && result.status) {
                    //UPDATE ITEM ORDER STATUS
                    itemOrder.status_description = StatusOrder.ITEM_CANCEL.description
                    itemOrder.status = StatusOrder.ITEM_CANCEL.code
                    itemOrderDao.update(itemOrder)
                    removeItem.invoke(result.info, true)
                } else {
                    removeItem.invoke(result?.info ?: "Produto não Removido!", false)
                }
            } else {
                removeItem.invoke("Erro, Produto não Removido!", false)
            }

        } catch (e: Exception) {
            SafeCrashlytics.logException(e)
            Log.e("Produto não Removido", e.toString())
            removeItem.invoke("Erro, Produto não Removido!", false)
        }
    }

    /**
     * Goes through RetrofitApi.service rather than serviceB2b. On success, it marks items with the
     * distributor-order status description in one bulk DAO update and returns Success with no item
     * and the server info.
     */
    override suspend fun syncGenerateDistributorOrder(): StateCollectProduct {
        return try {
            val client = clientDao.getClientSelect()!!
            val request = RequestGenerateDistributorOrder(
                client.clientId,
                client.shopId
            )
            println("REQUEST GERAR DISTRI -> $request")
            val response = RetrofitApi.service.requestGenerateDistributorOrder(request).awaitResponse()
            println("RESPONSE GERAR DISTRI -> ${response.body()}")
            if (response.isSuccessful) {
                val result = response.body()
                if (result != null && result.status) {
                    itemOrderDao.updateStatusForOrderDistributor(StatusOrder.ORDER_FOR_DISTRIBUTOR.description)

                    StateCollectProduct.Success(null, result.info)
                } else {
                    StateCollectProduct.Error(result?.info ?: "Pedido Não Gerado!")
                }
            } else {
                StateCollectProduct.Error(" Erro, Pedido Não Gerado!")
            }
        } catch (e: Exception) {
            SafeCrashlytics.logException(e)
            StateCollectProduct.Error(" Erro, Falha na Conexão!")
        }
    }

    override fun getOrderDistributor(): List<DistributorOrder> {
        return distributorOrderDao.getOrderDistributor()
    }

    /**
     * Records collected units against the current etiquette. The etiquette item stores total minus
     * lack; for example, total 10 and lack 3 store 7. If updating the existing row changes
     * nothing, it inserts an etiquette header and then the item row. The header is built from the
     * first local order, falling back to the item's ids, empty strings or today's date. Finally it
     * saves the item order, and zero rows updated gives Error.
     */
    private fun updateItemOrderAndEtiquette(
        itemOrder: ItemOrder,
        info: String = ""
    ): StateCollectProduct {
        // UPDATE OR INSERT ETIQUETTE
        val etiquetteItem = ItemEtiquette(
            GlobalUtils.etiquette.value ?: "001",
            itemOrder.orderId,
            itemOrder.productId,
            itemOrder.clientId,
            (itemOrder.quantityTotal - itemOrder.quantityLack),
            StatusEtiquette.EM_ABERTO.value
        )
        if (itemEtiquetteDao.update(etiquetteItem) == 0) {
            val order = orderEstimateDao.getFirstOrder()
            etiquetteDao.insert(
                Etiquette(
                    GlobalUtils.etiquette.value ?: "001",
                    order?.orderId ?: itemOrder.orderId,
                    order?.filial ?: "",
                    order?.clientId ?: itemOrder.clientId,
                    order?.shopId ?: "",
                    order?.name ?: "",
                    order?.date ?: getDate(),
                    StatusEtiquette.EM_ABERTO.value
                )
            )
            // INSERT ITEM ETIQUETTE
            itemEtiquetteDao.insert(etiquetteItem)
        }
        // UPDATE ITEM ORDER
        return if (itemOrderDao.update(itemOrder) == 0) {
            StateCollectProduct.Error("Erro, Não Gravado!")
        } else {
            // When lack reaches 0, the item is complete and the next pending item is returned.
            // Otherwise the same item comes back with its updated counts.
            StateCollectProduct.Success(
                if (itemOrder.quantityLack == 0) itemOrderDao.getFirstItemOrder() else itemOrder,
                info
            )
        }
    }

    override fun getTotalPriceOrder(): LiveData<Double> {
        return itemOrderDao.getTotalPriceOrder()
    }

    override suspend fun getStatusAndCount(): List<String> {
        // Index 0 holds the total item count. One "status - (count)" entry per status follows it.
        return mutableListOf<String>().apply {
            // getCountAll already returns a String, so the total and the per-status entries share
            // one list type.
            add(itemOrderDao.getCountAll())
            addAll(itemOrderDao.getStatusAndCount())
        }.apply {
            Log.e("getStatusAndCount", this.toString())
        }
    }

    override fun getQuantityProductsDistinct(): LiveData<Int> {
        return itemOrderDao.getQuantityProductsDistinct()
    }
}
