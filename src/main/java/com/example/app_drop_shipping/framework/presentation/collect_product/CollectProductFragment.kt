/*
 * Runs the picking screen for one separation order: it shows the current ItemOrder's location,
 * quantities, price, EAN and image, and checks each scanned code against that item's EAN. The item
 * comes either from the navigation argument or from viewModel.syncServiceOrder, and always passes
 * through viewModel.firstItemOrder. That LiveData's observer in addValuesLayout fills the layout
 * and copies the item into viewModel.itemOrder. The Enter handler and all three buttons read that
 * copy. View model results arrive through viewModel.state and turn into dialogs, a new current
 * item, or navigation to the finalize screen.
 */
package com.example.app_drop_shipping.framework.presentation.collect_product

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.navigation.fragment.findNavController
import com.example.app_drop_shipping.App
import com.example.app_drop_shipping.R
import com.example.app_drop_shipping.databinding.FragmentCollectProductBinding
import com.example.app_drop_shipping.domain.model.ItemOrder
import com.example.app_drop_shipping.framework.presentation.BaseFragment
import com.example.app_drop_shipping.utils.ImageUtil
import com.example.app_drop_shipping.utils.SafeCrashlytics
import com.example.app_drop_shipping.utils.fourEan
import org.koin.android.ext.android.inject
import java.util.Locale

class CollectProductFragment : BaseFragment(true) {

    /**
     * Created lazily once per fragment instance, so each onCreateView call returns this same
     * binding's root rather than inflating a new view.
     */
    private val binding: FragmentCollectProductBinding by lazy {
        FragmentCollectProductBinding.inflate(layoutInflater)
    }

    /**
     * Read from the safe-args bundle the first time it is used; stays null when the fragment was
     * opened without arguments.
     */
    private val itemOrderSwipe: ItemOrder? by lazy {
        if (arguments == null) {
            null
        } else {
            CollectProductFragmentArgs.fromBundle(requireArguments()).itemOrder
        }
    }

