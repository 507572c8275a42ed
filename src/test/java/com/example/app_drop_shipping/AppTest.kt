package com.example.app_drop_shipping

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import com.example.app_drop_shipping.ui.HomeActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import com.example.app_drop_shipping.data.Security
import com.example.app_drop_shipping.data.local.AppDataBase
import com.example.app_drop_shipping.domain.model.ItemOrder
import com.example.app_drop_shipping.domain.model.Login
import com.example.app_drop_shipping.domain.usecase.CertificateExchangeUseCase
import com.example.app_drop_shipping.domain.usecase.LoginUseCase
import com.example.app_drop_shipping.framework.presentation.login.StateLogin
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog

/**
 * Base of the tests: the app as Robolectric starts it (App with its Koin modules and Room), the
 * stand-in server running (see README). Koin is stopped after each test, as each starts a new App.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {

    @After
    fun stopApp() {
        stopKoin()
        Security.clearCertificationAuthority()
    }

    inline fun <reified T : Any> koin(): T = GlobalContext.get().get()

    /** Room refuses the main thread, which is the tests' thread under Robolectric. */
    fun <T> io(block: suspend () -> T): T = runBlocking(Dispatchers.IO) { block() }

    /** Logged in through the app's own use cases, with [client] chosen when given. */
    fun signIn(user: String, password: String, client: String? = null) = io {
        koin<CertificateExchangeUseCase>().updateCertificate()
        assertTrue(koin<LoginUseCase>().authorizationLogin(Login(user, password, false)) is StateLogin.Success)
        client?.let { koin<AppDataBase>().clientDao.updateSelected(it) }
    }

    /** Every local order item, as the order screen's list reads them. */
    fun localItems(): List<ItemOrder> {
        val live = koin<AppDataBase>().itemOrderDao.getAllLive()
        var items: List<ItemOrder>? = null
        val observer = Observer<List<ItemOrder>> { items = it }
        live.observeForever(observer)
        waitUntil("local items") { items != null }
        live.removeObserver(observer)
        return items!!
    }

    /** Runs the main looper until the condition holds; background work goes on meanwhile. */
    fun waitUntil(what: String, timeoutMs: Long = 15000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(20)
        }
        fail("timed out waiting for: $what")
    }

    /** The fragment that a navigation host shows now. */
    fun shown(activity: FragmentActivity, hostId: Int): Fragment? =
        (activity.supportFragmentManager.findFragmentById(hostId) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment

    lateinit var home: ActivityController<HomeActivity>

    /**
     * HomeActivity opens on the collect screen, which syncs the order; [synced] runs once it has,
     * then the bottom navigation opens [destination], whose fragment is returned; [home] drives it.
     */
    fun openHomeAt(destination: Int, synced: () -> Unit = {}): Fragment {
        home = Robolectric.buildActivity(HomeActivity::class.java).setup()
        val activity = home.get()
        val progress = ShadowDialog.getShownDialogs().first()
        waitUntil("collect screen synced") { !progress.isShowing }
        synced()
        activity.findViewById<BottomNavigationView>(R.id.navigation_bottom).selectedItemId = destination
        waitUntil("destination shown") {
            activity.findNavController(R.id.fragment_home).currentDestination?.id == destination &&
                shown(activity, R.id.fragment_home)?.isResumed == true
        }
        return shown(activity, R.id.fragment_home)!!
    }

    /** The message of the last AlertDialog shown (BaseFragment.showDialog). */
    fun alertMessage(): String? =
        ShadowAlertDialog.getLatestAlertDialog()?.let { shadowOf(it).message?.toString() }

    /** The texts shown under a view, in order. */
    fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
