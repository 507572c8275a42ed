/*
 * Lists the etiquettes loaded by BeepCodSeparationViewModel and accepts scanned codes from a text
 * field, either on the Enter key or through the confirm button. Both inputs go to confirmBarCode,
 * which strips the "SELF" marker and looks the remaining id up in the list the view model last
 * published. A match is reopened after the user confirms a dialog. A miss uses the stripped id
 * directly. Both paths write the id to GlobalUtils.etiquette before starting HomeActivity.
 */
package com.example.app_drop_shipping.framework.presentation.beep_cod_separation

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.app_drop_shipping.databinding.FragmentBeepSeparationBinding
import com.example.app_drop_shipping.framework.presentation.BaseFragment
import com.example.app_drop_shipping.framework.presentation.beep_cod_separation.adapter.CodSeparationAdapter
import com.example.app_drop_shipping.ui.HomeActivity
import com.example.app_drop_shipping.utils.GlobalUtils
import org.koin.android.ext.android.inject

class BeepCodSeparationFragment : BaseFragment() {

    /**
     * Inflated lazily once per fragment instance, so onCreateView returns the same root view each
     * time it is called.
     */
    private val binding by lazy { FragmentBeepSeparationBinding.inflate(layoutInflater) }

    private val adapterSeparation by lazy { CodSeparationAdapter() }

    private val viewModel: BeepCodSeparationViewModel by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        // Arms the view model's canBip flag each time the view is created.
        viewModel.canBip.value = true


        // region On Click Custom Libs - Listeners
        binding.toolbarMain.setNavigationOnClickListener {
            findNavController().navigateUp()
        }
        // endregion

        // region Recycler View
        binding.recyclerSeparation.adapter = adapterSeparation

        binding.recyclerSeparation.addItemDecoration(
            DividerItemDecoration(
                requireContext(),
                LinearLayoutManager.VERTICAL
            )
        )
        // endregion


        viewModel.getItemEtiquetteLiveDate() // sempre que a fragmento inciar possa atualizar

        // Both branches hand the list to the adapter, so an empty result also reaches it; only the
        // label's visibility depends on emptiness.
        viewModel.etiquetteLiveData.observe(viewLifecycleOwner) { list ->
            if (list.isNotEmpty()) {

                binding.textLabelSeparationOfRv.isVisible = true
                adapterSeparation.addAll(list)
            } else {
                binding.textLabelSeparationOfRv.isVisible = false
                adapterSeparation.addAll(list)
            }

        }



        binding.beepSeparationEdit.apply {
            requestFocus()
            // Keeps the soft keyboard hidden while the field stays focused, so a hardware
            // scanner's keystrokes fill it.
            showSoftInputOnFocus = false
            // Only the key-down of Enter is handled, and it returns true to consume it; every
            // other key returns false and is processed normally.
            setOnKeyListener { v, _, event ->
                if (event.action == KeyEvent.ACTION_DOWN && event.keyCode == KeyEvent.KEYCODE_ENTER) {

                    val barCode = (v as EditText).text.toString()

                    // The field is cleared right after reading, so the hint keeps the last scanned
                    // code visible.
                    this.hint = barCode
                    v.text.clear()
                    confirmBarCode(barCode) // função qual validara o barcode dentro

                    true

                } else false
            }
        }


        binding.confirmTagSeparationBtn.setOnClickListener {

            // Unlike the Enter path, this reads the field without clearing it or updating the
            // hint.
            val barCode = binding.beepSeparationEdit.text.toString()

            confirmBarCode(barCode)

        }


    }

    private fun confirmBarCode(barCode: String) {

        // The match ignores case, so "self12" also passes; any code without the marker, empty or
        // not, falls through to the toast.
        if (barCode.contains("SELF", true)) {

            // "SELF" is removed in any case, wherever it appears, so "SELF123" gives the tag id
            // "123".
            val etiquetteId = barCode.replace("SELF", "", true)

            // If the list has not loaded yet, value is null, the lookup yields null and the code
            // takes the else branch.
            val etiquette =
                viewModel.etiquetteLiveData.value?.find { it.tagId == etiquetteId }

            if (etiquette != null) {

                showDialogConfirm("Deseja Reabrir a Etiqueta - ${etiquette.tagId}?") {

                    // The callback receives the reopened etiquette, and its tagId is what gets
                    // stored before HomeActivity starts.
                    viewModel.reopenItemEtiquette(etiquette) {
                        Log.e("ETIQUETTE", it.toString())
                        GlobalUtils.etiquette.value = it.tagId


                        startActivity(
                            Intent(
                                requireContext(),
                                HomeActivity::class.java
                            )
                        )

                    }
                }

            } else {
                GlobalUtils.etiquette.value = etiquetteId


                startActivity(
                    Intent(
                        requireContext(),
                        HomeActivity::class.java
                    )
                )
            }


        } else {

            Toast.makeText(
                requireContext(),
                "Codigo Vazio!",
                Toast.LENGTH_SHORT
            ).show()

        }
    }


}
