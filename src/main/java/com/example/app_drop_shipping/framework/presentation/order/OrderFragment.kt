/*
 * Shows one order's items and drives its actions through OrderViewModel. LiveData observers fill
 * the order code, the total, the status filter spinner and the item list. Choosing a status asks
 * the view model for a filtered list, which arrives through itemFilterOrder and is handed to the
 * adapter. A swipe navigates to the collect screen with the swiped item. A long press leads
 * through a detail dialog and a justification dialog to removal. The distributor button either
 * lists the distributor orders or offers to generate one.
 */
package com.example.app_drop_shipping.framework.presentation.order

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.example.app_drop_shipping.R
import com.example.app_drop_shipping.databinding.FragmentOrderBinding
import com.example.app_drop_shipping.domain.model.ItemOrder
import com.example.app_drop_shipping.framework.dialog.DialogDetailItemOrder
import com.example.app_drop_shipping.framework.dialog.PassRemoveProductDialog
import com.example.app_drop_shipping.framework.dialog.dialog_distributor.DialogOrderDistributor
import com.example.app_drop_shipping.framework.handler.ItemOrderHandler
import com.example.app_drop_shipping.framework.presentation.BaseFragment
import com.example.app_drop_shipping.framework.presentation.collect_product.StateCollectProduct
import com.example.app_drop_shipping.framework.presentation.order.adapter.OrderAdapter
import com.example.app_drop_shipping.framework.presentation.order.adapter.SpinnerAdapterFilterOrder
import com.example.app_drop_shipping.utils.toReal
import com.example.app_drop_shipping.utils.toRegexSpinner
import org.koin.android.ext.android.inject

/**
 * The order's items: filtered by status, detailed and removed on a long press, opened on the
 * collect screen by a swipe; and the order's distributor orders, shown or generated.
 */
class OrderFragment : BaseFragment(), ItemOrderHandler {

    /**
     * Inflated with no parent on first access, which happens in onCreateView; the fragment
     * framework attaches the returned root.
     */
    private val binding by lazy { FragmentOrderBinding.inflate(layoutInflater) }
    private val viewModel: OrderViewModel by inject()
    /**
     * The fragment is passed as the adapter's ItemOrderHandler; onLongClickItem below is that
     * handler's method.
     */
    private val adapterOrder by lazy { OrderAdapter(this) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter is set before the binding fills it with the order's items.
        binding.recyclerItemsOrder.adapter = adapterOrder
        binding.apply {
            // A lifecycle owner lets LiveData read in the layout's expressions update the views
            // while the view lifecycle is active. viewModels is the layout variable with id
            // BR.viewModels.
            lifecycleOwner = viewLifecycleOwner
            viewModels = viewModel
        }

        viewModel.orderLiveData.observe(viewLifecycleOwner) { order ->
            binding.codOrderValue.text = order?.orderId
        }
        // A null total is shown as 0.0, formatted by toReal into the r_0_00_value string.
        viewModel.totalPriceOrder.observe(viewLifecycleOwner) { total ->
            binding.totalAllLabel.text = getString(R.string.r_0_00_value, (total ?: 0.0).toReal())
        }

        // Each new filter list builds a new spinner adapter instead of changing the old one.
        viewModel.itemSpinnerFilter.observe(viewLifecycleOwner) { list ->
            binding.spinnerStatus.setAdapter(SpinnerAdapterFilterOrder(requireContext(), list))
        }
        // The selected row's text, passed through toRegexSpinner, is the argument to
        // getFilterItemOrder. Its result comes back through itemFilterOrder below.
        binding.spinnerStatus.setOnItemClickListener { parent, _, position, _ ->
            viewModel.getFilterItemOrder(parent.getItemAtPosition(position).toString().toRegexSpinner())
        }
        viewModel.itemFilterOrder.observe(viewLifecycleOwner) { list ->
            adapterOrder.addAll(list)
            // The empty label shows only when the filtered list has no items, for example when a
            // status has zero matches.
            binding.emptyItemLabel.isVisible = list.isEmpty()
        }
        // Called only after every observer above is attached, so whatever these LiveData emit next
        // is observed.
        viewModel.getStatusAndCount()

        binding.seeOrderDistributorBtn.setOnClickListener {
            // The view model answers through this callback. A non-empty list opens the distributor
            // orders dialog; an empty one asks whether to generate an order.
            viewModel.getOrderDistributor { list ->
                if (list.isNotEmpty()) {
                    DialogOrderDistributor(list).show(childFragmentManager, "DialogOrderDistributor")
                } else {
                    showDialogConfirm("Não há Pedido no Distribuidor! Deseja Gerar?") {
                        // Runs only from the confirm action of that dialog.
                        viewModel.syncGenerateDistributorOrder()
                    }
                }
            }
        }
        // Success and Error are both shown as a dialog with their info; any other state is
        // ignored.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            when (state) {
                is StateCollectProduct.Success -> showDialog(state.info)
                is StateCollectProduct.Error -> showDialog(state.info)
            }
        }

        // A swipe on a row opens that item on the collect screen.
        ItemTouchHelper(object : ItemTouchHelper.SimpleCallback(
            0, ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
        ) {
            // Returning false refuses drag moves. The callback is also built with 0 drag
            // directions.
            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ) = false

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                // The item at the swiped row's adapterPosition becomes the argument of the
                // navigation action to the collect screen.
                findNavController().navigate(
                    OrderFragmentDirections.actionOrderFragmentToCollectProductFragment(
                        adapterOrder.getItem(viewHolder.adapterPosition)
                    )
                )
            }
        }).attachToRecyclerView(binding.recyclerItemsOrder)
    }

    override fun onLongClickItem(itemOrder: ItemOrder, position: Int): Boolean {
        // The detail dialog's callback opens the second dialog. Its justification is passed to
        // removeProductDistributor, and the row leaves the list only when the callback reports
        // remove as true.
        DialogDetailItemOrder(itemOrder) {
            PassRemoveProductDialog(itemOrder.ean) { justification, _ ->
                viewModel.removeProductDistributor(itemOrder, justification) { message, remove ->
                    if (remove) adapterOrder.removeItem(itemOrder, position)
                    // A null message is shown as empty dialog text.
                    showDialog(message ?: "")
                }
            }.show(childFragmentManager, "PassRemoveProductDialog")
        }.show(childFragmentManager, "DialogDetailItemOrder")
        // Returning true consumes the long press.
        return true
    }
}
