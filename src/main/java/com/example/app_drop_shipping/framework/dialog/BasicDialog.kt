/*
 * Shows a message in a rounded dialog with either two buttons or a single OK button, depending on
 * whether a positive callback was supplied. Both buttons run their callback and then dismiss the
 * dialog. A text field in the layout reacts to Enter by playing an error sound through a
 * MediaPlayer held in a field. Each new sound releases the previous player, and the last player is
 * released in onDestroy.
 */
package com.example.app_drop_shipping.framework.dialog

import android.media.MediaPlayer
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

import com.example.app_drop_shipping.App
import com.example.app_drop_shipping.R
import com.example.app_drop_shipping.databinding.DialogBasicBinding
import com.example.app_drop_shipping.utils.SafeCrashlytics

/**
 * When positionBtn is null the dialog is in single-button mode, and neutralBtn runs from the OK
 * button instead of from a hidden negation button.
 */
class BasicDialog(
    private val message: String = "",
    private val positionBtn: (() -> Unit)? = null,
    private val neutralBtn: () -> Unit = {},
) : DialogFragment() {

    // Inflated lazily on first access from onCreateView, so onViewCreated works on the same view
    // instance that was returned as the root.
    private val binding: DialogBasicBinding by lazy {
        DialogBasicBinding.inflate(layoutInflater)
    }
    // Holds the most recently created sound player so that the next playSound and onDestroy can
    // release it; it stays null until the first Enter.
    private var player: MediaPlayer? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = binding.root


    override fun getTheme() = R.style.RoundedCornersDialogMedium

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recreated without its message and callbacks, so the restored dialog closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.run {
            messageText.text = message
            // Single-button mode hides the negation button and relabels the positive one as OK.
            if (positionBtn == null) {
                negationButton.visibility = View.GONE
                positionButton.text = getString(R.string.ok)
                // TextView.setWidth takes pixels, so this width does not scale with screen
                // density.
                positionButton.width = 100
            }
            positionButton.setOnClickListener {
                (positionBtn ?: neutralBtn).invoke()
                dismiss()
            }
            negationButton.setOnClickListener {
                neutralBtn.invoke()
                dismiss()
            }

            // Enter key-down plays the error sound and consumes the event; anything else, or an
            // action with no key event, returns false so default handling continues.
            editTextError.setOnEditorActionListener { v, actionId, event ->
                with(event ?: return@setOnEditorActionListener false) {
                    if (action == KeyEvent.ACTION_DOWN) {
                        if (keyCode == KeyEvent.KEYCODE_ENTER) {
                            playSound(R.raw.bipe_error)
                            true
                        } else false
                    } else false
                }
            }
        }
    }

    private fun playSound(sound: Int) {
        try {
            // The previous player is stopped and released first so a repeated Enter does not
            // overlap two sounds.
            player?.stop()
            player?.reset()
            player?.release()
            // Uses the application context rather than the fragment's, and the safe calls skip
            // start when create returns null.
            player = MediaPlayer.create(App.context, sound)
            player?.start()
        } catch (e: Exception) {
            SafeCrashlytics.logException(e)
            Log.e("ErrorPlay", e.toString())
        }
    }

    // Releases any remaining player so it does not outlive the fragment.
    override fun onDestroy() {
        player?.release()
        player = null
        super.onDestroy()
    }
}
