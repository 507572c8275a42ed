/*
 * Connects the collect-product layout to a CollectProductViewModel. It shows the order's orderId
 * and the client's nameFantasy, keeps editCollectProduct two-way bound to barCod, and drives focus
 * and enablement of the two inputs from canBip. The four LiveData sources sit in observer slots
 * 0–3. Each of them, the view model itself and a one-time initial pass owns one bit of
 * mDirtyFlags. Changes only set a bit and request a rebind; executeBindings then takes and clears
 * the bits under the lock, re-reads just the sources whose mask matches and updates only the views
 * they feed.
 */
package com.example.app_drop_shipping.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.app_drop_shipping.R;

public class FragmentCollectProductBindingImpl extends FragmentCollectProductBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to its slot in the bindings array: slots 5–25 come from here, and slot 0 is
        // the root LinearLayout. Slots 1–4 are the tagged views that receive data: nameValue,
        // codOrderValue, editTextError and editCollectProduct.
        sViewsWithIds.put(R.id.text_not_address, 5);
        sViewsWithIds.put(R.id.container_address, 6);
        sViewsWithIds.put(R.id.street_order_card, 7);
        sViewsWithIds.put(R.id.street_order_value, 8);
        sViewsWithIds.put(R.id.module_order_card, 9);
        sViewsWithIds.put(R.id.module_order_value, 10);
        sViewsWithIds.put(R.id.height_order_card, 11);
        sViewsWithIds.put(R.id.height_order_value, 12);
        sViewsWithIds.put(R.id.position_order_card, 13);
        sViewsWithIds.put(R.id.position_order_value, 14);
        sViewsWithIds.put(R.id.quantity_lack_value, 15);
        sViewsWithIds.put(R.id.box_collect_product, 16);
        sViewsWithIds.put(R.id.description_product, 17);
        sViewsWithIds.put(R.id.image_product, 18);
        sViewsWithIds.put(R.id.progressbar, 19);
        sViewsWithIds.put(R.id.quantity_value, 20);
        sViewsWithIds.put(R.id.price_value, 21);
        sViewsWithIds.put(R.id.ean_value, 22);
        sViewsWithIds.put(R.id.close_tag_button, 23);
        sViewsWithIds.put(R.id.request_for_distributed_button, 24);
        sViewsWithIds.put(R.id.jump_product, 25);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener editCollectProductandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs from the text watcher installed in executeBindings each time editCollectProduct's
        // text changes, copying the current text into viewModels.barCod.
        @Override
        public void onChange() {
            // Inverse of viewModels.barCod.value
            //         is viewModels.barCod.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editCollectProduct);
            // localize variables for thread safety
            // viewModels
            com.example.app_drop_shipping.framework.presentation.collect_product.CollectProductViewModel viewModels = mViewModels;
            // viewModels != null
            boolean viewModelsJavaLangObjectNull = false;
            // viewModels.barCod
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelsBarCod = null;
            // viewModels.barCod != null
            boolean viewModelsBarCodJavaLangObjectNull = false;



            // With no view model, or with a view model whose barCod is null, the typed text is not
            // stored anywhere.
            viewModelsJavaLangObjectNull = (viewModels) != (null);
            if (viewModelsJavaLangObjectNull) {




                viewModelsBarCod = viewModels.getBarCod();

                viewModelsBarCodJavaLangObjectNull = (viewModelsBarCod) != (null);
                if (viewModelsBarCodJavaLangObjectNull) {




                    // The stored value comes back through onChangeViewModelsBarCod and a rebind.
                    // There TextViewBindingAdapter.setText leaves the field untouched because the
                    // text already matches, so the two directions do not loop.
                    viewModelsBarCod.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public FragmentCollectProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the array size, covering slots 0–25 used by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentCollectProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 local fields, one for each observed LiveData: order in slot 0, barCod in 1, client in
        // 2 and canBip in 3, matching the onFieldChange switch.
        super(bindingComponent, root, 4
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (com.google.android.material.button.MaterialButton) bindings[23]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[17]
            , (com.google.android.material.textview.MaterialTextView) bindings[22]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (android.widget.LinearLayout) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.cardview.widget.CardView) bindings[25]
            , (android.widget.LinearLayout) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (android.widget.LinearLayout) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[21]
            , (android.widget.ProgressBar) bindings[19]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[20]
            , (androidx.cardview.widget.CardView) bindings[24]
            , (android.widget.LinearLayout) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags the layout used to mark the bound views, now that mapBindings has found
        // them.
        this.codOrderValue.setTag(null);
        this.editCollectProduct.setTag(null);
        this.editTextError.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameValue.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x20 alone, replacing the all-ones start value. Every read mask below
                // (0x31, 0x32, 0x34, 0x38) contains 0x20, so the first pass reads all four sources
                // and also runs the one-time block.
                mDirtyFlags = 0x20L;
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
        // Only the view model variable id 3 is accepted; any other id returns false.
        if (3 == variableId) {
            setViewModels((com.example.app_drop_shipping.framework.presentation.collect_product.CollectProductViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModels(@Nullable com.example.app_drop_shipping.framework.presentation.collect_product.CollectProductViewModel ViewModels) {
        this.mViewModels = ViewModels;
        synchronized(this) {
            // 0x10 is in all four read masks, so a new view model re-reads every LiveData and
            // moves each observer to the new objects. The 0x20-only block is not rerun.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; any other value reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelsOrder((androidx.lifecycle.LiveData<com.example.app_drop_shipping.domain.model.OrderEstimate>) object, fieldId);
            case 1 :
                return onChangeViewModelsBarCod((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelsClient((androidx.lifecycle.LiveData<com.example.app_drop_shipping.domain.model.Client>) object, fieldId);
            case 3 :
                return onChangeViewModelsCanBip((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelsOrder(androidx.lifecycle.LiveData<com.example.app_drop_shipping.domain.model.OrderEstimate> ViewModelsOrder, int fieldId) {
        // fieldId 0 means the LiveData value changed. Each handler sets its own bit (order 0x1,
        // barCod 0x2, client 0x4, canBip 0x8) and returns true so the base class schedules a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelsBarCod(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelsBarCod, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelsClient(androidx.lifecycle.LiveData<com.example.app_drop_shipping.domain.model.Client> ViewModelsClient, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelsCanBip(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelsCanBip, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a change that arrives while
            // views are being updated sets new bits for the next pass rather than being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.example.app_drop_shipping.domain.model.OrderEstimate> viewModelsOrder = null;
        com.example.app_drop_shipping.domain.model.OrderEstimate viewModelsOrderGetValue = null;
        java.lang.String viewModelsOrderOrderId = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelsBarCod = null;
        java.lang.String viewModelsBarCodGetValue = null;
        boolean viewModelsCanBipGetValueUnboxViewModelsCanBipGetValueNotViewModelsCanBipGetValue = false;
        androidx.lifecycle.LiveData<com.example.app_drop_shipping.domain.model.Client> viewModelsClient = null;
        com.example.app_drop_shipping.domain.model.Client viewModelsClientGetValue = null;
        java.lang.String viewModelsClientNameFantasy = null;
        com.example.app_drop_shipping.framework.presentation.collect_product.CollectProductViewModel viewModels = mViewModels;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelsCanBip = null;
        java.lang.Boolean viewModelsCanBipGetValue = null;
        boolean viewModelsCanBipGetValueUnboxViewModelsCanBipGetValue = false;

        // 0x3f covers all six flags, so any pending bit enters the read phase.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is order, viewModels and the initial flag. For example, dirtyFlags 0x8 from a
            // canBip change gives 0x8 & 0x31 = 0, so order is neither re-read nor redisplayed.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModels != null) {
                        // read viewModels.order
                        viewModelsOrder = viewModels.getOrder();
                    }
                    // Points observer slot 0 at the current order LiveData, replacing any earlier
                    // one, so its later changes reach onChangeViewModelsOrder.
                    updateLiveDataRegistration(0, viewModelsOrder);


                    if (viewModelsOrder != null) {
                        // read viewModels.order.getValue()
                        viewModelsOrderGetValue = viewModelsOrder.getValue();
                    }


                    // If any step is null (no view model, no LiveData, no value), orderId stays
                    // null and null is what reaches codOrderValue.
                    if (viewModelsOrderGetValue != null) {
                        // read viewModels.order.getValue().orderId
                        viewModelsOrderOrderId = viewModelsOrderGetValue.getOrderId();
                    }
            }
            // Trace of a barCod change: onChangeViewModelsBarCod sets 0x2, and 0x2 & 0x32 is
            // non-zero while 0x2 & 0x31, 0x2 & 0x34 and 0x2 & 0x38 are all zero. So only barCod is
            // read and only editCollectProduct's text is set.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModels != null) {
                        // read viewModels.barCod
                        viewModelsBarCod = viewModels.getBarCod();
                    }
                    updateLiveDataRegistration(1, viewModelsBarCod);


                    if (viewModelsBarCod != null) {
                        // read viewModels.barCod.getValue()
                        viewModelsBarCodGetValue = viewModelsBarCod.getValue();
                    }
            }
            // Same pattern for client in slot 2, ending in its nameFantasy for nameValue.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModels != null) {
                        // read viewModels.client
                        viewModelsClient = viewModels.getClient();
                    }
                    updateLiveDataRegistration(2, viewModelsClient);


                    if (viewModelsClient != null) {
                        // read viewModels.client.getValue()
                        viewModelsClientGetValue = viewModelsClient.getValue();
                    }


                    if (viewModelsClientGetValue != null) {
                        // read viewModels.client.getValue().nameFantasy
                        viewModelsClientNameFantasy = viewModelsClientGetValue.getNameFantasy();
                    }
            }
            // canBip in slot 3 feeds both inputs, so this block computes the value and its
            // negation together.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModels != null) {
                        // read viewModels.canBip
                        viewModelsCanBip = viewModels.getCanBip();
                    }
                    updateLiveDataRegistration(3, viewModelsCanBip);


                    if (viewModelsCanBip != null) {
                        // read viewModels.canBip.getValue()
                        viewModelsCanBipGetValue = viewModelsCanBip.getValue();
                    }

                         // safeUnbox turns a null Boolean into false, so without a view model or a
                         // canBip value the edit field is treated as not allowed.
                         viewModelsCanBipGetValueUnboxViewModelsCanBipGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelsCanBipGetValue);
                     viewModelsCanBipGetValueUnboxViewModelsCanBipGetValueNotViewModelsCanBipGetValue = androidx.databinding.ViewDataBinding.safeUnbox(!viewModelsCanBipGetValueUnboxViewModelsCanBipGetValue);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x31L) != 0) {

            // Written only when order, the view model or the initial flag changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codOrderValue, viewModelsOrderOrderId);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Pushes barCod into the field; text written by the inverse listener also returns
            // here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editCollectProduct, viewModelsBarCodGetValue);
        }
        // Runs only on passes that carry 0x20, which only invalidateAll sets. So the keyboard call
        // and watcher setup happen on the first pass and after any later invalidateAll, not on
        // data changes.
        if ((dirtyFlags & 0x20L) != 0) {

            com.example.app_drop_shipping.framework.presentation.BindingAdapter.setEnableKeyboard(this.editCollectProduct, true);
            // Only the inverse listener is supplied; the three callbacks are null, so the watcher
            // only feeds editCollectProductandroidTextAttrChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editCollectProduct, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editCollectProductandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Example: canBip true enables editCollectProduct and passes it true for focus, while
            // editTextError gets false. canBip false or null disables the edit field and passes
            // true to editTextError instead.
            com.example.app_drop_shipping.framework.presentation.BindingAdapter.bindRequestFocus(this.editCollectProduct, viewModelsCanBipGetValueUnboxViewModelsCanBipGetValue);
            this.editCollectProduct.setEnabled(viewModelsCanBipGetValueUnboxViewModelsCanBipGetValue);
            com.example.app_drop_shipping.framework.presentation.BindingAdapter.bindRequestFocus(this.editTextError, viewModelsCanBipGetValueUnboxViewModelsCanBipGetValueNotViewModelsCanBipGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Written only when client, the view model or the initial flag changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameValue, viewModelsClientNameFantasy);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModels.order
        flag 1 (0x2L): viewModels.barCod
        flag 2 (0x4L): viewModels.client
        flag 3 (0x8L): viewModels.canBip
        flag 4 (0x10L): viewModels
        flag 5 (0x20L): null
    flag mapping end*/
}