    /**
     * Obtained from Koin through inject() rather than from the fragment's ViewModelProvider.
     */
    private val viewModel: CollectProductViewModel by inject()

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
            // Setting the lifecycle owner lets LiveData expressions in the layout refresh while
            // the view is alive; viewModels is the layout's variable name.
            lifecycleOwner = viewLifecycleOwner
            viewModels = viewModel
        }
        startProgressAnimation()

        // With no item passed in, the current item is fetched from the service. A passed item with
        // quantityLack 0 is already fully picked, so a dialog announces it and the next item is
        // fetched after dismissal. Any other passed item is shown directly.
        if (itemOrderSwipe == null) {
            viewModel.syncServiceOrder()
        } else {
            if (itemOrderSwipe?.quantityLack == 0) {
                stopProgressAnimation()
                showDialogNeutral("Esse produto foi separado!") {
                    startProgressAnimation()
                    viewModel.syncServiceOrder()
                }
            } else {
                viewModel.firstItemOrder.value = itemOrderSwipe
            }
        }
        // firstItemOrder may already hold the passed item at this point, and LiveData delivers its
        // latest value to the new observer once the view is started.
        addValuesLayout()
        viewModel.canBip.value = true

        viewModel.state.observe(viewLifecycleOwner) { state ->
            Log.e("State", "$state")
            // Each state, success or error, ends the loading animation before it is handled.
            stopProgressAnimation(true)
            when (state) {

                is StateCollectProduct.Success -> {
                    Log.e("Success", "Order ${state.order}, Info: ${state.info}")
                    // A Success with an order replaces the current item and shows info only when
                    // it is not blank. A Success without an order clears the item, which switches
                    // the layout to its empty placeholders, and always shows a message.
                    if (state.order != null) {
                        viewModel.firstItemOrder.value = state.order
                        if (state.info.isNotBlank()) showDialogEdit(state.info)
                    } else {
                        viewModel.firstItemOrder.value = state.order
                        showDialogEdit(state.info.ifBlank { "Não há Produto!" })
                    }
                }

                is StateCollectProduct.Error -> {
                    binding.descriptionProduct.text = state.info.uppercase(Locale.ROOT)
                    // The Looper of the observer's thread is used; after 2000 ms the image is
                    // reset and the progress bar hidden.
                    Handler(Looper.myLooper()!!).postDelayed({
                        binding.apply {
                            imageProduct.setImageResource(R.drawable.ic_not_image)
                            progressbar.visibility = View.GONE
                        }
                    }, 2000)
                    // The completion text is matched case-insensitively. Matching it marks the
                    // item green and offers to finish; any other error text is only shown in a
                    // dialog.
                    if (state.info.equals("Pedido Concluido!", ignoreCase = true)) {
                        binding.quantityLackValue.text = state.info.uppercase(Locale.ROOT)
                        binding.quantityLackValue.setBackgroundResource(R.color.greenDark)
                        showDialogConfirm("${state.info} Deseja Finalizar?") {
                            findNavController().navigate(
                                CollectProductFragmentDirections
                                    .actionCollectProductFragmentToFinalizeSeparationFragment()
                            )
                        }
                    } else
                        showDialogEdit(state.info)
                }

            }
        }

        // The field keeps focus with the soft keyboard suppressed, so input arrives as key events
        // that end with Enter.
        binding.editCollectProduct.apply {
            requestFocus()
            showSoftInputOnFocus = false
            setOnKeyListener { v, keyCode, event ->
                if ((event.action == KeyEvent.ACTION_DOWN) &&
                    (keyCode == KeyEvent.KEYCODE_ENTER)
                ) { // If the event is a key-down event on the "enter" button
                    // The scanned text is kept as the hint and the field is cleared, ready for the
                    // next code.
                    val barCode = (v as EditText).text.toString()
                    Log.e("barCode", barCode)
                    v.hint = barCode
                    v.text.clear()
                    val itemOrder = viewModel.itemOrder
                    Log.e("itemOrder", "$itemOrder, $barCode")
                    // Only the stored EAN is trimmed, and case is ignored. For example, an EAN of
                    // " 789123 " matches a scan of "789123", but a scan of "789123 " does not.
                    if (itemOrder != null && barCode.equals(itemOrder.ean.trim(), true)) {
                        startProgressAnimation()
                        viewModel.concludedItemOrder(itemOrder)
                    } else {
                        playSound(R.raw.bipe_error)
                        showDialogEdit("Codigo de Barra Incorreto!")
                    }
                    // Consuming the Enter key-down stops it reaching the field; every other key
                    // returns false and is typed normally.
                    return@setOnKeyListener true
                }
                false
            }
        }

        viewModel.barCod.observe(viewLifecycleOwner) { barcode ->
            if (barcode.length == 1) {
                Log.e("scanner_beep", barcode)
                playSound(R.raw.scanner_beep)
            }
        }

        binding.closeTagButton.setOnClickListener {
            // Each of the three actions needs a current item. Its confirm callback re-reads
            // viewModel.itemOrder with !!, so the item must still be set when the user confirms.
            if (viewModel.itemOrder != null)
                showDialogConfirm("Deseja Realmente Fechar a Caixar e Bipa outra Etiqueta?") {
                    viewModel.closerEtiquette(viewModel.itemOrder!!)
                }
            else showDialogEdit("Erro, não há Produto!")
        }

        binding.requestForDistributedButton.setOnClickListener {
            if (viewModel.itemOrder != null)
                showDialogConfirm("Deseja solicitar o produto ao " + " Distribuidor?") {
                    startProgressAnimation()
                    viewModel.requestForDistributed(viewModel.itemOrder!!)
                }
            else showDialogEdit("Erro, não há item para Solicitar!")
        }

        binding.jumpProduct.setOnClickListener {
            if (viewModel.itemOrder != null)
                showDialogConfirm("Deseja realmente pular para o próximo Produto?") {
                    startProgressAnimation()
                    // The jump request is posted 300 ms after confirmation, while the progress
                    // animation is already running.
                    Handler(Looper.myLooper()!!).postDelayed({
                        viewModel.getJumpNextProduct(viewModel.itemOrder!!)
                    }, 300)
                }
            else
                showDialogEdit("Erro, não há Produto!")
        }
    }

    /**
     * Registers the single observer that maps firstItemOrder onto the layout, either for a real
     * item or as placeholders for null.
     */
    private fun addValuesLayout() {
        viewModel.firstItemOrder.observe(viewLifecycleOwner) { itemOrder ->
            stopProgressAnimation(true)
            itemOrder?.let { item ->
                if (item.street == "00" && item.module == "00") {
                    binding.containerAddress.visibility = View.GONE
                    binding.textNotAddress.visibility = View.VISIBLE
                } else {
                    binding.containerAddress.visibility = View.VISIBLE
                    binding.textNotAddress.visibility = View.GONE
                }
                // This is the only place in this class that sets viewModel.itemOrder.
                viewModel.itemOrder = item
                binding.apply {
                    streetOrderValue.text = item.street
                    moduleOrderValue.text = item.module
                    heightOrderValue.text = item.height
                    positionOrderValue.text = item.position
                    descriptionProduct.text = item.description
                }
                binding.quantityLackValue.text =
                    App.context.getString(
                        R.string.take_it_value_un,
                        item.quantityLack,
                        item.unit
                    )
                // The separated count is total minus lack; for example, quantityTotal 10 with
                // quantityLack 3 is shown as 7 of 10.
                binding.quantityValue.text =
                    App.context.getString(
                        R.string.separate_value,
                        item.quantityTotal - item.quantityLack,
                        item.quantityTotal
                    )
                binding.priceValue.text =
                    App.context.getString(R.string.price_label, item.price.toString())

                binding.eanValue.text =
                    App.context.getString(R.string.ean, item.ean.fourEan())

                // The progress bar is hidden by the success callback. An exception thrown
                // synchronously by loadImage is logged, and the placeholder image is shown
                // instead.
                try {
                    ImageUtil.loadImage(
                        binding.imageProduct,
                        url = item.image.trim(),
                        onSuccess = { binding.progressbar.visibility = View.GONE }
                    )
                } catch ( e: Exception ) {
                    SafeCrashlytics.logException(e)
                    binding.imageProduct.setImageResource(R.drawable.ic_not_image)
                    binding.progressbar.visibility = View.GONE
                }
            } ?: binding.apply {
                // A null item shows "00" placeholders and a zero price, and marks the remaining
                // quantity as concluded in green.
                containerAddress.visibility = View.GONE
                textNotAddress.visibility = View.VISIBLE
                streetOrderValue.text = App.context.getString(R.string.street_label, "00")
                moduleOrderValue.text = App.context.getString(R.string.module_label, "00")
                heightOrderValue.text = App.context.getString(R.string.height_label, "00")
                positionOrderValue.text = App.context.getString(R.string.position_label, "00")
                descriptionProduct.text = getString(R.string.not_item)
                quantityLackValue.text = App.context.getString(R.string.take_concluded_label_un)
                quantityLackValue.setBackgroundResource(R.color.greenDark)
                quantityValue.text = App.context.getString(R.string.quantity_1_un, "0")
                priceValue.text =
                    App.context.getString(R.string.price_label, "0,00")
                eanValue.text =
                    App.context.getString(R.string.ean, "")
                imageProduct.setImageResource(R.drawable.ic_not_image)
                progressbar.visibility = View.GONE
            }
        }
    }


    override fun onDestroyView() {
        // The animation is stopped and the view model's onDestroy is called before the base class
        // tears down the view.
        stopProgressAnimation()
        viewModel.onDestroy()
        super.onDestroyView()
    }
}
