/*
 * Lists clients from the ViewModel's LiveData in a RecyclerView and lets the user pick one. The
 * fragment passes itself to the adapter as the click handler, so a tap reaches onItemClickClient.
 * That method asks the ViewModel to select the client, and its Boolean callback either navigates
 * to the separation screen or shows an error dialog. The toolbar's navigation icon navigates up.
 */
package com.example.app_drop_shipping.framework.presentation.select_client

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.example.app_drop_shipping.R
import com.example.app_drop_shipping.databinding.FragmentSelectClientBinding
import com.example.app_drop_shipping.domain.model.Client
import com.example.app_drop_shipping.framework.handler.SelectClientHandler
import com.example.app_drop_shipping.framework.presentation.BaseFragment
import com.example.app_drop_shipping.framework.presentation.select_client.adapter.SelectClientAdapter
import org.koin.android.ext.android.inject

class SelectClientFragment : BaseFragment(), SelectClientHandler {

    /**
     * Inflated once per fragment instance on first use, so onCreateView returns the same root each
     * time it is called.
     */
    private val binding by lazy { FragmentSelectClientBinding.inflate(layoutInflater) }
    private val viewModel: SelectClientViewModel by inject()
    /**
     * Receives this fragment as SelectClientHandler, which is how item clicks reach
     * onItemClickClient.
     */
    private val adapterClients by lazy { SelectClientAdapter(this) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        scannerEnabled(false)
        binding.recyclerSelectClient.adapter = adapterClients
        // Each emission is passed to the adapter. An empty list shows the no-client message
        // instead of the label.
        viewModel.selectClient.observe(viewLifecycleOwner) { data ->
            adapterClients.addAll(data)
            binding.labelSelectClient.text =
                getString(if (data.isNotEmpty()) R.string.select_client_label else R.string.not_have_client)
        }

        binding.toolbarSelectClient.setNavigationOnClickListener {
            findNavController().navigateUp()
        }
    }

    override fun onItemClickClient(item: Client) {
        Log.e("ItemCLiente", "${item.clientId} ")
        // The ViewModel invokes this callback on the main thread, so navigating or showing a
        // dialog here is allowed.
        viewModel.getSelectedClient(item) { select ->
            if (select) {
                // Uses the generated action with no arguments, so the chosen client is not passed
                // through navigation here.
                findNavController().navigate(SelectClientFragmentDirections.actionSelectClientFragmentToBeepCodSeparationFragment())
            } else {
                showDialog("Erro na Seleção do Cliente!")
            }
        }
    }

}
