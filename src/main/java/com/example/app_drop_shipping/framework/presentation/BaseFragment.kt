/*
 * Base fragment that other screens extend, supplying a shared layout, a progress overlay, a sound
 * player, dialogs and back handling. Dialogs switch the DataWedge scanner plugin off while they
 * are shown and back on when they close. The progress overlay also switches the plugin off, and
 * stopping the overlay turns it back on only when asked to. The overlay helper exists only after
 * onViewCreated, and onDestroy stops it and releases the MediaPlayer. Back presses navigate up
 * while the parent back stack has entries and isClose is false; otherwise an exit confirmation is
 * shown.
 */
package com.example.app_drop_shipping.framework.presentation

import android.content.Intent
import android.media.MediaPlayer
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import androidx.activity.OnBackPressedDispatcherOwner
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

import com.example.app_drop_shipping.App
import com.example.app_drop_shipping.databinding.FragmentBaseBinding
import com.example.app_drop_shipping.framework.dialog.BasicDialog
import com.example.app_drop_shipping.framework.dialog.showDialog
import com.example.app_drop_shipping.utils.ProgressAnimation
import com.example.app_drop_shipping.utils.SafeCrashlytics

/**
 * When isClose is true, back always asks to leave the activity, even if the parent back stack has
 * entries.
 */
open class BaseFragment(private val isClose:Boolean = false) : Fragment(), OnBackPressedDispatcherOwner {

    private var player: MediaPlayer? = null
    private var progressAnimation: ProgressAnimation? = null
    private val binding by lazy { FragmentBaseBinding.inflate(layoutInflater) }
    /**
     * Each call returns a new, empty dispatcher; the back callback is registered on the activity's
     * dispatcher instead.
     */
    override fun getOnBackPressedDispatcher(): OnBackPressedDispatcher {
        return OnBackPressedDispatcher()
    }
    /**
     * The binding is lazy, so the same inflated view is returned on every call for this instance.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        progressAnimation = ProgressAnimation(requireContext())
        // Binding the callback to viewLifecycleOwner removes it when the view is destroyed, so it
        // is not registered twice.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressedCallback())
    }

    /**
     * Any running overlay is closed first, so repeated calls show only one overlay.
     */
    fun startProgressAnimation() = requireActivity().runOnUiThread {
        stopProgressAnimation()
        scannerEnabled(false)
        progressAnimation?.create()
    }

    /**
     * isEnabled defaults to false, so the scanner stays off after the overlay closes unless the
     * caller passes true.
     */
    fun stopProgressAnimation(isEnabled: Boolean = false) = requireActivity().runOnUiThread {
        scannerEnabled(isEnabled)
        progressAnimation?.close()
    }

    fun showDialog(message: String) {
        requireContext().showDialog(message)
    }

    /**
     * The scanner is re-enabled in the dialog's callback; if isFinish is true, the same callback
     * also finishes the activity.
     */
    fun showDialogEdit(message: String, isFinish: Boolean = false){
        scannerEnabled(false)
        BasicDialog(message) {
            scannerEnabled(true)
            if (isFinish) requireActivity().finish()
        }.apply {
            isCancelable = false
        }.show(childFragmentManager, "Dialog")
    }

    /**
     * The confirm action goes to BasicDialog as given; the extra callback only re-enables the
     * scanner.
     */
    fun showDialogConfirm(message: String, position: () -> Unit) {
        scannerEnabled(false)
        BasicDialog(message, position) { scannerEnabled(true) }.apply {
            isCancelable = false
        }.show(childFragmentManager, "Dialog")
    }

    /**
     * The scanner is re-enabled before neutral runs, so neutral can turn it off again.
     */
    fun showDialogNeutral(message: String, neutral: () -> Unit){
        scannerEnabled(false)
        BasicDialog(message) {
            scannerEnabled(true)
            neutral()
        }.apply {
            isCancelable = false
        }.show(childFragmentManager, "Dialog")
    }

    /**
     * The overlay is stopped before its reference is dropped, and the player is released to free
     * its media resources.
     */
    override fun onDestroy() {
        stopProgressAnimation()
        progressAnimation = null
        player?.release()
        player = null
        super.onDestroy()
    }

    /**
     * Open so subclasses can replace the back behaviour. This factory is called once per view in
     * onViewCreated.
     */
    open fun onBackPressedCallback(): OnBackPressedCallback = object : OnBackPressedCallback(true) {

        override fun handleOnBackPressed() {
            Log.e("OnBack", "PressedCallback ${parentFragmentManager.backStackEntryCount}")
            if (parentFragmentManager.backStackEntryCount > 0 && !isClose) findNavController().navigateUp()
            else {
                showDialogConfirm("Deseja mesmo Sair?", ) { requireActivity().finish() }
            }
        }
    }
    fun playSound(file: Int) {
        try {
            // The previous player is stopped, reset and released before being replaced. A failure
            // is logged, not thrown.
            player?.stop()
            player?.reset()
            player?.release()
            // MediaPlayer.create returns null when creation fails, so the safe call on start
            // avoids a crash.
            player = MediaPlayer.create(App.context, file)
            player?.start()
        } catch (e: Exception) {
            SafeCrashlytics.logException(e)
            Log.e("ErrorPlay", e.toString())
        }
    }

    // Turns the DataWedge scanner input plugin on or off via broadcast.
    fun scannerEnabled(isEnabled: Boolean) {
        // If the fragment is detached, activity is null and no broadcast is sent.
        Intent().also { dwIntent ->
            val extraValue = if (isEnabled) "ENABLE_PLUGIN" else "DISABLE_PLUGIN"
            dwIntent.action = "com.symbol.datawedge.api.ACTION_SCANNERINPUTPLUGIN"
            dwIntent.putExtra("com.symbol.datawedge.api.EXTRA_PARAMETER", extraValue)
            activity?.sendBroadcast(dwIntent)
        }
    }
}
