/*
 * Runs the login screen: it sends the typed credentials to LoginViewModel and reacts to each
 * StateLogin it publishes, showing a dialog on error or unlocking the EMDK PersonalShopper cradle
 * and moving to client selection on success. The EMDK manager arrives asynchronously:
 * getEMDKManager calls back onOpened, which stores the manager, looks up PersonalShopper and
 * enables the cradle. onDestroy disables the cradle and releases the manager. Until onOpened runs,
 * every cradle call is skipped through null-safe calls.
 */
package com.example.app_drop_shipping.framework.presentation.login

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.example.app_drop_shipping.App
import com.example.app_drop_shipping.databinding.FragmentLoginBinding
import com.example.app_drop_shipping.domain.model.Login
import com.example.app_drop_shipping.framework.presentation.BaseFragment
import com.example.app_drop_shipping.utils.SafeCrashlytics
import com.example.app_drop_shipping.utils.confirmPassRemove
import com.symbol.emdk.EMDKManager
import com.symbol.emdk.personalshopper.CradleException
import com.symbol.emdk.personalshopper.CradleLedFlashInfo
import com.symbol.emdk.personalshopper.PersonalShopper
import org.koin.android.ext.android.inject

class LoginFragment : BaseFragment(), EMDKManager.EMDKListener {

    /**
     * Created on first access; onCreateView returns its root, so this fragment object keeps
     * reusing the same view hierarchy.
     */
    private val binding by lazy {
        FragmentLoginBinding.inflate(layoutInflater)
    }
    private val viewModel: LoginViewModel by inject()
    /**
     * Set only in onOpened and cleared in onDestroy; stays null if the EMDK lookup fails.
     */
    private var personalShopper: PersonalShopper? = null
    private var emdkManager: EMDKManager? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only registers this fragment as listener; the manager is delivered later through
        // onOpened.
        EMDKManager.getEMDKManager(App.context,this)
        // Waits for the certificate check, and any update, to finish before the view is bound and
        // the login handler is attached.
        viewModel.setupCertificate()
        binding.viewModelL = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        login()
        // Every emitted state first ends the progress animation started by the login button.
        viewModel.state.observe(viewLifecycleOwner) { stateLogin ->
            stopProgressAnimation()
            when (stateLogin) {
                is StateLogin.Success -> {
                    // Resetting to Clean stops LiveData from replaying Success to a new observer,
                    // which would navigate again when the user comes back to this screen.
                    viewModel.cleanState()
                    // Does nothing if EMDK has not opened yet, so navigation still happens without
                    // a cradle.
                    unlock()
                    "${binding.passwordEdit.text}".confirmPassRemove(ean = "78945")
                    findNavController().navigate(LoginFragmentDirections.actionLoginFragmentToSelectClientFragment())
                }
                is StateLogin.Error -> showDialog(message = stateLogin.info)
                // Clean is only ever posted by cleanState, so there is nothing to show.
                StateLogin.Clean -> Unit
            }
        }
    }

    private fun login() {
        binding.loginButton.setOnClickListener {
            val login = binding.loginEdit.text.toString()
            val checker = binding.loginCheckbox.isChecked
            Log.e("LOGIN", "$login, Password: ***, checker $checker")
            // An empty or blank field shows the dialog and never reaches the view model.
            if (binding.loginEdit.text.isNullOrBlank() || binding.passwordEdit.text.isNullOrBlank())
                showDialog(message = "Login e Senha Invalidos!")
            else {
                startProgressAnimation()
                viewModel.authorizationLogin(
                    login = Login(
                        cod_login = "${binding.loginEdit.text}",
                        password = "${binding.passwordEdit.text}",
                        autoLogin = binding.loginCheckbox.isChecked
                    )
                )
            }
        }
    }

    /**
     * The cradle is disabled before the PersonalShopper reference is dropped and the manager
     * released; in the reverse order disable would find a null reference and do nothing.
     */
    override fun onDestroy() {
        super.onDestroy()
        disable()
        personalShopper = null
        emdkManager?.release()
        emdkManager = null
    }

    /**
     * Releases the manager but keeps the reference; onDestroy releases it again and then clears
     * it.
     */
    override fun onClosed() {
        emdkManager?.release()
    }

    override fun onOpened(manager: EMDKManager?) {
        emdkManager = manager
        try {
            this.personalShopper =
                manager?.getInstance(EMDKManager.FEATURE_TYPE.PERSONALSHOPPER) as PersonalShopper?
        } catch (e: Exception) {
            SafeCrashlytics.logException(e)
            e.printStackTrace()
        }
        if (personalShopper != null) enable()
    }


    private fun unlock() {
        if (emdkManager != null) {
            try {
                val flashInfo = CradleLedFlashInfo(500, 500, true)
                this.personalShopper?.cradle?.unlock(
                    15,
                    flashInfo
                )
            } catch (e: CradleException) {
                SafeCrashlytics.logException(e)
                e.printStackTrace()
            }
        }
    }

    private fun disable() {
        try {
            this.personalShopper?.cradle?.disable()
        } catch (e: CradleException) {
            SafeCrashlytics.logException(e)
            e.printStackTrace()
        }
    }

    private fun enable() {
        try {
            this.personalShopper?.cradle?.enable()
        } catch (e: CradleException) {
            SafeCrashlytics.logException(e)
            e.printStackTrace()
        }
    }
}
