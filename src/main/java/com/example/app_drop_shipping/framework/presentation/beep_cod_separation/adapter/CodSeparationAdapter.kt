/*
 * Feeds a RecyclerView with label rows: onCreateViewHolder inflates one
 * ItemSeparationLabelRvBinding per row and wraps it in a CodSeparationViewHolder, and
 * onBindViewHolder passes the Etiquette at each position to that holder's bind. addAll replaces
 * the whole list and redraws every row.
 */
package com.example.app_drop_shipping.framework.presentation.beep_cod_separation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.example.app_drop_shipping.databinding.ItemSeparationLabelRvBinding
import com.example.app_drop_shipping.domain.model.Etiquette

/**
 * Holds its own list, so later changes to the list given to addAll do not reach the rows until
 * addAll is called again.
 */
class CodSeparationAdapter() :
    RecyclerView.Adapter<CodSeparationViewHolder>() {

    private val etiquetteList: MutableList<Etiquette> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CodSeparationViewHolder {
        val binding = ItemSeparationLabelRvBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return CodSeparationViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CodSeparationViewHolder, position: Int) {
        holder.bind(etiquetteList[position])
    }

    override fun getItemCount() = etiquetteList.size

    fun addAll(list: List<Etiquette>) {
        // Clearing first makes addAll a replace rather than an append, so passing an empty list
        // leaves zero rows.
        etiquetteList.clear()
        etiquetteList.addAll(list)
        notifyDataSetChanged()
    }
}
