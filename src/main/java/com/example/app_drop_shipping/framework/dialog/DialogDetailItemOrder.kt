/*
 * Shows the full details of one order item in a dialog: location, description, quantities, prices,
 * EAN, product code, observation, image and status. All views are filled once in onViewCreated
 * from the ItemOrder passed in. The remove button is only made visible for items that are neither
 * concluded nor cancelled. Tapping it calls the removeProduct callback before the dialog closes.
 */
package com.example.app_drop_shipping.framework.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

import com.example.app_drop_shipping.App
import com.example.app_drop_shipping.R
import com.example.app_drop_shipping.databinding.DialogDetailItemOrderBinding
import com.example.app_drop_shipping.domain.model.ItemOrder
import com.example.app_drop_shipping.framework.enums.StatusOrder
import com.example.app_drop_shipping.utils.ImageUtil
import com.example.app_drop_shipping.utils.SafeCrashlytics
import com.example.app_drop_shipping.utils.fourEan
import com.example.app_drop_shipping.utils.toReal

/**
 * itemOrder is only read and never changed here; removeProduct is invoked only from the remove
 * button.
 */
class DialogDetailItemOrder(
    private val itemOrder: ItemOrder,
    private val removeProduct: () -> (Unit),
) : DialogFragment() {

    private val binding: DialogDetailItemOrderBinding by lazy {
        DialogDetailItemOrderBinding.inflate(
            layoutInflater
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? =
        binding.root

    override fun getTheme() = R.style.RoundedCornersDialog

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.run {
            // This is the only place that changes removeBtn's visibility, so items with other
            // statuses keep whatever visibility the layout sets.
            if (
                itemOrder.status != StatusOrder.CONCLUDED.code &&
                itemOrder.status != StatusOrder.ITEM_CANCEL.code
            ) {
                removeBtn.visibility = View.VISIBLE
            }
            streetOrderValue.text = itemOrder.street
            moduleOrderValue.text = itemOrder.module
            heightOrderValue.text = itemOrder.height
            positionOrderValue.text = itemOrder.position
            descriptionProduct.text = itemOrder.description
            // Collected count is total minus missing, so with a total of 5 and a lack of 2 the
            // quantity line shows 3 of 5.
            val itemsCollected: Int = itemOrder.quantityTotal - itemOrder.quantityLack
            quantityLackValue.run {
                // quantityLack is both the plural selector and the first format argument; a value
                // of 0 or less hides the line.
                if (itemOrder.quantityLack > 0) {
                    text = App.context.resources.getQuantityString(
                        R.plurals.quantity_lack_1_un,
                        itemOrder.quantityLack,
                        itemOrder.quantityLack,
                        itemOrder.unit,
                    )
                } else {
                    visibility = View.GONE
                }
            }
            quantityTotalValue.text = App.context.getString(
                R.string.separate_value,
                itemsCollected,
                itemOrder.quantityTotal
            )
            // Unit price is formatted with toString, unlike the total below, which goes through
            // toReal.
            priceValue.text = App.context.getString(R.string.price_label, itemOrder.price.toString())
            eanValue.text = App.context.getString(R.string.ean, itemOrder.ean.fourEan())
            productIdValue.text = App.context.getString(R.string.cod_product_label, itemOrder.productId)

            observationValue.run {
                // A blank observation hides the line, but the text is still set either way.
                visibility = if (itemOrder.observation.isBlank()) View.GONE else View.VISIBLE
                text = App.context.getString(R.string.observation_label, itemOrder.observation)
            }

            // If loadImage throws, the placeholder image is shown and the spinner hidden here;
            // otherwise onAny hides the spinner.
            try {
                ImageUtil.loadImage(
                    imageProduct,
                    itemOrder.image,
                    onAny = {
                        progressbar.visibility = View.GONE
                    },
                )
            } catch (e: Exception) {
                SafeCrashlytics.logException(e)
                imageProduct.setImageResource(R.drawable.ic_not_image)
                progressbar.visibility = View.GONE
            }

            // A blank status_description falls back to the PENDENT description, and the raw status
            // code is always appended after " - ".
            statusValue.text =
                if (itemOrder.status_description.isBlank()) " ${StatusOrder.PENDENT.description} - ${itemOrder.status}" else " ${itemOrder.status_description} - ${itemOrder.status}"
            // Total is the unit price times the full quantity, including missing units; for
            // example, 2.5 × 4 gives 10.0 before toReal formats it.
            totalPriceValue.text = App.context.getString(
                R.string.total_price_label,
                (itemOrder.price * itemOrder.quantityTotal).toReal()
            )
            // Confirm only closes the dialog and has no other effect.
            confirmBtn.setOnClickListener { dismiss() }
            removeBtn.setOnClickListener {
                // The callback runs before dismiss, so the caller acts while the dialog is still
                // attached.
                removeProduct()
                dismiss()
            }
        }
    }
}
