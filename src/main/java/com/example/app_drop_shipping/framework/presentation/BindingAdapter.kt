/*
 * Data-binding adapters that turn plain values from layouts into view state: focus, visibility,
 * formatted and pluralised labels, keyboard input and saved-login autofill. Labels are read
 * through App.context resources rather than the view's own context. Every method is a @JvmStatic
 * extension, so the generated binding code can call it statically.
 */
package com.example.app_drop_shipping.framework.presentation

import android.view.View
import android.widget.CheckBox
import android.widget.TextView

import androidx.cardview.widget.CardView

import com.example.app_drop_shipping.App
import com.example.app_drop_shipping.R
import com.example.app_drop_shipping.domain.model.Login
import com.example.app_drop_shipping.utils.getDate
import com.example.app_drop_shipping.utils.getFormatDate
import com.example.app_drop_shipping.utils.toReal
import com.google.android.material.textfield.TextInputEditText

import kotlin.jvm.JvmStatic

object BindingAdapter {

    @JvmStatic
    @androidx.databinding.BindingAdapter("requestFocus")
    fun TextInputEditText.bindRequestFocus(requestFocus: Boolean) {
        // True requests focus and false clears it, so the bound value drives focus both ways.
        if (requestFocus) requestFocus()
        else clearFocus()
    }

    @JvmStatic
    @androidx.databinding.BindingAdapter("visibleCard")
    fun CardView.getVisibleCard(quantity: Int) {
        // A quantity of 0 or below hides the card and frees its space, for example 0 gives GONE
        // and 3 gives VISIBLE.
        visibility = if (quantity > 0) View.VISIBLE
        else View.GONE
    }

    @JvmStatic
    @androidx.databinding.BindingAdapter("productPendent")
    fun TextView.getProductPendent(quantity: Int) {
        // The quantity picks the plural form and is also the formatted value; the text is still
        // set when the view is hidden.
        text = App.context.resources.getQuantityString(
            R.plurals.h_1_product_pendent_value, quantity, quantity)
        visibility = if (quantity > 0) View.VISIBLE else View.GONE
    }

    @JvmStatic
    @androidx.databinding.BindingAdapter("distributorPendent")
    fun TextView.getDistributorPendent(quantity: Int) {
        text = App.context.resources.getQuantityString(R.plurals.h_1_distributor_pendent_value, quantity, quantity)
        visibility = if (quantity > 0) View.VISIBLE else View.GONE
    }

    @JvmStatic
    @androidx.databinding.BindingAdapter("insertQuatity")
    fun TextView.getInsertQuatity(quantity: Int) {
        // Shows the number as-is, with no plural or formatting.
        text = quantity.toString()
    }

    @JvmStatic
    @androidx.databinding.BindingAdapter("productDistinct")
    fun TextView.getProductsDistinct(products: Int) {
        text = products.toString()
    }
    @JvmStatic
    @androidx.databinding.BindingAdapter("quantityBox")
    fun TextView.getQuantityBox(quantity: Int) {
        text = quantity.toString()
    }
    @JvmStatic
    @androidx.databinding.BindingAdapter("notProductDistributor")
    fun TextView.getNotProductDistributor(quantity: Int) {
        text = quantity.toString()
    }
    @JvmStatic
    @androidx.databinding.BindingAdapter("itemCancel")
    fun TextView.getItemCancel(quantity: Int) {
        // Quantities of 0 and 1 use the singular text, and 2 or more use the plural.
        text = if (quantity <= 1) App.context.getString(R.string.item_cancel)
        else App.context.getString(R.string.items_cancel)
    }
    @JvmStatic
    @androidx.databinding.BindingAdapter("requiredDate")
    fun TextView.getRequiredDate(date: String?) {
        // A null date falls back to the value of getDate(), formatted the same way.
        text = if (date != null) App.context.getString(R.string.required_date_label, date.getFormatDate())
        else App.context.getString(R.string.required_date_label, getDate().getFormatDate())
    }
    @JvmStatic
    @androidx.databinding.BindingAdapter("totalPayment")
    fun TextView.getTotalPayment(price: Double) {
        // The price is formatted by toReal and then inserted into the currency template.
        text = App.context.getString(R.string.r_0_00_value, price.toReal())
    }

    @JvmStatic
    @androidx.databinding.BindingAdapter("codeClient")
    fun TextView.getCodeClient(clientId: String?) {
        // A null id fills the label with an empty string, so the label text still shows.
        text = if (clientId != null) App.context.getString(R.string.code_client_label, clientId)
        else App.context.getString(R.string.code_client_label, "")
    }
    @JvmStatic
    @androidx.databinding.BindingAdapter("keyboardEnabled")
    fun TextInputEditText.setEnableKeyboard(isEnabled: Boolean) {
        // Turning input off also drops keyListener, and passing true later does not restore it.
        this.showSoftInputOnFocus = isEnabled
        if (!isEnabled) keyListener = null
    }

    @JvmStatic
    @androidx.databinding.BindingAdapter("autoCompleteLogin")
    fun TextInputEditText.setAutoCompleteLogin(login: Login?) {
        // Without autoLogin the field is left unchanged, not cleared.
        if (login?.autoLogin == true) setText(login.cod_login)
    }
    @JvmStatic
    @androidx.databinding.BindingAdapter("autoCompletePassword")
    fun TextInputEditText.setAutoCompletePassword(login: Login?) {
        if (login?.autoLogin == true) setText(login.password)
    }
    @JvmStatic
    @androidx.databinding.BindingAdapter("autoCompleteCheck")
    fun CheckBox.setAutoCompleteCheckBox(login: Login?) {
        // The box is only ever set to true; a false autoLogin leaves its current state.
        if (login?.autoLogin == true) isChecked = login.autoLogin
    }
}
