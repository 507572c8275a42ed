/*
 * Drives the order tab of HomeActivity for user 1001. It covers the items and total of client
 * 004587's order, the status filter, the long-press detail, password-protected removal, the
 * distributor orders dialog, swiping a row onto the collect screen, and dialogs dropped when the
 * activity is recreated. openOrder goes through openHomeAt and waits for rows. Dialogs are found
 * by fragment tag in the order fragment's childFragmentManager, and row lookups match the texts of
 * the list's attached children.
 */
package com.example.app_drop_shipping

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.example.app_drop_shipping.domain.usecase.OrderUseCase
import com.example.app_drop_shipping.framework.presentation.collect_product.CollectProductFragment
import com.example.app_drop_shipping.framework.presentation.collect_product.CollectProductFragmentArgs
import com.example.app_drop_shipping.framework.presentation.collect_product.StateCollectProduct
import com.example.app_drop_shipping.utils.toRegexSpinner
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import com.google.android.material.textfield.TextInputLayout
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The order screen of user 1001: client 004587 (its order 310251 may change), 004512 read only. */
class OrderTest : AppTest() {

    /** Home opens on the collect screen, which syncs the order; then the order tab is chosen. */
    private fun openOrder(): Fragment {
        val order = openHomeAt(R.id.orderFragment)
        // Both counts are checked because the adapter can report items before any row view is
        // attached, and row() looks only at attached children.
        waitUntil("rows") { list(order).adapter!!.itemCount > 0 && list(order).childCount > 0 }
        return order
    }

