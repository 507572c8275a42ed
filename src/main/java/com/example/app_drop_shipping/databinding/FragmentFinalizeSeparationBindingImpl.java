/*
 * Connects the fragment_finalize_separation views to a FinalizeSeparationViewModel. It maps the
 * inflated layout into a 22-slot array, observes nine LiveData properties of the model and writes
 * their current values into the views. Each observed LiveData owns one bit (0 to 8) of
 * mDirtyFlags; bit 9 marks a newly set model and bit 10 requests a full refresh. onFieldChange,
 * setViewModels and invalidateAll only set bits and schedule a rebind. executeBindings then takes
 * and clears the bits under the lock, re-reads and re-registers only the LiveData whose bit, or
 * bit 9 or 10, is set, and pushes the results through the project's BindingAdapter methods or
 * TextViewBindingAdapter. A null model, LiveData or value becomes a null string or a zero number
 * rather than an exception.
 */
package com.example.app_drop_shipping.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.app_drop_shipping.BR;
import com.example.app_drop_shipping.R;

public class FragmentFinalizeSeparationBindingImpl extends FragmentFinalizeSeparationBinding  {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression, keyed to their slot in the bindings
        // array (14 to 21). Views with expressions occupy slots 0 to 13 and are located through
        // their tags during mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linear_order, 14);
        sViewsWithIds.put(R.id.view_date_to_qtds, 15);
        sViewsWithIds.put(R.id.qtd_products_distinct_label, 16);
        sViewsWithIds.put(R.id.qtd_items_label, 17);
        sViewsWithIds.put(R.id.qtd_distributor_label, 18);
        sViewsWithIds.put(R.id.view_total_to_qtds, 19);
        sViewsWithIds.put(R.id.label_total, 20);
        sViewsWithIds.put(R.id.btnFinalizarCaixa, 21);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * mboundView5 and mboundView6 have binding expressions but no id, so this class is the only
     * holder of a reference to them. They show productsPendent and distributorPendent
     * respectively.
     */
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView5;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView6;

    public FragmentFinalizeSeparationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the array size and must exceed the highest slot used, 21, or mapping would
        // overflow the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentFinalizeSeparationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 matches the nine localFieldIds (0 to 8) handled in onFieldChange and registered in
        // executeBindings. Each bindings index here must line up with the matching parameter of
        // the parent constructor, or a view lands in the wrong field or the cast fails.
        super(bindingComponent, root, 9
            , (com.google.android.material.button.MaterialButton) bindings[21]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[18]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[17]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[19]
            );
        // The tags used to find these views during mapping are cleared, so the views carry no
        // leftover tag once binding owns them.
        this.cardPendent.setTag(null);
        this.codOrderValue.setTag(null);
        this.codeClient.setTag(null);
        this.itemCancelLabel.setTag(null);
        this.itemCancelValue.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (com.google.android.material.textview.MaterialTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.google.android.material.textview.MaterialTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.nameValue.setTag(null);
        this.qtdDistributor.setTag(null);
        this.qtdItems.setTag(null);
        this.qtdProductsDistinct.setTag(null);
        this.requiredDate.setTag(null);
        this.totalPayment.setTag(null);
        // Stores this binding on the root view, so ViewDataBinding lookups on that view return
        // this instance.
        setRootTag(root);
        // Schedules a first pass that fills every view, even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 10 is included in every read and write mask in executeBindings (all contain
                // 0x400), so one full pass refreshes all views. Assigning rather than OR-ing loses
                // nothing, because bit 10 already covers every other bit.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a pass is still owed. The read happens under the same lock
            // that setters and change handlers use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the variable id for viewModels here and in notifyPropertyChanged(3). Any other id
        // returns false, which tells the caller this layout has no such variable.
        if (3 == variableId) {
            setViewModels((com.example.app_drop_shipping.framework.presentation.finalize_separation.FinalizeSeparationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before bit 9 is set, so a pass triggered by requestRebind sees the new
     * model. Bit 9 is in every mask, so swapping models re-reads and re-registers all nine
     * LiveData and drops observers on the old model's ones.
     */
    public void setViewModels(@Nullable com.example.app_drop_shipping.framework.presentation.finalize_separation.FinalizeSeparationViewModel ViewModels) {
        this.mViewModels = ViewModels;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings, so this
        // switch must stay in step with those calls. A true result tells the base class a rebind
        // is needed; unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelsProductsNotDistributor((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelsProductsPendent((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelsTotalPayment((androidx.lifecycle.LiveData<java.lang.Double>) object, fieldId);
            case 3 :
                return onChangeViewModelsDistributorPendent((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelsItemsCancel((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelsOrder((androidx.lifecycle.LiveData<com.example.app_drop_shipping.domain.model.OrderEstimate>) object, fieldId);
            case 6 :
                return onChangeViewModelsQtdProductsDistinct((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeViewModelsClient((androidx.lifecycle.LiveData<com.example.app_drop_shipping.domain.model.Client>) object, fieldId);
            case 8 :
                return onChangeViewModelsQtdTotalItem((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Each of the nine handlers below follows one pattern. It sets its own bit only for BR._all,
     * the id delivered when an observed LiveData emits, and returns true to request a rebind. Any
     * other fieldId is ignored and returns false.
     */
    private boolean onChangeViewModelsProductsNotDistributor(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelsProductsNotDistributor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelsProductsPendent(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelsProductsPendent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelsTotalPayment(androidx.lifecycle.LiveData<java.lang.Double> ViewModelsTotalPayment, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelsDistributorPendent(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelsDistributorPendent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelsItemsCancel(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelsItemsCancel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelsOrder(androidx.lifecycle.LiveData<com.example.app_drop_shipping.domain.model.OrderEstimate> ViewModelsOrder, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelsQtdProductsDistinct(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelsQtdProductsDistinct, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelsClient(androidx.lifecycle.LiveData<com.example.app_drop_shipping.domain.model.Client> ViewModelsClient, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelsQtdTotalItem(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelsQtdTotalItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags inside the lock means a change that arrives while views
        // are being written sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local starts null or zero and is filled only inside the read block for its mask.
        // The view update that uses it checks the same mask, so a stale default is never written
        // to a view.
        java.lang.Integer viewModelsProductsNotDistributorGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelsProductsNotDistributor = null;
        java.lang.Integer viewModelsProductsPendentGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Double> viewModelsTotalPayment = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelsProductsPendent = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelsItemsCancel = null;
        java.lang.String viewModelsNameFantasyGetClientId = null;
        com.example.app_drop_shipping.domain.model.OrderEstimate viewModelsOrderGetValue = null;
        java.lang.Double viewModelsTotalPaymentGetValue = null;
        java.lang.String viewModelsOrderGetOrderId = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelsDistributorPendent = null;
        java.lang.String viewModelsOrderGetClientId = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelsProductsNotDistributorGetValue = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelsQtdProductsDistinctGetValue = 0;
        // Read once, so the whole pass works against a single model even if setViewModels runs
        // concurrently.
        com.example.app_drop_shipping.framework.presentation.finalize_separation.FinalizeSeparationViewModel viewModels = mViewModels;
        java.lang.Integer viewModelsQtdTotalItemGetValue = null;
        java.lang.String viewModelsOrderGetDate = null;
        androidx.lifecycle.LiveData<com.example.app_drop_shipping.domain.model.OrderEstimate> viewModelsOrder = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelsQtdProductsDistinct = null;

        androidx.lifecycle.LiveData<com.example.app_drop_shipping.domain.model.Client> viewModelsClient = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelsProductsPendentGetValue = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelsDistributorPendentGetValue = 0;
        double androidxDatabindingViewDataBindingSafeUnboxViewModelsTotalPaymentGetValue = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelsProductsPendentGetValueViewModelsDistributorPendentGetValue = 0;
        java.lang.Integer viewModelsDistributorPendentGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelsQtdTotalItem = null;
        java.lang.Integer viewModelsQtdProductsDistinctGetValue = null;
        java.lang.Integer viewModelsItemsCancelGetValue = null;
        com.example.app_drop_shipping.domain.model.Client viewModelsClientGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelsItemsCancelGetValue = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelsQtdTotalItemGetValue = 0;

        // 0x7ff covers bits 0 to 10. If none is set, no LiveData is read and no view is touched.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // 0x601 is productsNotDistributor (bit 0) plus the model-changed and full-refresh bits
            // (9 and 10).
            if ((dirtyFlags & 0x601L) != 0) {

                    if (viewModels != null) {
                        // read viewModels.productsNotDistributor
                        viewModelsProductsNotDistributor = viewModels.getProductsNotDistributor();
                    }
                    // Runs even when viewModels is null. Registering null drops the observer on
                    // any previous LiveData in slot 0, and a new LiveData replaces it, so only the
                    // current model's data is observed.
                    updateLiveDataRegistration(0, viewModelsProductsNotDistributor);


                    if (viewModelsProductsNotDistributor != null) {
                        // read viewModels.productsNotDistributor.getValue()
                        viewModelsProductsNotDistributorGetValue = viewModelsProductsNotDistributor.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModels.productsNotDistributor.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelsProductsNotDistributorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelsProductsNotDistributorGetValue);
                }
            // 0x60a combines productsPendent (bit 1) and distributorPendent (bit 3), because the
            // pending card depends on their sum. A change to either re-reads both. Example:
            // productsPendent 2 and distributorPendent null give 2 + 0 = 2 passed to
            // getVisibleCard.
            if ((dirtyFlags & 0x60aL) != 0) {

                    if (viewModels != null) {
                        // read viewModels.productsPendent
                        viewModelsProductsPendent = viewModels.getProductsPendent();
                        // read viewModels.distributorPendent
                        viewModelsDistributorPendent = viewModels.getDistributorPendent();
                    }
                    updateLiveDataRegistration(1, viewModelsProductsPendent);
                    updateLiveDataRegistration(3, viewModelsDistributorPendent);


                    if (viewModelsProductsPendent != null) {
                        // read viewModels.productsPendent.getValue()
                        viewModelsProductsPendentGetValue = viewModelsProductsPendent.getValue();
                    }
                    if (viewModelsDistributorPendent != null) {
                        // read viewModels.distributorPendent.getValue()
                        viewModelsDistributorPendentGetValue = viewModelsDistributorPendent.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModels.productsPendent.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelsProductsPendentGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelsProductsPendentGetValue);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModels.distributorPendent.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelsDistributorPendentGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelsDistributorPendentGetValue);


                    // read productsPendent + distributorPendent
                    androidxDatabindingViewDataBindingSafeUnboxViewModelsProductsPendentGetValueViewModelsDistributorPendentGetValue = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxViewModelsProductsPendentGetValue + androidxDatabindingViewDataBindingSafeUnboxViewModelsDistributorPendentGetValue);
            }
            // 0x604 is totalPayment (bit 2). safeUnbox turns a null Double into 0.0 before
            // getTotalPayment receives it.
            if ((dirtyFlags & 0x604L) != 0) {

                    if (viewModels != null) {
                        // read viewModels.totalPayment
                        viewModelsTotalPayment = viewModels.getTotalPayment();
                    }
                    updateLiveDataRegistration(2, viewModelsTotalPayment);


                    if (viewModelsTotalPayment != null) {
                        // read viewModels.totalPayment.getValue()
                        viewModelsTotalPaymentGetValue = viewModelsTotalPayment.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModels.totalPayment.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelsTotalPaymentGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelsTotalPaymentGetValue);
                }
            // 0x610 is itemsCancel (bit 4). Its single unboxed value feeds two views further down.
            if ((dirtyFlags & 0x610L) != 0) {

                    if (viewModels != null) {
                        // read viewModels.itemsCancel
                        viewModelsItemsCancel = viewModels.getItemsCancel();
                    }
                    updateLiveDataRegistration(4, viewModelsItemsCancel);


                    if (viewModelsItemsCancel != null) {
                        // read viewModels.itemsCancel.getValue()
                        viewModelsItemsCancelGetValue = viewModelsItemsCancel.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModels.itemsCancel.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelsItemsCancelGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelsItemsCancelGetValue);
                }
            // 0x620 is order (bit 5). Date, order id and client id all come from one
            // OrderEstimate, so any change to the order refreshes all three views.
            if ((dirtyFlags & 0x620L) != 0) {

                    if (viewModels != null) {
                        // read viewModels.order
                        viewModelsOrder = viewModels.getOrder();
                    }
                    updateLiveDataRegistration(5, viewModelsOrder);


                    if (viewModelsOrder != null) {
                        // read viewModels.order.getValue()
                        viewModelsOrderGetValue = viewModelsOrder.getValue();
                    }


                    // With no order value, the three strings stay null and are passed as null to
                    // the setters below, leaving those views to handle a missing order.
                    if (viewModelsOrderGetValue != null) {
                        // read viewModels.order.getValue().getDate()
                        viewModelsOrderGetDate = viewModelsOrderGetValue.getDate();
                        // read viewModels.order.getValue().getOrderId()
                        viewModelsOrderGetOrderId = viewModelsOrderGetValue.getOrderId();
                        // read viewModels.order.getValue().getClientId()
                        viewModelsOrderGetClientId = viewModelsOrderGetValue.getClientId();
                    }
                }
            // 0x640 is qtdProductsDistinct (bit 6). A null value is shown as 0 after safeUnbox.
            if ((dirtyFlags & 0x640L) != 0) {

                    if (viewModels != null) {
                        // read viewModels.qtdProductsDistinct
                        viewModelsQtdProductsDistinct = viewModels.getQtdProductsDistinct();
                    }
                    updateLiveDataRegistration(6, viewModelsQtdProductsDistinct);


                    if (viewModelsQtdProductsDistinct != null) {
                        // read viewModels.qtdProductsDistinct.getValue()
                        viewModelsQtdProductsDistinctGetValue = viewModelsQtdProductsDistinct.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModels.qtdProductsDistinct.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelsQtdProductsDistinctGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelsQtdProductsDistinctGetValue);
                }
            // 0x680 is client (bit 7). Only getNameFantasy is read, and a null client leaves the
            // name null.
            if ((dirtyFlags & 0x680L) != 0) {

                    if (viewModels != null) {
                        // read viewModels.client
                        viewModelsClient = viewModels.getClient();
                    }
                    updateLiveDataRegistration(7, viewModelsClient);


                    if (viewModelsClient != null) {
                        // read viewModels.client.getValue()
                        viewModelsClientGetValue = viewModelsClient.getValue();
                    }


                    if (viewModelsClientGetValue != null) {
                        // read viewModels.client.getValue().getNameFantasy()
                        viewModelsNameFantasyGetClientId = viewModelsClientGetValue.getNameFantasy();
                    }
                }
            // 0x700 is qtdTotalItem (bit 8) with bits 9 and 10.
            if ((dirtyFlags & 0x700L) != 0) {

                    if (viewModels != null) {
                        // read viewModels.qtdTotalItem
                        viewModelsQtdTotalItem = viewModels.getQtdTotalItem();
                    }
                    updateLiveDataRegistration(8, viewModelsQtdTotalItem);


                    if (viewModelsQtdTotalItem != null) {
                        // read viewModels.qtdTotalItem.getValue()
                        viewModelsQtdTotalItemGetValue = viewModelsQtdTotalItem.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModels.qtdTotalItem.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelsQtdTotalItemGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelsQtdTotalItemGetValue);
                }
        }
        // The write phase starts here. Each guard repeats the mask of the read block that produced
        // its value, so a view is written only when its source was read in this pass.
        if ((dirtyFlags & 0x60aL) != 0) {

            // getVisibleCard receives the summed pending count, not either count alone.
            com.example.app_drop_shipping.framework.presentation.BindingAdapter.getVisibleCard(this.cardPendent, androidxDatabindingViewDataBindingSafeUnboxViewModelsProductsPendentGetValueViewModelsDistributorPendentGetValue);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            // The order id goes straight to TextViewBindingAdapter.setText. The client id and date
            // pass through project-specific adapters.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codOrderValue, viewModelsOrderGetOrderId);
            com.example.app_drop_shipping.framework.presentation.BindingAdapter.getCodeClient(this.codeClient, viewModelsOrderGetClientId);
            com.example.app_drop_shipping.framework.presentation.BindingAdapter.getRequiredDate(this.requiredDate, viewModelsOrderGetDate);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            // The same cancelled-item count drives both the label and the value view.
            com.example.app_drop_shipping.framework.presentation.BindingAdapter.getItemCancel(this.itemCancelLabel, androidxDatabindingViewDataBindingSafeUnboxViewModelsItemsCancelGetValue);
            com.example.app_drop_shipping.framework.presentation.BindingAdapter.getInsertQuatity(this.itemCancelValue, androidxDatabindingViewDataBindingSafeUnboxViewModelsItemsCancelGetValue);
        }
        // Unlike the card's 0x60a guard, mboundView5 depends only on productsPendent (bit 1), so a
        // change to distributorPendent alone does not rewrite it.
        if ((dirtyFlags & 0x602L) != 0) {

            com.example.app_drop_shipping.framework.presentation.BindingAdapter.getProductPendent(this.mboundView5, androidxDatabindingViewDataBindingSafeUnboxViewModelsProductsPendentGetValue);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            com.example.app_drop_shipping.framework.presentation.BindingAdapter.getDistributorPendent(this.mboundView6, androidxDatabindingViewDataBindingSafeUnboxViewModelsDistributorPendentGetValue);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameValue, viewModelsNameFantasyGetClientId);
        }
        // qtdDistributor shows productsNotDistributor, not distributorPendent, which feeds
        // mboundView6 and the card instead.
        if ((dirtyFlags & 0x601L) != 0) {

            com.example.app_drop_shipping.framework.presentation.BindingAdapter.getInsertQuatity(this.qtdDistributor, androidxDatabindingViewDataBindingSafeUnboxViewModelsProductsNotDistributorGetValue);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            com.example.app_drop_shipping.framework.presentation.BindingAdapter.getInsertQuatity(this.qtdItems, androidxDatabindingViewDataBindingSafeUnboxViewModelsQtdTotalItemGetValue);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            com.example.app_drop_shipping.framework.presentation.BindingAdapter.getInsertQuatity(this.qtdProductsDistinct, androidxDatabindingViewDataBindingSafeUnboxViewModelsQtdProductsDistinctGetValue);
        }
        // Receives a primitive double, so a missing total is written as 0.0.
        if ((dirtyFlags & 0x604L) != 0) {

            com.example.app_drop_shipping.framework.presentation.BindingAdapter.getTotalPayment(this.totalPayment, androidxDatabindingViewDataBindingSafeUnboxViewModelsTotalPaymentGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModels.productsNotDistributor
        flag 1 (0x2L): viewModels.productsPendent
        flag 2 (0x4L): viewModels.totalPayment
        flag 3 (0x8L): viewModels.distributorPendent
        flag 4 (0x10L): viewModels.itemsCancel
        flag 5 (0x20L): viewModels.order
        flag 6 (0x40L): viewModels.qtdProductsDistinct
        flag 7 (0x80L): viewModels.client
        flag 8 (0x100L): viewModels.qtdTotalItem
        flag 9 (0x200L): viewModels
        flag 10 (0x400L): null
    flag mapping end*/
}
