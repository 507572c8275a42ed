/*
 * Feeds a list of clients into a RecyclerView, inflating one row binding per view holder and
 * giving every holder the same click handler. The list is replaced as a whole through addAll,
 * which redraws every row.
 */
package com.example.app_drop_shipping.framework.presentation.select_client.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.example.app_drop_shipping.databinding.ItemSelectClientRvBinding
import com.example.app_drop_shipping.domain.model.Client
import com.example.app_drop_shipping.framework.handler.SelectClientHandler

class SelectClientAdapter(
    private val handler: SelectClientHandler,
) : RecyclerView.Adapter<SelectClientViewHolder>() {

    private val clients = ArrayList<Client>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectClientViewHolder {
        val binding = ItemSelectClientRvBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return SelectClientViewHolder(binding, handler)
    }

    override fun onBindViewHolder(holder: SelectClientViewHolder, position: Int) {
        holder.bind(clients[position])
    }

    override fun getItemCount() = clients.size

    /**
     * This replaces the list rather than appending to it. The list is cleared first, so passing an
     * empty list empties the view, and notifyDataSetChanged rebinds all visible rows.
     */
    fun addAll(list: List<Client>) {
        clients.clear()
        clients.addAll(list)
        notifyDataSetChanged()
    }

}
