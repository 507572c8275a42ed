/*
 * Drives the collect screen of HomeActivity and OrderRepository for user 1001 and client 004512.
 * The synced order's first item, the rice with product 000451, is shown. Scanned EANs count units
 * on the server and in Room, while jumping, asking the distributor and closing the box each go
 * through a confirm dialog. Most tests set a box label, open the activity, act on its views, then
 * call sync() and compare local rows to see what the server kept. Dialogs are read from the
 * fragment tagged "Dialog" in fragment_home's child manager.
 */
package com.example.app_drop_shipping

import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.example.app_drop_shipping.data.local.AppDataBase
import com.example.app_drop_shipping.data.remote.response.ResponseEstimateOrder
import com.example.app_drop_shipping.data.remote.response.ResponseItemOrder
import com.example.app_drop_shipping.domain.model.Client
import com.example.app_drop_shipping.domain.model.Etiquette
import com.example.app_drop_shipping.domain.model.ItemEtiquette
import com.example.app_drop_shipping.domain.model.ItemOrder
import com.example.app_drop_shipping.domain.repository.OrderRepository
import com.example.app_drop_shipping.framework.presentation.collect_product.StateCollectProduct
import com.example.app_drop_shipping.ui.HomeActivity
import com.example.app_drop_shipping.utils.Convert
import com.example.app_drop_shipping.utils.GlobalUtils
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class CollectTest : AppTest() {

    /**
     * The description the screen shows for product 000451. Seeing it tells the tests that the
     * order has loaded.
     */
    private val arroz = "ARROZ BRANCO TIPO 1 CAMIL 5KG"

    private fun db() = koin<AppDataBase>()
    /**
     * Fetches the order again, so the local rows reflect what the server now holds. It returns the
     * repository's StateCollectProduct, which some tests compare directly.
     */
    private fun sync() = io { koin<OrderRepository>().syncServiceOrder() }
    /**
     * single fails the test if the product is missing or appears more than once in Room.
     */
    private fun row(product: String) = localItems().single { it.productId == product }

    /** Logged in as 1001 with client 004512 chosen and box label [tag] scanned. */
    private fun loggedIn(tag: String) {
        // The label is set before signing in, so it is in place before any screen reads it. A
        // blank " " is used by the tests that expect the "Etiqueta não informada!" refusal.
        GlobalUtils.etiquette.value = tag
        signIn("1001", "senha123", "004512")
    }

    private fun openCollect(tag: String = "CT1"): HomeActivity {
        loggedIn(tag)
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // Waiting for the rice's description means the sync has finished and the first item is
        // bound to the views.
        waitUntil("current item") { activity.text(R.id.description_product) == arroz }
        return activity
    }

    private fun HomeActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * The !! fails if fragment_home holds no fragment. The result itself is null while no dialog
     * is shown, which one test asserts.
     */
    private fun HomeActivity.dialog() = shown(this, R.id.fragment_home)!!
        .childFragmentManager.findFragmentByTag("Dialog") as DialogFragment?

    private fun HomeActivity.dialogSays(message: String) =
        dialog()?.view?.findViewById<TextView>(R.id.messageText)?.text?.toString() == message

    /** Clicks [button], checks the question asked, and confirms it. */
    private fun HomeActivity.confirm(button: Int, question: String) {
        findViewById<View>(button).performClick()
        waitUntil("question") { dialog()?.view != null }
        assertTrue(dialogSays(question))
        // position_button is the button the tests use to accept a dialog.
        dialog()!!.requireView().findViewById<View>(R.id.position_button).performClick()
    }

    private fun HomeActivity.scan(code: String) {
        val edit = findViewById<EditText>(R.id.edit_collect_product)
        edit.setText(code)
        // Only an ACTION_DOWN of Enter is dispatched. The field must react to that single event
        // for the scan to count.
        edit.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
    }

    @Test
    fun theOrderIsSyncedAndItsFirstItemShown() {
        val activity = openCollect()
        val item = row("000451")
        // These are the street, module, height and position of the rice's address, in that order.
        assertEquals(listOf("A", "03", "2", "04"), listOf(R.id.street_order_value, R.id.module_order_value,
            R.id.height_order_value, R.id.position_order_value).map { activity.text(it) })
        assertEquals("Pegar ${item.quantityLack} UN", activity.text(R.id.quantity_lack_value))
        // The order asks for 4 units, so the collected count is 4 minus the units lacking. For
        // example, 3 lacking shows "Separado: 1 de 4".
        assertEquals("Separado: ${4 - item.quantityLack} de 4", activity.text(R.id.quantity_value))
        // Only the last four digits of EAN 7891000100011 are shown, after an ellipsis.
        assertEquals("EAN: …0011", activity.text(R.id.ean_value))
        assertEquals(null, activity.dialog()) // a blank server info shows no dialog
        val items = localItems().associateBy { it.productId }
        assertEquals(setOf("000451", "000872", "001230", "002015"), items.keys)
        // An item with no address from the server is stored with street and module "00".
        assertEquals("00" to "00", items["001230"]!!.street to items["001230"]!!.module) // no address
        assertEquals("1" to "PEDIDO NO DISTRIBUIDOR", items["002015"]!!.status to items["002015"]!!.status_description)
    }

    @Test
    fun scanningTheRightEanCollectsOneUnitOnTheServerAndOnScreen() {
        val activity = openCollect("CT2")
        val before = row("000451").quantityLack
        activity.scan("7891000100011")
        // One scan takes one unit off. With 3 lacking before, the screen shows "Pegar 2 UN", and 5
        // - 3 gives "Separado: 2 de 4".
        waitUntil("one unit less on screen") { activity.text(R.id.quantity_lack_value) == "Pegar ${before - 1} UN" }
        assertEquals("Separado: ${5 - before} de 4", activity.text(R.id.quantity_value))
        // The scanned label CT2 is stored exactly once, with status 2.
        assertEquals(listOf("CT2" to 2), io { db().etiquetteDao.getAll() }.map { it.tagId to it.status })
        sync()
        // The count survives a fresh sync, so the unit was recorded on the server and not only in
        // Room.
        assertEquals(before - 1, row("000451").quantityLack)
    }

    @Test
    fun aWrongEanIsRefusedAndChangesNothing() {
        val activity = openCollect()
        val before = row("000451")
        val shown = activity.text(R.id.quantity_lack_value)
        activity.scan("7891000100028") // the bean's EAN while the rice is asked for
        waitUntil("refusal") { activity.dialogSays("Codigo de Barra Incorreto!") }
        // an action from the soft keyboard comes with no key event
        activity.dialog()!!.requireView().findViewById<EditText>(R.id.edit_text_error).onEditorAction(EditorInfo.IME_ACTION_DONE)
        // Nothing moved on screen, in Room, on the server or in the label table.
        assertEquals(shown, activity.text(R.id.quantity_lack_value))
        assertEquals(before, row("000451"))
        sync()
        assertEquals(before.quantityLack, row("000451").quantityLack)
        assertEquals(emptyList<Etiquette>(), io { db().etiquetteDao.getAll() })
    }

    @Test
    fun jumpingMarksTheItemAsJumped() {
        val activity = openCollect()
        activity.confirm(R.id.jump_product, "Deseja realmente pular para o próximo Produto?")
        // The latest dialog is taken right after confirming, while the progress is still showing.
        val progress = ShadowDialog.getLatestDialog()
        // Advancing the main looper by 300 ms lets the delayed work run before the progress is
        // expected to close.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        waitUntil("answer shown") { !progress.isShowing }
        // The rice row carries the jump flag.
        assertTrue(row("000451").jump)
        // FAULT (ItemOrderDao.getFirstItemOrder: "SELECT * FROM itemOrder LIMIT 1" ignores jump and
        // quantityLack): the jumped rice stays the item shown instead of the next product.
        assertEquals(arroz, activity.text(R.id.description_product))
    }

    @Test
    fun askingTheDistributorMarksTheItemOnTheServer() {
        val activity = openCollect()
        // The status starts at "0". The server's answer turns it into "3", and a later sync also
        // brings its description.
        assertEquals("0", row("000451").status)
        activity.confirm(R.id.request_for_distributed_button, "Deseja solicitar o produto ao  Distribuidor?")
        waitUntil("server answer") { activity.dialog()?.view?.findViewById<TextView>(R.id.messageText)?.text
            ?.startsWith("Produto 000451 marcado para a distribuidora") == true }
        assertEquals("3", row("000451").status)
        sync()
        assertEquals("3" to "MARCADO PARA DISTRIBUIDORA", row("000451").let { it.status to it.status_description })
    }

    @Test
    fun closingTheBoxClosesTheLabelButNotItsItems() {
        val activity = openCollect("CT6")
        io {
            // A label row and one item row, both with status 2, are inserted directly for CT6 so
            // the close has rows to act on.
            db().etiquetteDao.insert(Etiquette("CT6", "310245", "01", "004512", "01", "M", "20250602", 2))
            db().itemEtiquetteDao.insert(ItemEtiquette("CT6", "310245", "000451", "004512", 1, 2))
        }
        activity.confirm(R.id.close_tag_button, "Deseja Realmente Fechar a Caixar e Bipa outra Etiqueta?")
        // FAULT (ItemEtiquetteDao.updateCloserEtiquette compares the Int status with 'O'): no item
        // row is closed, so EtiquetteRepositoryImp answers Error although the label was closed.
        waitUntil("answer") { activity.dialogSays("Etiqueta não Gravada!") }
        assertEquals("ETIQUETA NÃO GRAVADA!", activity.text(R.id.description_product))
        // The label row ends at status 4 while the item row stays at 2. The item row is read with
        // raw SQL on the readable database.
        assertEquals(4, io { db().etiquetteDao.getAll() }.single().status)
        val itemStatus = io { db().openHelper.readableDatabase.query("SELECT status FROM itemEtiquette")
            .use { it.moveToFirst(); it.getInt(0) } }
        assertEquals(2, itemStatus)
    }

    @Test
    fun convertTakesTheServerStatusOnlyForTouchedItemsStillLacking() {
        // Builds a server item in which only product, units lacking, status and description vary.
        fun item(product: String, lack: Int, status: String, desc: String) = ResponseItemOrder(null, null, null,
            null, product, "P", "789", "178", "UN", 1.0, lack, 4, status, desc, "", "")
        val estimate = ResponseEstimateOrder("01", "004512", "01", "M", "310245", "20250602", emptyList(), emptyList())
        val items = Convert.convertItemOrderList(listOf(item("a", 4, "0", ""), item("b", 0, "3", "MARCADO PARA DISTRIBUIDORA"),
            item("c", 2, "2", "EM SEPARACAO"), item("d", 2, "9", "ITEM CANCELADO")), estimate)
        // Item "a" is untouched (4 lacking) and becomes available. Item "b" has none lacking and
        // becomes "5" SEPARADO whatever the server said. Item "c" is partly collected and keeps
        // "2", with the description accented. Item "d" keeps its cancel.
        assertEquals(listOf("0" to "PRODUTO DISPONÍVEL", "5" to "SEPARADO", "2" to "EM SEPARAÇÃO", "9" to "ITEM CANCELADO"),
            items.map { it.status to it.status_description })
        // With empty lists in the estimate, the street defaults to "00". The orderId and clientId
        // come from the estimate.
        assertEquals(listOf("00", "310245", "004512"), items[0].let { listOf(it.street, it.orderId, it.clientId) })
    }

    @Test
    fun aRefusedOrFailedSyncKeepsTheLocalOrderAndAnEmptyOneSaysThereIsNoProduct() {
        loggedIn("CT8")
        sync()
        // This first successful sync is the baseline the later failed syncs must leave untouched.
        val synced = localItems()
        io { db().clientDao.insert(Client("999999", "X", "X", "1", "01", "1001", false)) }
        io { db().clientDao.updateSelected("999999") }
        // A selected client the server does not know gives the server's refusal text, and the
        // local items stay as they were.
        assertEquals(StateCollectProduct.Error("Cliente 999999 não encontrado!"), sync())
        assertEquals(synced, localItems())
        io { db().clientDao.updateSelected("none") }
        // With no client row matching "none", the sync ends in the connection error, and the local
        // items still stay.
        assertEquals(StateCollectProduct.Error("Erro, Verifique sua conexão com a Internet!"), sync())
        assertEquals(synced, localItems())
        io { db().clientDao.insert(Client("004512", "M", "M", "1", "02", "1001", true)) } // a shop without estimate
        io { db().clientDao.updateSelected("004512") }
        // An empty answer replaces the local items with none.
        assertEquals(StateCollectProduct.Error("Não há Produto!"), sync())
        assertEquals(emptyList<ItemOrder>(), localItems())
    }

    @Test
    fun aRefusedScanGivesItsUnitBackSoTheNextOneCountsOnce() {
        // A blank label makes the first scan refused. The unit taken off for it must come back, so
        // the second scan with CT9 leaves exactly one unit less.
        val activity = openCollect(" ")
        val before = row("000451").quantityLack
        activity.scan("7891000100011")
        waitUntil("refusal") { activity.dialogSays("Etiqueta não informada!") }
        GlobalUtils.etiquette.value = "CT9"
        activity.scan("7891000100011")
        waitUntil("one unit less on screen") { activity.text(R.id.quantity_lack_value) == "Pegar ${before - 1} UN" }
        assertEquals(before - 1, row("000451").quantityLack)
    }

    @Test
    fun excessOrRefusedConfirmationsAreNotRecorded() {
        loggedIn(" ")
        sync()
        val rice = row("000451")
        val repository = koin<OrderRepository>()
        // A lack of -1 means more collected than ordered. The result is Success, carrying the
        // unchanged rice and the excess text.
        val excess = io { repository.syncConfirmSeparation(rice.copy(quantityLack = -1)) }
        assertEquals(StateCollectProduct.Success(rice, "Erro, Quantidade Excedida!"), excess)
        // A valid count is still refused while the label is blank.
        val blankTag = io { repository.syncConfirmSeparation(rice.copy(quantityLack = rice.quantityLack - 1)) }
        assertEquals(StateCollectProduct.Error("Etiqueta não informada!"), blankTag)
        // The distributor's refusal reason ("already ordered") is replaced by a fixed text.
        val ordered = row("002015")
        assertEquals(StateCollectProduct.Error("Item Não Gravado!"), io { repository.syncAskDistributorItemsOrder(ordered) })
        // None of the three calls changed Room or stored a label, and the server count is
        // unchanged after a sync.
        assertEquals(listOf(rice, ordered), listOf(row("000451"), row("002015")))
        assertEquals(emptyList<Etiquette>(), io { db().etiquetteDao.getAll() })
        sync()
        assertEquals(rice.quantityLack, row("000451").quantityLack)
    }
}
