/*
 * Shows ItemOrder rows in a RecyclerView, inflating one OrderViewHolder per row and giving every
 * holder the same handler for long clicks. The adapter owns its list, and only addAll and
 * removeItem change it: addAll replaces the whole list, while removeItem drops a single entry.
 */
package com.example.app_drop_shipping.framework.presentation.order.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.example.app_drop_shipping.databinding.ItemOrderRvBinding
import com.example.app_drop_shipping.domain.model.ItemOrder
import com.example.app_drop_shipping.framework.handler.ItemOrderHandler

class OrderAdapter(private val handler: ItemOrderHandler) :
    RecyclerView.Adapter<OrderViewHolder>() {
    private val itemOrderList = mutableListOf<ItemOrder>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderViewHolder {
        return OrderViewHolder(
            ItemOrderRvBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ), handler
        )
    }

    override fun onBindViewHolder(holder: OrderViewHolder, position: Int) {
        holder.bind(itemOrderList[position])
    }

    override fun getItemCount(): Int = itemOrderList.size

    /**
     * Clears before adding, so the call replaces the list rather than appending to it; an empty
     * input empties the view.
     */
    fun addAll(list: List<ItemOrder>) {
        this.itemOrderList.clear()
        this.itemOrderList.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Removes the first element that is equal to itemOrder and then animates the given position,
     * so position must be that element's current index.
     */
    fun removeItem(itemOrder: ItemOrder, position: Int) {
        itemOrderList.remove(itemOrder)
        notifyItemRemoved(position)
    }

    fun getItem(position: Int) = itemOrderList[position]
}
