/*
 * Fills one label row from an Etiquette. The tag id goes through the etiquette_value string
 * resource, the order id goes into the status text view, and the status chooses the row's icon.
 */
package com.example.app_drop_shipping.framework.presentation.beep_cod_separation.adapter

import androidx.recyclerview.widget.RecyclerView

import com.example.app_drop_shipping.App
import com.example.app_drop_shipping.R
import com.example.app_drop_shipping.databinding.ItemSeparationLabelRvBinding
import com.example.app_drop_shipping.domain.model.Etiquette
import com.example.app_drop_shipping.utils.StatusEtiquette

class CodSeparationViewHolder(
    private val binding: ItemSeparationLabelRvBinding
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(etiquette: Etiquette){
        binding.apply {
            idBeepSeparation.text =  App.context.getString(R.string.etiquette_value, etiquette.tagId)
            textStatusSeparation.text = etiquette.orderId
            val status = etiquette.status
            // Status is compared with each StatusEtiquette value in turn. A status that matches
            // none of them gets the same close icon as CANCELADO, so such rows look cancelled.
            when{
                status == StatusEtiquette.EM_ABERTO.value -> {
                    imageStatus.setImageResource(R.drawable.ic_baseline_start)
                }
                status == StatusEtiquette.CONCLUIDO.value -> {
                    imageStatus.setImageResource(R.drawable.ic_done_all)
                }
                status == StatusEtiquette.CANCELADO.value -> {
                    imageStatus.setImageResource(R.drawable.ic_baseline_close)
                }
                else -> {imageStatus.setImageResource(R.drawable.ic_baseline_close)}
            }
        }
    }
}
