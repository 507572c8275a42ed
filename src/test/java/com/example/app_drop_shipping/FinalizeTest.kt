/*
 * Drives the finalize screen reached from HomeActivity for user 1002 and client 007731. The screen
 * must show the open estimate's summary and close the estimate on the server after a confirm
 * dialog. It must show the server's refusal when the estimate is already closed, and the collect
 * screen must then have no box to close. Tests sign in, open the screen through openHomeAt, wait
 * for dialog texts in the fragment tagged "Dialog" and accept with its position_button.
 */
package com.example.app_drop_shipping

import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.example.app_drop_shipping.data.local.AppDataBase
import com.example.app_drop_shipping.domain.model.OrderEstimate
import com.example.app_drop_shipping.domain.usecase.FinalizeUseCase
import com.example.app_drop_shipping.domain.usecase.OrderUseCase
import com.example.app_drop_shipping.framework.presentation.collect_product.StateCollectProduct
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runners.MethodSorters
import org.robolectric.Robolectric
import com.example.app_drop_shipping.ui.HomeActivity

/**
 * The finalize screen of user 1002, client 007731 (open estimate 310266 of 4 items). The first
 * test closes that estimate on the server, so they run by name: the others need none open.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class FinalizeTest : AppTest() {

    /**
     * The optional synced block is handed to openHomeAt. The second test uses it to prepare Room
     * and the server.
     */
    private fun openFinalize(synced: () -> Unit = {}) = openHomeAt(R.id.finalizeSeparationFragment, synced)

    private fun Fragment.text(id: Int) = requireView().findViewById<TextView>(id).text.toString()

    /** The BasicDialog (tag "Dialog") showing [message]. */
    private fun basicDialog(host: Fragment, message: String): View {
        // On a null text, toString gives "null", so a dialog that is missing or not yet drawn just
        // keeps the wait going.
        waitUntil("dialog '$message'") {
            (host.childFragmentManager.findFragmentByTag("Dialog") as? DialogFragment)?.view
                ?.findViewById<TextView>(R.id.messageText)?.text.toString() == message
        }
        // Returns the dialog's view so the caller can click its buttons.
        return (host.childFragmentManager.findFragmentByTag("Dialog") as DialogFragment).requireView()
    }

    private fun finalizeAndConfirm(screen: Fragment) {
        screen.requireView().findViewById<View>(R.id.btnFinalizarCaixa).performClick()
        basicDialog(screen, "Deseja Finalizar o Orçamento?").findViewById<View>(R.id.position_button).performClick()
    }

    @Test
    fun finalizeShowsTheSummaryAndClosesTheEstimateOnTheServer() {
        signIn("1002", "abast456", "007731")
        val screen = openFinalize()
        // Both the order id and a non-empty total are waited for before any summary field is
        // asserted.
        waitUntil("summary") { screen.text(R.id.cod_order_value) == "310266" && screen.text(R.id.total_payment).isNotEmpty() }
        assertEquals("EMPORIO SANTA LUZIA", screen.text(R.id.name_value))
        assertEquals("Cód. cliente: 007731", screen.text(R.id.code_client))
        // required_date shows the estimate's date as day/month/year.
        assertEquals("Data: 04/06/2025", screen.text(R.id.required_date))
        assertEquals("4", screen.text(R.id.qtd_products_distinct))
        // qtd_items is the sum of units over the 4 distinct products.
        assertEquals("24", screen.text(R.id.qtd_items))
        assertEquals("4", screen.text(R.id.qtd_distributor))
        assertEquals("Item cancelado", screen.text(R.id.item_cancel_label))
        assertEquals("0", screen.text(R.id.item_cancel_value))
        // The total is shown with "R$" and a dot before the cents.
        assertEquals("R$ 487.00", screen.text(R.id.total_payment))
        // pending counts compare the numeric status with '' and 'DIS': the card stays hidden
        assertEquals(View.GONE, screen.requireView().findViewById<View>(R.id.card_pendent).visibility)

        // Finalizing asks first. Accepting the success dialog then finishes the home activity.
        finalizeAndConfirm(screen)
        basicDialog(screen, "Orçamento 310266 finalizado!").findViewById<View>(R.id.position_button).performClick()
        waitUntil("home closed") { screen.requireActivity().isFinishing }

        // a later sync finds no open estimate
        assertEquals(StateCollectProduct.Error("Não há Produto!"), io { koin<OrderUseCase>().syncServiceOrder() })
        // The local estimate table is left empty as well.
        assertTrue(io { koin<AppDataBase>().orderEstimateDao.getAll() }.isEmpty())
    }

    @Test
    fun finalizingAnEstimateTheServerHasClosedShowsItsRefusal() {
        signIn("1002", "abast456", "007731")
        val screen = openFinalize {
            // the handheld still holds the estimate; the server has it closed already
            io {
                // This row puts back the estimate the first test removed from Room.
                koin<AppDataBase>().orderEstimateDao.insert(
                    OrderEstimate("310266", "01", "007731", "01", "COMERCIAL SANTA LUZIA EIRELI", "20250604"))
                // Finalizing here leaves the server's estimate closed even when this test runs
                // alone.
                koin<FinalizeUseCase>().executeFinalize()
            }
        }
        waitUntil("summary") { screen.text(R.id.cod_order_value) == "310266" }
        finalizeAndConfirm(screen)
        waitUntil("server's answer") { alertMessage() != null }
        // The server's refusal shows as an alert, while the activity stays open and the screen
        // resumed.
        assertEquals("Nenhum orçamento em aberto para finalizar!", alertMessage())
        assertFalse(screen.requireActivity().isFinishing)
        assertTrue(screen.isResumed)
    }

    @Test
    fun withTheEstimateClosedTheCollectScreenHasNoBoxToClose() {
        signIn("1002", "abast456", "007731")
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val collect = shown(activity, R.id.fragment_home)!!
        // With no open estimate, the collect screen opens with "Não há Produto!". Once that dialog
        // is dismissed, closing the box gets its own error.
        basicDialog(collect, "Não há Produto!").findViewById<View>(R.id.position_button).performClick()
        activity.findViewById<View>(R.id.close_tag_button).performClick()
        basicDialog(collect, "Erro, não há Produto!")
    }
}
