/*
 * Binds the order screen to an OrderViewModel by observing two of its LiveData values. The item
 * list goes into the RecyclerView through an adapter method, and the client's nameFantasy goes
 * into the name text. Each source has its own dirty bit: items 0x1, client 0x2, model 0x4, full
 * refresh 0x8. executeBindings uses the masks 0xd and 0xe so that a change in one LiveData leaves
 * the views fed by the other untouched. mDirtyFlags is read and written only while holding the
 * lock on this object.
 */
package com.example.app_drop_shipping.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.app_drop_shipping.R;

public class FragmentOrderBindingImpl extends FragmentOrderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 10 are found by id. Slots 0 to 2 are the root, nameValue and the
        // RecyclerView, whose tags are cleared in the constructor.
        sViewsWithIds.put(R.id.linear_order, 3);
        sViewsWithIds.put(R.id.cod_order_value, 4);
        sViewsWithIds.put(R.id.see_order_distributor_btn, 5);
        sViewsWithIds.put(R.id.spinner_status_layout, 6);
        sViewsWithIds.put(R.id.spinner_status, 7);
        sViewsWithIds.put(R.id.total_label, 8);
        sViewsWithIds.put(R.id.total_all_label, 9);
        sViewsWithIds.put(R.id.empty_item_label, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 array slots, indexes 0 to 10, one per view used by the binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable local fields: slot 0 for itemOrderLiveData and slot 1 for the client
        // LiveData.
        super(bindingComponent, root, 2
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameValue.setTag(null);
        this.recyclerItemsOrder.setTag(null);
        setRootTag(root);
        // Marks a full refresh so the first executeBindings fills both the name and the item list.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, so the all-ones starting value is replaced by the single
                // full-refresh bit.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 3 is the only one handled; other ids return false and leave the binding
        // unchanged.
        if (3 == variableId) {
            setViewModels((com.example.app_drop_shipping.framework.presentation.order.OrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModels(@Nullable com.example.app_drop_shipping.framework.presentation.order.OrderViewModel ViewModels) {
        this.mViewModels = ViewModels;
        synchronized(this) {
            // Bit 0x4 is in both 0xd and 0xe, so a new model re-reads and re-registers both
            // LiveData sources.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number picks the handler: 0 is the item list and 1 is the client. Any other
        // slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelsItemOrderLiveData((androidx.lifecycle.LiveData<java.util.List<com.example.app_drop_shipping.domain.model.ItemOrder>>) object, fieldId);
            case 1 :
                return onChangeViewModelsClient((androidx.lifecycle.LiveData<com.example.app_drop_shipping.domain.model.Client>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelsItemOrderLiveData(androidx.lifecycle.LiveData<java.util.List<com.example.app_drop_shipping.domain.model.ItemOrder>> ViewModelsItemOrderLiveData, int fieldId) {
        // Only fieldId 0, a change of the LiveData value, marks bit 0x1 and asks for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelsClient(androidx.lifecycle.LiveData<com.example.app_drop_shipping.domain.model.Client> ViewModelsClient, int fieldId) {
        // Same rule for the client source, which marks bit 0x2 instead.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits together under the lock keeps a change that arrives
            // mid-pass for the next pass.
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.util.List<com.example.app_drop_shipping.domain.model.ItemOrder>> ViewModelsItemOrderLiveData = null;
        java.util.List<com.example.app_drop_shipping.domain.model.ItemOrder> ViewModelsItemOrderLiveDataGetValue = null;
        com.example.app_drop_shipping.framework.presentation.order.OrderViewModel ViewModels = mViewModels;
        java.lang.String ViewModelsClientNameFantasy = null;
        androidx.lifecycle.LiveData<com.example.app_drop_shipping.domain.model.Client> ViewModelsClient = null;
        com.example.app_drop_shipping.domain.model.Client ViewModelsClientGetValue = null;

        // 0xf is the union of all four bits, so this block runs whenever anything is pending.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is items, model and full refresh. Example: a client-only change gives 0x2, and
            // 0x2 & 0xd = 0, so the list is neither re-read nor re-bound.
            if ((dirtyFlags & 0xdL) != 0) {



                    if (ViewModels != null) {
                        // read ViewModels.itemOrderLiveData
                        ViewModelsItemOrderLiveData = ViewModels.getItemOrderLiveData();
                    }
                    // Re-registering slot 0 moves the observer when the model changes; null, when
                    // there is no model, removes it.
                    updateLiveDataRegistration(0, ViewModelsItemOrderLiveData);


                    if (ViewModelsItemOrderLiveData != null) {
                        // read ViewModels.itemOrderLiveData.getValue()
                        ViewModelsItemOrderLiveDataGetValue = ViewModelsItemOrderLiveData.getValue();
                    }
            }
            // 0xe is client, model and full refresh, so an item-only change (0x1) skips this
            // block.
            if ((dirtyFlags & 0xeL) != 0) {



                    if (ViewModels != null) {
                        // read ViewModels.client
                        ViewModelsClient = ViewModels.getClient();
                    }
                    updateLiveDataRegistration(1, ViewModelsClient);


                    if (ViewModelsClient != null) {
                        // read ViewModels.client.getValue()
                        ViewModelsClientGetValue = ViewModelsClient.getValue();
                    }


                    // A missing model, LiveData or client value leaves the name null at this
                    // point.
                    if (ViewModelsClientGetValue != null) {
                        // read ViewModels.client.getValue().nameFantasy
                        ViewModelsClientNameFantasy = ViewModelsClientGetValue.getNameFantasy();
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The same 0xe mask as the read block, so the text is only set when the name was just
            // recomputed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameValue, ViewModelsClientNameFantasy);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The adapter may receive a null list when there is no model or the LiveData has no
            // value yet.
            com.example.app_drop_shipping.framework.presentation.order.adapter.BindingAdapterOrder.bindAddItemsOrder(this.recyclerItemsOrder, ViewModelsItemOrderLiveDataGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ViewModels.itemOrderLiveData
        flag 1 (0x2L): ViewModels.client
        flag 2 (0x4L): ViewModels
        flag 3 (0x8L): null
    flag mapping end*/
}
