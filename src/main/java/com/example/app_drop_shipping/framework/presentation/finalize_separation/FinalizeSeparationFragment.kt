/*
 * Shows the finalize-separation screen bound to its view model, asks the user to confirm before
 * finalizing the order, and reports the outcome. A button tap opens a confirm dialog whose
 * callback starts the progress animation and calls the view model's finalize method. The state
 * LiveData then stops the animation and shows the success info or the error message.
 */
package com.example.app_drop_shipping.framework.presentation.finalize_separation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.example.app_drop_shipping.databinding.FragmentFinalizeSeparationBinding
import com.example.app_drop_shipping.framework.presentation.BaseFragment
import com.example.app_drop_shipping.framework.presentation.State

import org.koin.android.ext.android.inject

class FinalizeSeparationFragment : BaseFragment() {

    /**
     * Inflated lazily on first access, which happens in onCreateView, and the same binding is
     * reused from then on.
     */
    private val binding by lazy { FragmentFinalizeSeparationBinding.inflate(layoutInflater) }
    private val viewModel: FinalizeSeparationViewModel by inject()

    init {
        // Runs in init, so the scanner is switched off when the fragment is constructed, before
        // any lifecycle callback.
        scannerEnabled(false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            // Setting the lifecycle owner lets the layout's binding expressions observe the view
            // model's LiveData fields.
            lifecycleOwner = viewLifecycleOwner
            viewModels = viewModel
            btnFinalizarCaixa.setOnClickListener {
                showDialogConfirm("Deseja Finalizar o Orçamento?") {
                    startProgressAnimation()
                    viewModel.getFinalizeOrder()
                }
            }
        }

        viewModel.state.observe(viewLifecycleOwner) {
            // Stopping the animation before branching ensures it ends on both success and error.
            stopProgressAnimation()
            when (it) {
                is State.Success -> {
                    showDialogEdit(it.info, true)
                }
                is State.Error -> showDialog(it.message)
            }
        }
    }

}
