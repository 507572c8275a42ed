package com.example.app_drop_shipping.framework.presentation.order.adapter

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.example.app_drop_shipping.domain.model.ItemOrder
import kotlin.jvm.JvmStatic

object BindingAdapterOrder {
    @BindingAdapter("addItemsOrder")
    @JvmStatic
    fun bindAddItemsOrder(view: RecyclerView, list: List<ItemOrder>?) {
        list?.let {
            // The adapter must already be an OrderAdapter. A null list leaves the shown rows
            // unchanged.
            (view.adapter as OrderAdapter).addAll(it)
        }
    }

}
