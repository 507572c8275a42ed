/*
 * Maps remote response objects into domain models: estimate orders, their item lines, distributor
 * orders and clients. Each list function walks its input in order and converts one element at a
 * time, returning a new list of the same size and order. An empty input gives an empty list. Items
 * and distributor orders take their order, client or shop ids from the caller rather than from
 * each element.
 */
package com.example.app_drop_shipping.utils

import com.example.app_drop_shipping.data.remote.response.ResponseClient
import com.example.app_drop_shipping.data.remote.response.ResponseDistributorOrder
import com.example.app_drop_shipping.data.remote.response.ResponseEstimateOrder
import com.example.app_drop_shipping.data.remote.response.ResponseItemOrder
import com.example.app_drop_shipping.domain.model.Client
import com.example.app_drop_shipping.domain.model.DistributorOrder
import com.example.app_drop_shipping.domain.model.ItemOrder
import com.example.app_drop_shipping.domain.model.OrderEstimate
import com.example.app_drop_shipping.framework.enums.StatusOrder

object Convert {

    /**
     * Copies the six order header fields one to one, with no defaults.
     */
    fun convert(responseEstimateOrder: ResponseEstimateOrder): OrderEstimate {
        return OrderEstimate(
            orderId = responseEstimateOrder.orderId,
            filial = responseEstimateOrder.filial,
            clientId = responseEstimateOrder.clientId,
            shopId = responseEstimateOrder.shopId,
            name = responseEstimateOrder.name,
            date = responseEstimateOrder.date
        )
    }

    /**
     * Product data comes from the item, while the order, client and shop ids come from the parent
     * order. Every item starts with verifiedEan set to false.
     */
    private fun convertItem(
        responseItemOrder: ResponseItemOrder,
        responseOrder: ResponseEstimateOrder
    ): ItemOrder {
        // A null street, module, height or position becomes "00", so these location fields are
        // never null. The other fields pass through unchanged, apart from status.
        return ItemOrder(
            productId = responseItemOrder.productId,
            orderId = responseOrder.orderId,
            clientId = responseOrder.clientId,
            shopId = responseOrder.shopId,
            street = responseItemOrder.street ?: "00",
            module = responseItemOrder.module ?: "00",
            height = responseItemOrder.height ?: "00",
            position = responseItemOrder.position ?: "00",
            description = responseItemOrder.description,
            ean = responseItemOrder.ean,
            codBarCashier = responseItemOrder.cod_bar_cashier,
            unit = responseItemOrder.unit,
            price = responseItemOrder.price,
            quantityLack = responseItemOrder.quantityLack,
            quantityTotal = responseItemOrder.quantityTotal,
            status = if (responseItemOrder.status_description.isBlank()) {
                // Status is chosen in three steps. A blank description means pending, whatever the
                // counts are. Otherwise nothing lacking means concluded. Otherwise the response
                // status is kept, for example with 2 lacking.
                StatusOrder.PENDENT.code
            } else {
                if (responseItemOrder.quantityLack == 0) {
                    StatusOrder.CONCLUDED.code
                } else {
                    responseItemOrder.status
                }
            },
            status_description = if (responseItemOrder.status_description.isBlank()) {
                // These branches mirror the status branches, so code and description always agree.
                // Only the pass-through case rewrites the text, for example SEPARACAO to
                // SEPARAÇÃO.
                StatusOrder.PENDENT.description
            } else {
                if (responseItemOrder.quantityLack == 0) {
                    StatusOrder.CONCLUDED.description
                } else {
                    responseItemOrder.status_description.toRegexStatus()
                }
            },
            observation = responseItemOrder.observation,
            image = responseItemOrder.image,
            verifiedEan = false
        )
    }

    /**
     * Every item is tied to the same responseOrder, so the list must belong to that order.
     */
    fun convertItemOrderList(
        list: List<ResponseItemOrder>,
        responseOrder: ResponseEstimateOrder
    ): List<ItemOrder> {
        val itemList = arrayListOf<ItemOrder>()
        list.forEach {
            itemList.add(convertItem(it, responseOrder))
        }
        return itemList
    }

    /**
     * The status is copied as is, and the client and shop come from the arguments.
     */
    private fun convertDistributor(
        responseDistributorOrder: ResponseDistributorOrder,
        clientId: String,
        shopId: String
    ): DistributorOrder {
        return DistributorOrder(
            filial = responseDistributorOrder.filial,
            orderDistributorId = responseDistributorOrder.orderDistributorId,
            clientId = clientId,
            shopId = shopId,
            status = responseDistributorOrder.status
        )
    }

    fun convertDistributorList(
        list: List<ResponseDistributorOrder>,
        clientId: String,
        shopId: String
    ): List<DistributorOrder> {
        val itemList = arrayListOf<DistributorOrder>()
        list.forEach {
            itemList.add(convertDistributor(it, clientId, shopId))
        }
        return itemList
    }

    /**
     * Every client gets shop id "01" and the login id as its vendor, and starts unselected.
     */
    private fun convert(responseClient: ResponseClient, loginId: String): Client {
        return Client(
            clientId = responseClient.clientId,
            name = responseClient.name,
            nameFantasy = responseClient.nameFantasy,
            cnpj = responseClient.cnpj,
            shopId = "01",
            vendorId = loginId,
            isSelected = false
        )
    }

    fun convertAll(
        responseClientList: List<ResponseClient>,
        loginId: String
    ): List<Client> {
        val list = arrayListOf<Client>()
        responseClientList.forEach {
            list.add(convert(it, loginId))
        }
        return list
    }

}