    private fun list(order: Fragment) = order.requireView().findViewById<RecyclerView>(R.id.recyclerItemsOrder)
    private fun rowOrNull(order: Fragment, text: String): View? {
        val list = list(order)
        // Only attached children are searched, so a row not laid out returns null, and row() then
        // fails on its !!.
        return (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { texts(it).contains(text) }
    }
    private fun row(order: Fragment, text: String) = rowOrNull(order, text)!!

    private fun dialog(host: Fragment, tag: String): DialogFragment {
        // The wait lasts until the dialog's view exists, not merely until the fragment is added.
        waitUntil("dialog $tag") { (host.childFragmentManager.findFragmentByTag(tag) as? DialogFragment)?.view != null }
        return host.childFragmentManager.findFragmentByTag(tag) as DialogFragment
    }

    /** Long press on the product's row, then the detail dialog's remove button. */
    private fun openRemoval(order: Fragment, description: String): DialogFragment {
        row(order, description).performLongClick()
        dialog(order, "DialogDetailItemOrder").requireView().findViewById<View>(R.id.remove_btn).performClick()
        return dialog(order, "PassRemoveProductDialog")
    }

    private fun DialogFragment.type(password: String, justification: String) {
        // The texts are set directly, with no typing, before confirm is clicked.
        requireView().findViewById<TextView>(R.id.edit_password).text = password
        requireView().findViewById<TextView>(R.id.edit_justification_text).text = justification
        requireView().findViewById<View>(R.id.confirm_btn).performClick()
        waitUntil("click handled") { true }
    }

    @Test
    fun listsTheOrderItemsWithClientOrderIdAndTotal() {
        signIn("1001", "senha123", "004587")
        val order = openOrder()
        val view = order.requireView()
        assertEquals("PANIFICADORA SAO JORGE", view.findViewById<TextView>(R.id.name_value).text.toString())
        assertEquals("310251", view.findViewById<TextView>(R.id.cod_order_value).text.toString())
        // The order's total is shown with "R$" and a dot before the cents.
        assertEquals("R$ 496.58", view.findViewById<TextView>(R.id.total_all_label).text.toString())
        assertEquals(3, list(order).adapter!!.itemCount)
        assertTrue(texts(list(order)).toString(), texts(list(order)).containsAll(
            listOf("FARINHA DE TRIGO DONA BENTA 1KG", "Qtd: 0/12 UN", "Preço: R$ 4.89")))
    }

    @Test
    fun theStatusFilterCountsEachStatusAndAChoiceShowsOnlyItsItems() {
        signIn("1001", "senha123", "004587")
        val order = openOrder()
        val spinner = order.requireView().findViewById<MaterialAutoCompleteTextView>(R.id.spinner_status)
        waitUntil("filter entries") { spinner.adapter != null }
        val byStatus = localItems().groupBy { it.status_description }
        val entries = (0 until spinner.adapter.count).map { spinner.adapter.getItem(it).toString() }
        // The first adapter entry is "3". The rest read "description - (count)" and are compared,
        // in any order, with counts grouped from Room.
        assertEquals("3", entries.first())
        assertEquals(byStatus.map { (status, items) -> "$status - (${items.size})" }.sorted(), entries.drop(1).sorted())
        spinner.showDropDown()
        waitUntil("drop-down") { spinner.isPopupShowing }
        // Entry 1 is picked by setting the drop-down's selection, and performCompletion applies it
        // as a real choice would.
        spinner.listSelection = 1
        waitUntil("entry selected") { spinner.listSelection == 1 }
        spinner.performCompletion()
        // toRegexSpinner strips the " - (n)" suffix, which leaves the status description used as
        // the grouping key.
        val chosen = byStatus.getValue(entries[1].toRegexSpinner())
        // The adapter count and the attached rows must both equal the chosen group's size.
        waitUntil("list refilled") { list(order).adapter!!.itemCount == chosen.size && list(order).childCount == chosen.size }
        assertTrue(texts(list(order)).containsAll(chosen.map { it.description }))
        assertEquals(View.GONE, order.requireView().findViewById<View>(R.id.empty_item_label).visibility)
    }

    @Test
    fun dialogsOpenWhenTheScreenIsRecreatedCloseInsteadOfCrashing() {
        signIn("1001", "senha123", "004512")
        var order = openOrder()
        openRemoval(order, "ARROZ BRANCO TIPO 1 CAMIL 5KG")
        order = recreated()
        // After recreation the removal dialog is gone rather than restored.
        assertNull(order.childFragmentManager.findFragmentByTag("PassRemoveProductDialog"))
        order.requireView().findViewById<View>(R.id.see_order_distributor_btn).performClick()
        dialog(order, "DialogOrderDistributor")
        order = recreated()
        // The same holds for the distributor orders dialog.
        assertNull(order.childFragmentManager.findFragmentByTag("DialogOrderDistributor"))
    }

    private fun recreated(): Fragment {
        // The fragment is looked up again on home.get() after recreation, since the old one no
        // longer belongs to the screen.
        home.recreate()
        waitUntil("screen restored") { shown(home.get(), R.id.fragment_home)?.isResumed == true }
        return shown(home.get(), R.id.fragment_home)!!
    }

    @Test
    fun removingAnItemWithItsPasswordCancelsItOnTheServer() {
        signIn("1001", "senha123", "004587")
        val order = openOrder()
        row(order, "FARINHA DE TRIGO DONA BENTA 1KG").performLongClick()
        val detail = dialog(order, "DialogDetailItemOrder")
        // The detail shows only the EAN's last four digits, "0015".
        assertTrue(texts(detail.requireView()).containsAll(listOf("Cód. produto: 003310", "EAN: …0015", "Faltam 10 UN")))
        detail.requireView().findViewById<View>(R.id.remove_btn).performClick()
        val pass = dialog(order, "PassRemoveProductDialog")
        // "015" is the last three digits of this product's EAN, which the removal accepts.
        pass.type("015", "Embalagem rasgada no estoque")
        waitUntil("server's answer") { alertMessage() != null }
        assertEquals("Produto 003310 cancelado!", alertMessage())
        // After a success, both the detail dialog and the password dialog are removed.
        assertTrue(!detail.isAdded && !pass.isAdded)
        // The row is taken out, but the binding refills the list from Room: it comes back cancelled.
        waitUntil("row redrawn") {
            rowOrNull(order, "FARINHA DE TRIGO DONA BENTA 1KG")?.let { texts(it).contains("ITEM CANCELADO") } == true
        }
        // The row count stays at 3 because the cancelled item is listed again.
        assertEquals(3, list(order).adapter!!.itemCount)
        io { koin<OrderUseCase>().syncServiceOrder() }
        // After a fresh sync the server has the item with status "9".
        assertEquals("9", localItems().single { it.productId == "003310" }.status)
    }

    @Test
    fun aWrongPasswordOrAShortJustificationKeepTheDialogOpen() {
        signIn("1001", "senha123", "004587")
        val order = openOrder()
        val pass = openRemoval(order, "ACUCAR REFINADO UNIAO 1KG")
        val passLayout = pass.requireView().findViewById<TextInputLayout>(R.id.input_layout_pass)
        val justificationLayout = pass.requireView().findViewById<TextInputLayout>(R.id.input_layout_justification_text)

        // "015" belongs to the flour, not the sugar, so the password field shows its error and the
        // dialog stays open.
        pass.type("015", "Produto vencido na prateleira")
        assertEquals("Senha Invalida!", passLayout.error)
        assertTrue(pass.requireDialog().isShowing)

        // the right password (the EAN's last three digits); symbols don't count towards 10
        pass.type("022", "Ruim!!! ... ### ---")
        assertEquals("A Justificativa esta Curta!", justificationLayout.error)
        assertTrue(pass.requireDialog().isShowing)
        // Neither refusal sent anything, so no alert appeared.
        assertNull("nothing was sent", alertMessage())
    }

    @Test
    fun theDistributorOrdersOfAClientAreShown() {
        signIn("1001", "senha123", "004512")
        val order = openOrder()
        order.requireView().findViewById<View>(R.id.see_order_distributor_btn).performClick()
        val shown = dialog(order, "DialogOrderDistributor").requireView()
        val rows = shown.findViewById<RecyclerView>(R.id.recyclerOrderDistributor)
        waitUntil("distributor rows") { rows.childCount > 0 }
        assertTrue(texts(rows).toString(), texts(rows).containsAll(listOf("Filial: 01", "Pedido: 500117", "Status: ABERTO")))
    }

    @Test
    fun withoutADistributorOrderItAsksAndGeneratesOne() {
        signIn("1001", "senha123", "004587")
        io { koin<OrderUseCase>().syncServiceOrder() }
        // The sugar box, product 003517, is asked of the distributor first, which this test
        // requires before the distributor orders button is used.
        val box = localItems().single { it.productId == "003517" }
        val asked = io { koin<OrderUseCase>().syncAskDistributorItemsOrder(box) }
        // The state's text is used as the failure message.
        assertTrue(asked.toString(), asked is StateCollectProduct.Success)
        val order = openOrder()
        order.requireView().findViewById<View>(R.id.see_order_distributor_btn).performClick()
        val confirm = dialog(order, "Dialog").requireView()
        // With no distributor order yet, the button asks whether to generate one.
        assertEquals("Não há Pedido no Distribuidor! Deseja Gerar?", confirm.findViewById<TextView>(R.id.messageText).text.toString())
        confirm.findViewById<View>(R.id.position_button).performClick()
        waitUntil("server's answer") { alertMessage() != null }
        // Captures the six-digit order number from the success text, which must end with "1
        // item(ns).".
        val number = Regex("Pedido (\\d{6}) gerado na distribuidora com 1 item\\(ns\\)\\.")
            .matchEntire(alertMessage()!!)?.groupValues?.get(1)
        assertTrue(alertMessage(), number != null)
        io { koin<OrderUseCase>().syncServiceOrder() }
        // After a sync, the client's only distributor order is the one just generated.
        assertEquals(listOf(number), io { koin<OrderUseCase>().getOrderDistributor() }.map { it.orderDistributorId })
    }

    @Test
    fun aSwipeOnARowOpensThatItemOnTheCollectScreen() {
        signIn("1001", "senha123", "004587")
        val order = openOrder()
        val list = list(order)
        val row = row(order, "ACUCAR REFINADO UNIAO 1KG")
        // y is the row's vertical centre in the list's own coordinates, so the touches land on
        // that row.
        val y = row.top + row.height / 2f
        val start = SystemClock.uptimeMillis()
        fun touch(action: Int, x: Float, ms: Long) =
            list.dispatchTouchEvent(MotionEvent.obtain(start, start + ms, action, x, y, 0))
        touch(MotionEvent.ACTION_DOWN, 10f, 0)
        // A rightward drag: down at x=10, ten moves of 30 px every 10 ms up to x=310, then up at
        // 110 ms.
        for (step in 1..10) touch(MotionEvent.ACTION_MOVE, 10f + step * 30f, step * 10L)
        touch(MotionEvent.ACTION_UP, 310f, 110)
        val activity = order.requireActivity()
        // the swipe's animation runs on the clock
        val end = System.currentTimeMillis() + 15000
        while (shown(activity, R.id.fragment_home) !is CollectProductFragment && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
        val collect = shown(activity, R.id.fragment_home) as CollectProductFragment
        // The navigation arguments carry the swiped item, product 003402.
        assertEquals("003402", CollectProductFragmentArgs.fromBundle(collect.requireArguments()).itemOrder?.productId)
        waitUntil("item shown") {
            collect.view?.findViewById<TextView>(R.id.description_product)?.text.toString() == "ACUCAR REFINADO UNIAO 1KG"
        }
    }
}
