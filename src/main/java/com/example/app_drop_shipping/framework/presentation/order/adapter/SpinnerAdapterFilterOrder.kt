/*
 * Renders each row of a filter spinner from a list of strings, inflating the same layout for both
 * the closed spinner and its drop-down. Rows alternate between two background colours by position,
 * and the last row has its divider hidden. The closed spinner therefore shows the stripe colour of
 * whichever position is selected.
 */
package com.example.app_drop_shipping.framework.presentation.order.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.core.content.ContextCompat
import com.example.app_drop_shipping.App
import com.example.app_drop_shipping.R
import com.example.app_drop_shipping.databinding.SpinnerFilterOrderBinding

class SpinnerAdapterFilterOrder(context: Context, private val list: List<String>) :
    ArrayAdapter<String>(context, R.layout.spinner_filter_order, list) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View =
        onBindView(parent, position)


    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View =
        onBindView(parent, position)


    private fun onBindView(parent: ViewGroup, position: Int): View {

        val nameItem = list[position]
        val binding =
            SpinnerFilterOrderBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        binding.run {
            textSpinner.text = nameItem

            // For a list of three items only position 2 matches, so the bottom row has no divider.
            if (position == list.size - 1)
                lineSpinner.visibility = View.GONE

            // Even positions get white and odd ones white_line, giving stripes: 0 white, 1
            // white_line, 2 white.
            if (position % 2 == 0) {
                constraintSpinner.setBackgroundColor(
                    ContextCompat.getColor(
                        App.context,
                        R.color.white
                    )
                )
            } else {
                constraintSpinner.setBackgroundColor(
                    ContextCompat.getColor(
                        App.context,
                        R.color.white_line
                    )
                )
            }
        }
        return binding.root
    }
}
