/*
 * Shows a list of DistributorOrder items in a vertical RecyclerView inside a dialog. The list is
 * handed to the adapter once the view exists, and the close button dismisses the dialog. The list
 * lives only in the constructor, so a restored instance dismisses itself in onCreate instead of
 * showing an empty list.
 */
package com.example.app_drop_shipping.framework.dialog.dialog_distributor

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.app_drop_shipping.R
import com.example.app_drop_shipping.databinding.DialogOrderDistributorBinding
import com.example.app_drop_shipping.domain.model.DistributorOrder

class DialogOrderDistributor(private val distributorList: List<DistributorOrder> = emptyList()) : DialogFragment() {
    private val binding by lazy {
        DialogOrderDistributorBinding.inflate(layoutInflater)
    }

    /**
     * One adapter per dialog, created on first use in onViewCreated.
     */
    private val adapter by lazy {
        OrderDistributorAdapter()
    }

    override fun getTheme(): Int {
        return R.style.RoundedCornersDialogMedium
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recreated without its list, so the restored dialog closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?, savedInstanceState: Bundle?
    ) = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.e("distributorList", distributorList.toString())
        // LinearLayoutManager with default settings, so rows stack vertically.
        binding.recyclerOrderDistributor.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerOrderDistributor.adapter = adapter
        // Replaces the adapter's contents with the constructor list, so an empty list shows no
        // rows.
        adapter.addAll(distributorList)

        binding.closeBtn.setOnClickListener {
            dismiss()
        }
    }
}
