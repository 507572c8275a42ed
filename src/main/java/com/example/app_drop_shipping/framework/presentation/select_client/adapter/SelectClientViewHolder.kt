/*
 * Fills one client row with the fantasy name, a code line built from the client and shop ids, the
 * corporate name and the formatted CNPJ, and tints the card to show selection. Clicks go back to
 * the shared handler with the bound client.
 */
package com.example.app_drop_shipping.framework.presentation.select_client.adapter

import androidx.recyclerview.widget.RecyclerView

import com.example.app_drop_shipping.App
import com.example.app_drop_shipping.R
import com.example.app_drop_shipping.databinding.ItemSelectClientRvBinding
import com.example.app_drop_shipping.domain.model.Client
import com.example.app_drop_shipping.framework.handler.SelectClientHandler
import com.example.app_drop_shipping.utils.formatCnpj

class SelectClientViewHolder(
    private val binding: ItemSelectClientRvBinding,
    private val handler: SelectClientHandler
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: Client) {
        binding.run {
            clientNameFantasy.text = item.nameFantasy
            address.text =
                App.context.getString(R.string.code_client, item.clientId + item.shopId)
            clientCorporateName.text =
                item.name
            clientCpfCnpj.text =
                item.cnpj.formatCnpj()

            // The listener is set again on every bind, so a recycled row reports the client it
            // shows now.
            itemView.setOnClickListener {
                handler.onItemClickClient(item)
            }

            // Both branches set the background, so a recycled card never keeps the tint of the
            // client it showed before.
            if (item.isSelected) {
                cardViewClient.setBackgroundResource(R.color.green_light)
            } else {
                cardViewClient.setBackgroundResource(R.color.white)
            }
        }
    }
}
