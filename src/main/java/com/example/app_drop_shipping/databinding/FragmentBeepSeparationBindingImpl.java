/*
 * Binds a layout with two text inputs to a BeepCodSeparationViewModel, driving their focus and
 * enabled state from the view model's canBip LiveData. The constructor finds the views once
 * through mapBindings and then calls invalidateAll, so the first executeBindings pass runs every
 * view update. Setting the view model or a canBip change only ORs a bit into mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits under the lock and writes
 * the derived booleans into the views.
 */
package com.example.app_drop_shipping.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.app_drop_shipping.R;

public class FragmentBeepSeparationBindingImpl extends FragmentBeepSeparationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 3–9 come from these ids, slot
        // 0 is the root ConstraintLayout, and slots 1–2 are the two tagged text inputs that
        // receive data.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_main, 3);
        sViewsWithIds.put(R.id.card_separation, 4);
        sViewsWithIds.put(R.id.title_beep_separation_label, 5);
        sViewsWithIds.put(R.id.beep_input_layout, 6);
        sViewsWithIds.put(R.id.confirm_tag_separation_btn, 7);
        sViewsWithIds.put(R.id.text_label_separation_of_rv, 8);
        sViewsWithIds.put(R.id.recyclerSeparation, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentBeepSeparationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the array size, one slot for each index 0–9 that the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentBeepSeparationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field: the canBip LiveData observed in slot 0, which onFieldChange handles.
        super(bindingComponent, root, 1
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        // Clears the tags the layout used to mark the bound views, now that mapBindings has found
        // them.
        this.beepCampLayout.setTag(null);
        this.beepSeparationEdit.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the all-ones start value becomes 0x4 alone. 0x4
                // still lies inside the 0x7 mask, so the first pass reads canBip as well as making
                // the one-time keyboard call.
                mDirtyFlags = 0x4L;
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
        // Only the view model variable id is accepted; any other id returns false so the caller
        // knows nothing was set.
        if (1 == variableId) {
            setViewModel((com.example.app_drop_shipping.framework.presentation.beep_cod_separation.BeepCodSeparationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.example.app_drop_shipping.framework.presentation.beep_cod_separation.BeepCodSeparationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 lies in the 0x7 mask, so a new view model makes the next pass re-read canBip
            // and re-register its observer.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the canBip LiveData registered in executeBindings; any other slot
                // reports no change.
                return onChangeViewModelCanBip((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCanBip(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelCanBip, int fieldId) {
        // fieldId 0 means the LiveData value changed. Setting 0x1 and returning true makes the
        // base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags in one locked step, so a change that arrives while views
            // are updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelCanBip = null;
        java.lang.Boolean viewModelCanBipGetValue = null;
        boolean viewModelCanBipGetValueUnboxViewModelCanBipGetValueNotViewModelCanBipGetValue = false;
        boolean viewModelCanBipGetValueUnboxViewModelCanBipGetValue = false;
        com.example.app_drop_shipping.framework.presentation.beep_cod_separation.BeepCodSeparationViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.canBip
                    viewModelCanBip = viewModel.getCanBip();
                }
                // Points the slot-0 observer at the current canBip LiveData, replacing any earlier
                // one, so later value changes reach onFieldChange.
                updateLiveDataRegistration(0, viewModelCanBip);


                if (viewModelCanBip != null) {
                    // read viewModel.canBip.getValue()
                    viewModelCanBipGetValue = viewModelCanBip.getValue();
                }

                     // safeUnbox turns a null Boolean into false, so a missing view model or an
                     // unset canBip acts like false. In that case beepCampLayout is passed true
                     // for focus, while beepSeparationEdit is passed false and disabled; with
                     // canBip true the roles swap.
                     viewModelCanBipGetValueUnboxViewModelCanBipGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCanBipGetValue);
                 viewModelCanBipGetValueUnboxViewModelCanBipGetValueNotViewModelCanBipGetValue = androidx.databinding.ViewDataBinding.safeUnbox(!viewModelCanBipGetValueUnboxViewModelCanBipGetValue);
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            com.example.app_drop_shipping.framework.presentation.BindingAdapter.bindRequestFocus(this.beepCampLayout, viewModelCanBipGetValueUnboxViewModelCanBipGetValueNotViewModelCanBipGetValue);
            com.example.app_drop_shipping.framework.presentation.BindingAdapter.bindRequestFocus(this.beepSeparationEdit, viewModelCanBipGetValueUnboxViewModelCanBipGetValue);
            this.beepSeparationEdit.setEnabled(viewModelCanBipGetValueUnboxViewModelCanBipGetValue);
        }
        // 0x4 is set only by invalidateAll, so this runs on the first pass and after any later
        // invalidateAll, but not on canBip or view model changes.
        if ((dirtyFlags & 0x4L) != 0) {

            com.example.app_drop_shipping.framework.presentation.BindingAdapter.setEnableKeyboard(this.beepSeparationEdit, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.canBip
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
