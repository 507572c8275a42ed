/*
 * Starts MainActivity under Robolectric and waits until the navigation host's primary fragment is
 * the login screen. It then checks that the texts on screen include the version string. Finally it
 * resolves each presentation view model from the global Koin context, so the test fails if the
 * module graph cannot build one.
 */
package com.example.app_drop_shipping

import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.example.app_drop_shipping.framework.presentation.beep_cod_separation.BeepCodSeparationViewModel
import com.example.app_drop_shipping.framework.presentation.collect_product.CollectProductViewModel
import com.example.app_drop_shipping.framework.presentation.finalize_separation.FinalizeSeparationViewModel
import com.example.app_drop_shipping.framework.presentation.login.LoginFragment
import com.example.app_drop_shipping.framework.presentation.login.LoginViewModel
import com.example.app_drop_shipping.framework.presentation.order.OrderViewModel
import com.example.app_drop_shipping.framework.presentation.select_client.SelectClientViewModel
import com.example.app_drop_shipping.ui.MainActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric

class StartTest : AppTest() {

    @Test
    fun appStartsWithItsModulesAndShowsTheLoginScreen() {
        val activity: FragmentActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The login fragment is looked up as the primary navigation fragment of the host's child
        // manager, not as the host itself.
        waitUntil("login screen") {
            val host = activity.supportFragmentManager.findFragmentById(R.id.fragment_main) as NavHostFragment
            host.childFragmentManager.primaryNavigationFragment is LoginFragment
        }
        val shown = texts(activity.window.decorView)
        // On failure the message lists every text found on screen.
        assertTrue(shown.toString(), shown.contains("1.0.3"))
        // every view model resolves through the app's Koin graph against its Room database
        listOf(LoginViewModel::class, SelectClientViewModel::class, BeepCodSeparationViewModel::class,
            CollectProductViewModel::class, OrderViewModel::class, FinalizeSeparationViewModel::class)
            .forEach { GlobalContext.get().get<Any>(it) }
    }
}
