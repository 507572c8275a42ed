/*
 * Exercises the box label screen reached from MainActivity. Each test starts the app at the login
 * screen, navigates its host straight to the scan screen, and feeds codes as a scanner would.
 * Results are read from GlobalUtils.etiquette, the activity Robolectric records as started next,
 * toasts, and the reopen dialog. The stored labels are checked through AppDataBase. noTagYet sets
 * the shared etiquette value to "001" before each test, so no test sees a value left by another.
 */
package com.example.app_drop_shipping

import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.example.app_drop_shipping.data.local.AppDataBase
import com.example.app_drop_shipping.domain.model.Etiquette
import com.example.app_drop_shipping.framework.presentation.beep_cod_separation.BeepCodSeparationFragment
import com.example.app_drop_shipping.framework.presentation.login.LoginFragment
import com.example.app_drop_shipping.ui.HomeActivity
import com.example.app_drop_shipping.ui.MainActivity
import com.example.app_drop_shipping.utils.GlobalUtils
import com.example.app_drop_shipping.utils.StatusEtiquette
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class BoxLabelTest : AppTest() {

    /**
     * A stored label with status CONCLUIDO and code 777. The reopen test lists it and scans it
     * back as SELF777.
     */
    private val closedTag = Etiquette("777", "310245", "01", "004512", "01",
        "MERCADINHO BOM PRECO LTDA", "20250602", StatusEtiquette.CONCLUIDO.value)

    @Before
    fun noTagYet() {
        GlobalUtils.etiquette.value = "001"
    }

    private fun openBoxLabel(): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Waits for the login screen, so that the NavHostFragment exists and its navController can
        // be used to jump to the scan screen.
        waitUntil("login screen") { shown(activity, R.id.fragment_main) is LoginFragment }
        (activity.supportFragmentManager.findFragmentById(R.id.fragment_main) as NavHostFragment)
            .navController.navigate(R.id.beepCodSeparationFragment)
        waitUntil("box label screen") { shown(activity, R.id.fragment_main) is BeepCodSeparationFragment }
        return activity
    }

    /** What the scanner does: the code typed into the focused field, then Enter. */
    private fun MainActivity.scan(code: String) {
        val edit = findViewById<EditText>(R.id.beep_separation_edit)
        edit.setText(code)
        // Both the down and the up event of Enter are sent, so a listener that reacts to either
        // action sees the scan.
        edit.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
        edit.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER))
    }

    /**
     * The reopen question is the scan fragment's child dialog tagged "Dialog"; this is null once
     * it is dismissed.
     */
    private fun MainActivity.dialog(): DialogFragment? = (shown(this, R.id.fragment_main) as BeepCodSeparationFragment)
        .childFragmentManager.findFragmentByTag("Dialog") as DialogFragment?

    private fun MainActivity.startedHome() =
        shadowOf(this).nextStartedActivity?.component?.className == HomeActivity::class.java.name

    @Test
    fun aNewSelfCodeKeepsTheTagAndOpensTheCollectScreen() {
        val activity = openBoxLabel()
        // SELF123 keeps only the part after SELF, 123, as the tag. It starts HomeActivity and
        // clears the field for the next scan.
        activity.scan("SELF123")
        assertEquals("123", GlobalUtils.etiquette.value)
        assertTrue(activity.startedHome())
        assertEquals("", activity.findViewById<EditText>(R.id.beep_separation_edit).text.toString())
    }

    @Test
    fun aKnownLabelIsReopenedOnlyWhenConfirmed() {
        // Inserted before the activity starts, so the screen's list includes the closed label when
        // it first loads.
        io { koin<AppDataBase>().etiquetteDao.insert(closedTag) }
        val activity = openBoxLabel()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerSeparation)
        waitUntil("known labels listed") {
            activity.findViewById<View>(R.id.text_label_separation_of_rv).visibility == View.VISIBLE
        }
        // Measuring and laying out the list at 1080x1920 makes RecyclerView create row views whose
        // texts can be read.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        assertTrue(texts(list).toString(), texts(list).contains("Etiqueta: 777"))

        // Scanning a stored label's code asks whether to reopen it instead of starting
        // HomeActivity at once.
        activity.scan("SELF777")
        waitUntil("reopen question") { activity.dialog()?.view != null }
        val question = activity.dialog()!!.requireView()
        assertEquals("Deseja Reabrir a Etiqueta - 777?", question.findViewById<TextView>(R.id.messageText).text.toString())
        // Declining leaves the tag at "001" and starts no activity.
        question.findViewById<View>(R.id.negation_button).performClick()
        waitUntil("question closed") { activity.dialog() == null }
        assertNull(shadowOf(activity).nextStartedActivity)
        assertEquals("001", GlobalUtils.etiquette.value)

        activity.scan("SELF777")
        waitUntil("reopen question again") { activity.dialog()?.view != null }
        // Confirming sets the tag to 777, starts HomeActivity, and stores the single label row as
        // EM_ABERTO.
        activity.dialog()!!.requireView().findViewById<View>(R.id.position_button).performClick()
        waitUntil("collect screen started") { activity.startedHome() }
        assertEquals("777", GlobalUtils.etiquette.value)
        assertEquals(StatusEtiquette.EM_ABERTO.value, io { koin<AppDataBase>().etiquetteDao.getAll().single().status })
    }

    @Test
    fun anyOtherCodeOnlyWarns() {
        val activity = openBoxLabel()
        // A code without the SELF prefix gets the same "Codigo Vazio!" toast as an empty field.
        activity.scan("7891000100011")
        assertEquals("Codigo Vazio!", ShadowToast.getTextOfLatestToast())
        // Reset so that the second assertion can pass only on a new toast.
        ShadowToast.reset()
        activity.findViewById<View>(R.id.confirm_tag_separation_btn).performClick() // empty field
        assertEquals("Codigo Vazio!", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(activity).nextStartedActivity)
        assertEquals("001", GlobalUtils.etiquette.value)
    }
}
