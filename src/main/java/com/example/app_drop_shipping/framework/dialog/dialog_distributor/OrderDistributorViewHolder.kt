/*
 * Fills one order row by formatting string resources through App.context with the branch, order id
 * and status of a DistributorOrder. The branch code "02" shows as DAG, "04" as MERCHANT, and any
 * other code, such as "07", appears unchanged.
 */
package com.example.app_drop_shipping.framework.dialog.dialog_distributor

import androidx.recyclerview.widget.RecyclerView
import com.example.app_drop_shipping.App
import com.example.app_drop_shipping.R
import com.example.app_drop_shipping.databinding.ItemOrderDistributorRvBinding
import com.example.app_drop_shipping.domain.model.DistributorOrder

class OrderDistributorViewHolder(val binding: ItemOrderDistributorRvBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(distributorOrder: DistributorOrder) {
        // Known branch codes are shown by name, others as the raw code
        binding.filial.text = App.context.getString(R.string.filial_distributor, when (distributorOrder.filial) {
            "02" -> "DAG"
            "04" -> "MERCHANT"
            else -> distributorOrder.filial
        })
        binding.codeDistributor.text = App.context.getString(R.string.code_order_distributor, distributorOrder.orderDistributorId)
        binding.descriptionStatus.text = App.context.getString(R.string.status_distributor, distributorOrder.status)
    }
}
