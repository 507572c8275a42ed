/*
 * Checks the client selection screen. openClientList signs in, starts the activity, waits for the
 * login screen and moves the navigation host to the client list, which must show two rows. Each
 * test then clicks a row found by its visible text and checks the screen that follows and the
 * selection stored in the database. The Room database is reached through Koin, so the assertions
 * read the same state the screens write.
 */
package com.example.app_drop_shipping

import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.example.app_drop_shipping.data.local.AppDataBase
import com.example.app_drop_shipping.framework.presentation.beep_cod_separation.BeepCodSeparationFragment
import com.example.app_drop_shipping.framework.presentation.login.LoginFragment
import com.example.app_drop_shipping.framework.presentation.select_client.SelectClientFragment
import com.example.app_drop_shipping.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

class SelectClientTest : AppTest() {


    /**
     * Gives the clientId of the row the DAO reports as selected, or null when there is none.
     */
    private fun selected() = io { koin<AppDataBase>().clientDao.getClientSelect()?.clientId }

    /** Logs 1001 in through the app's use case, then opens the client list as the login would. */
    private fun openClientList(): Pair<MainActivity, RecyclerView> {
        // Signs in before the activity is built.
        signIn("1001", "senha123")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitUntil("login screen") { shown(activity, R.id.fragment_main) is LoginFragment }
        (activity.supportFragmentManager.findFragmentById(R.id.fragment_main) as NavHostFragment)
            .navController.navigate(R.id.selectClientFragment)
        waitUntil("client list") { shown(activity, R.id.fragment_main) is SelectClientFragment }
        val list = activity.findViewById<RecyclerView>(R.id.recyclerSelectClient)
        // Both tests rely on exactly two rows: one is clicked and the other gives the check
        // something to compare against.
        waitUntil("two clients") { list.adapter?.itemCount == 2 }
        return activity to list
    }

    private fun RecyclerView.row(name: String): View {
        // Without this fixed layout pass the list has no child views, and first throws
        // NoSuchElementException when no row contains the name.
        measure(0, 0); layout(0, 0, 1080, 1920)
        return (0 until childCount).map { getChildAt(it) }.first { texts(it).contains(name) }
    }

    @Test
    fun clickingAClientSelectsOnlyItAndOpensTheBoxLabelScreen() {
        val (activity, list) = openClientList()
        // Marks another client first, so the final check also proves that the earlier choice is
        // cleared.
        io { koin<AppDataBase>().clientDao.updateSelected("004587") } // a choice made earlier
        val row = list.row("MERCADINHO BOM PRECO LTDA")
        assertTrue(texts(row).toString(), texts(row).containsAll(listOf("Código: 00451201", "12.345.678/0001-95")))
        row.performClick()
        waitUntil("box label screen") { shown(activity, R.id.fragment_main) is BeepCodSeparationFragment }
        assertEquals("004512", selected())
        // LiveData holds no value until something observes it, so an empty observer is attached.
        val clients = koin<AppDataBase>().clientDao.getAll().apply { observeForever {} }
        waitUntil("clients read") { clients.value?.size == 2 }
        assertEquals(listOf("004512"), clients.value!!.filter { it.isSelected }.map { it.clientId })
    }

    @Test
    fun aClientGoneFromTheDatabaseIsRefusedAndTheScreenStays() {
        val (activity, list) = openClientList()
        val row = list.row("PADARIA E CONFEITARIA SAO JORGE LTDA")
        // The row view is captured before the delete, so the click below is made on a client that
        // no longer exists.
        io { koin<AppDataBase>().clientDao.deleteAll() }
        val label = activity.findViewById<TextView>(R.id.label_select_client)
        waitUntil("no-client message") { label.text.toString() == activity.getString(R.string.not_have_client) }
        row.performClick() // the adapter still shows the old rows
        waitUntil("refusal") { alertMessage() == "Erro na Seleção do Cliente!" }
        assertTrue(shown(activity, R.id.fragment_main) is SelectClientFragment)
        // Null also shows that the deleted rows left no selection behind.
        assertEquals(null, selected())
    }
}
