/*
 * Drives the login screen of MainActivity. Valid credentials must lead to SelectClientFragment,
 * unlock the cradle and list the user's clients. Blank fields are refused at once, and a wrong
 * password is refused by the answer that follows. A login saved with the checkbox must fill the
 * form when the screen opens again. logIn fills both fields, sets the checkbox and clicks the
 * button, and the tests then watch fragment_main and the alert.
 */
package com.example.app_drop_shipping

import android.widget.CheckBox
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.example.app_drop_shipping.framework.presentation.login.LoginFragment
import com.example.app_drop_shipping.framework.presentation.select_client.SelectClientFragment
import com.example.app_drop_shipping.ui.MainActivity
import com.symbol.emdk.personalshopper.PersonalShopper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

class LoginTest : AppTest() {

    private fun openLogin(): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitUntil("login screen") { shown(activity, R.id.fragment_main) is LoginFragment }
        return activity
    }

    private fun MainActivity.logIn(user: String, password: String, remember: Boolean = false) {
        findViewById<EditText>(R.id.login_edit).setText(user)
        findViewById<EditText>(R.id.password_edit).setText(password)
        findViewById<CheckBox>(R.id.login_checkbox).isChecked = remember
        findViewById<android.view.View>(R.id.login_button).performClick()
    }

    /**
     * Reads LoginFragment's private personalShopper field by reflection from the fragment now in
     * fragment_main. The cast allows null until the field is set.
     */
    private fun cradleOf(activity: MainActivity) = LoginFragment::class.java
        .getDeclaredField("personalShopper").apply { isAccessible = true }
        .get(shown(activity, R.id.fragment_main)) as PersonalShopper?

    @Test
    fun rightPasswordLogsInUnlocksTheCradleAndListsTheClients() {
        val activity = openLogin()
        // Logging in only after the cradle is enabled lets the unlock be observed on it.
        waitUntil("cradle enabled") { cradleOf(activity)?.cradle?.isEnabled == true }
        val cradle = cradleOf(activity)!!.cradle
        activity.logIn("1001", "senha123")
        waitUntil("client list") { shown(activity, R.id.fragment_main) is SelectClientFragment }
        // A successful login unlocks the cradle for 15 seconds.
        assertEquals(15, cradle.unlockedSeconds)
        val list = activity.findViewById<RecyclerView>(R.id.recyclerSelectClient)
        waitUntil("two clients") { list.adapter?.itemCount == 2 }
        // Measuring and laying out at a fixed size makes the RecyclerView create its row views
        // before their texts are read.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        assertTrue(texts(list).toString(), texts(list).contains("MERCADINHO BOM PRECO LTDA"))
    }

    @Test
    fun blankFieldsAndAWrongPasswordAreRefused() {
        val activity = openLogin()
        activity.logIn("1001", " ")
        // A blank password is refused without waiting, so the alert is already there right after
        // the click.
        assertEquals("Login e Senha Invalidos!", alertMessage())
        activity.logIn("1001", "errada")
        // The wrong password's answer comes later. The test waits until the alert differs from the
        // earlier refusal.
        waitUntil("refusal") { alertMessage() != "Login e Senha Invalidos!" }
        assertEquals("Senha incorreta!", alertMessage())
        assertTrue(shown(activity, R.id.fragment_main) is LoginFragment)
    }

    @Test
    fun aRememberedLoginFillsTheForm() {
        val first = openLogin()
        first.logIn("1002", "abast456", remember = true)
        waitUntil("client list") { shown(first, R.id.fragment_main) is SelectClientFragment }
        // A second activity in the same test must read what the first saved with remember = true.
        val again = openLogin()
        waitUntil("form filled") { again.findViewById<EditText>(R.id.login_edit).text.toString() == "1002" }
        assertEquals("abast456", again.findViewById<EditText>(R.id.password_edit).text.toString())
        assertTrue(again.findViewById<CheckBox>(R.id.login_checkbox).isChecked)
    }
}
