/*
 * A password-and-justification dialog that calls the confirmPass callback only when both fields
 * pass validation. Each click on confirm checks the password against ean.threeEan() and the
 * justification for emptiness and length, each field on its own. Each failed check shows an error
 * on its field that clears itself after three seconds. When both checks pass, the callback gets
 * the justification text and true, and the dialog closes. Cancel closes it without calling back.
 */
package com.example.app_drop_shipping.framework.dialog

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.example.app_drop_shipping.R
import com.example.app_drop_shipping.databinding.DialogPassRemoveProductBinding
import com.example.app_drop_shipping.utils.threeEan

/**
 * The EAN and the callback exist only as constructor fields. Their defaults are an empty string
 * and a callback that does nothing.
 */
class PassRemoveProductDialog(
    val ean: String = "",
    val confirmPass: (String, Boolean) -> (Unit) = { _, _ -> }
) : DialogFragment() {
    // Inflated on first access, which happens in onCreateView, so every call returns the same root
    // view.
    private val binding by lazy {
        DialogPassRemoveProductBinding.inflate(layoutInflater)
    }

    override fun getTheme(): Int {
        return R.style.RoundedCornersDialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recreated without its EAN and callback, so the restored dialog closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?, savedInstanceState: Bundle?
    ) = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Symbols that do not count towards the minimum justification length
        val invalidCharacter = "[#?!@$%^&.*\\-\\[\\]+()/|,_\"':;~`•√π÷×¶∆£¢€¥°={}©®™✓]"


        binding.confirmBtn.setOnClickListener {
            // Both flags reset on every click, and the two fields are checked separately, so one
            // click can show errors on both.
            var isEditPass = false
            var isJustification = false

            // The expected password is derived from the product's EAN
            if (binding.editPassword.text.isNullOrEmpty()) {
                binding.inputLayoutPass.error = "O Campo esta Vazio!"
                // Disables the error after 3000 ms on the current looper, which is the main one
                // inside a click listener.
                Handler(Looper.myLooper()!!).postDelayed({
                    binding.inputLayoutPass.isErrorEnabled = false
                }, 3000)
            } else if (
                binding.editPassword.text.toString() != ean.threeEan()
            ) {
                binding.inputLayoutPass.error = "Senha Invalida!"
                Handler(Looper.myLooper()!!).postDelayed({
                    binding.inputLayoutPass.isErrorEnabled = false
                }, 3000)
            } else {
                isEditPass = true
            }

            // A blank check, so text made only of whitespace counts as empty.
            if (binding.editJustificationText.text.isNullOrBlank()) {
                binding.inputLayoutJustificationText.error = "O Campo esta Vazio!"
                Handler(Looper.myLooper()!!).postDelayed({
                    binding.inputLayoutJustificationText.isErrorEnabled = false
                }, 3000)
            } else if ((binding.editJustificationText.text.toString().replace(invalidCharacter.toRegex(), "").trim().length < 10)
            ) {
                binding.inputLayoutJustificationText.error = "A Justificativa esta Curta!"
                Handler(Looper.myLooper()!!).postDelayed({
                    binding.inputLayoutJustificationText.isErrorEnabled = false
                }, 3000)
            } else if (binding.editJustificationText.text.toString().length > 60) {
                binding.inputLayoutJustificationText.error = "A Justificativa excedeu o Limite!"
                Handler(Looper.myLooper()!!).postDelayed({
                    binding.inputLayoutJustificationText.isErrorEnabled = false
                }, 3000)
            } else {
                isJustification = true
            }

            // The callback receives the raw justification, not the stripped text used for the
            // length check.
            if (isEditPass && isJustification){
                if(binding.editPassword.text.toString() == ean.threeEan()){
                    confirmPass(binding.editJustificationText.text.toString(), true)
                    dismiss()
                }
            }
        }

        binding.cancelBtn.setOnClickListener {
            dismiss()
        }
    }
}
