/*
 * A RecyclerView adapter that keeps its own list of orders. It inflates one item binding per row
 * and hands each row's order to OrderDistributorViewHolder.bind.
 */
package com.example.app_drop_shipping.framework.dialog.dialog_distributor

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.example.app_drop_shipping.databinding.ItemOrderDistributorRvBinding
import com.example.app_drop_shipping.domain.model.DistributorOrder

class OrderDistributorAdapter : RecyclerView.Adapter<OrderDistributorViewHolder>() {
    private val distributorOrderList: MutableList<DistributorOrder> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderDistributorViewHolder {
        // Passes false for attaching to the parent, because the RecyclerView attaches the row
        // itself.
        val binding = ItemOrderDistributorRvBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return OrderDistributorViewHolder(binding)
    }

    override fun getItemCount(): Int = distributorOrderList.size

    override fun onBindViewHolder(holder: OrderDistributorViewHolder, position: Int) {
        holder.bind(distributorOrderList[position])
    }

    /**
     * Clears the list and copies the given items in, so later changes to the caller's list are not
     * shown.
     */
    fun addAll(list: List<DistributorOrder>){
        distributorOrderList.clear()
        distributorOrderList.addAll(list)
        // Redraws every row, since no per-item change is worked out.
        notifyDataSetChanged()
    }
}
