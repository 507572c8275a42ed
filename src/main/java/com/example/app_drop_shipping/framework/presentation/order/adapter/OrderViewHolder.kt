/*
 * Fills one order row from an ItemOrder: description, collected-and-total quantity with its unit,
 * price, status text, product image and colours chosen by status code. Strings and colours are
 * resolved through App.context rather than through the view's own context. The click and
 * long-click listeners are set again on every bind, so a recycled row acts on the item it
 * currently shows.
 */
package com.example.app_drop_shipping.framework.presentation.order.adapter

import android.annotation.SuppressLint
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.example.app_drop_shipping.App
import com.example.app_drop_shipping.R
import com.example.app_drop_shipping.databinding.ItemOrderRvBinding
import com.example.app_drop_shipping.domain.model.ItemOrder
import com.example.app_drop_shipping.framework.enums.StatusOrder
import com.example.app_drop_shipping.framework.handler.ItemOrderHandler
import com.example.app_drop_shipping.utils.ImageUtil
import com.example.app_drop_shipping.utils.SafeCrashlytics
import com.example.app_drop_shipping.utils.toCollectedAndTotal
import com.example.app_drop_shipping.utils.toast

@SuppressLint("SetTextI18n")
class OrderViewHolder(
    private val binding: ItemOrderRvBinding,
    private val handler: ItemOrderHandler
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(item: ItemOrder) {
        with(binding) {
            descriptionProduct.text = item.description
            quantityValue.text = App.context.getString(
                R.string.quantity_collected_and_total,
                item.toCollectedAndTotal(),
                item.unit
            )
            priceValue.text = App.context.getString(R.string.price_label, item.price.toString())
            // A blank status description falls back to the PENDENT label; the colour choice below
            // uses the status code field, not this text.
            statusValue.text =
                if (item.status_description.isBlank()) StatusOrder.PENDENT.description
                else item.status_description

            // Any exception thrown while starting the image load is logged and a placeholder is
            // shown instead; the spinner is hidden both on this path and in the success callback.
            try {
                imageProduct.apply {
                    ImageUtil.loadImage(this, item.image, onSuccess = {
                        progressbar.visibility = View.GONE
                    })
                }
            } catch (e: Exception) {
                SafeCrashlytics.logException(e)
                imageProduct.setImageResource(R.drawable.ic_not_image)
                progressbar.visibility = View.GONE
            }

            // Colours are reset before the when block because holders are reused. Several branches
            // change only the card or only the text colour, so the other would otherwise keep the
            // previous item's value.
            cardItemOrder.setBackgroundResource(R.color.white)
            statusValue.setTextColor(ContextCompat.getColor(App.context, R.color.black))

            val status = item.status
            // Branches are tried in order and the first matching code wins; for example
            // ITEM_CANCEL gets the default white card with red text.
            when {
                status == StatusOrder.CONCLUDED.code -> {
                    cardItemOrder.setBackgroundResource(R.color.colorConcluded)
                }

                status == StatusOrder.PENDENT.code -> {
                    cardItemOrder.setBackgroundResource(R.color.white)
                    statusValue.setTextColor(ContextCompat.getColor(App.context, R.color.green))
                }

                status == StatusOrder.ORDER_FOR_DISTRIBUTOR.code -> {
                    cardItemOrder.setBackgroundResource(R.color.yellow_light)
                }

                status == StatusOrder.MARKED_FOR_DISTRIBUTOR.code -> {
                    cardItemOrder.setBackgroundResource(R.color.grey)
                }

                status == StatusOrder.ORDER_CLASSIFIED.code -> {
                    statusValue.setTextColor(ContextCompat.getColor(App.context, R.color.green))
                }

                status == StatusOrder.PRODUCT_NOT_STOCK_DISTRIBUTOR.code -> {
                    statusValue.setTextColor(ContextCompat.getColor(App.context, R.color.red))
                }

                status == StatusOrder.ITEM_CANCEL.code -> {
                    statusValue.setTextColor(ContextCompat.getColor(App.context, R.color.red))
                }

                else -> {
                    cardItemOrder.setBackgroundResource(R.color.white)
                }
            }
        }

        itemView.setOnLongClickListener {
            // adapterPosition is read when the click happens, not at bind time, so it reflects
            // moves and removals since binding. The handler's result decides whether the long
            // click counts as consumed.
            handler.onLongClickItem(item, adapterPosition)
        }

        itemView.setOnClickListener {
            // A short click only shows a hint that tells the user to press and hold to see the
            // product details.
            toast("Click e Segure para ver os Detalhes do Produto!")
        }
    }
}
