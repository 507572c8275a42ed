/*
 * Binds the login screen's views to a LoginViewModel and keeps them in step with its autoLogin
 * LiveData and version value. Setting the view model, a change in autoLogin, or a full
 * invalidation each set one bit in mDirtyFlags and ask for a rebind. executeBindings later takes
 * and clears those bits in one step. It then recomputes only the values that depend on the set
 * bits and pushes them into the checkbox, the two edit fields and the version text. The lock on
 * this object guards mDirtyFlags, because these calls can come from other threads.
 */
package com.example.app_drop_shipping.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.app_drop_shipping.R;

public class FragmentLoginBindingImpl extends FragmentLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings only has to place plain views.
        sIncludes = null;
        // Maps layout ids to their slots in the bindings array. Slots 5 to 10 are found by id;
        // slots 0 to 4 are the views the binder resolves itself and later clears tags on.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_view_group, 5);
        sViewsWithIds.put(R.id.title_separation, 6);
        sViewsWithIds.put(R.id.login_input_layout, 7);
        sViewsWithIds.put(R.id.password_input_layout, 8);
        sViewsWithIds.put(R.id.login_button, 9);
        sViewsWithIds.put(R.id.version_login, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView4;

    public FragmentLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array, covering slots 0 to 10 as filled in by
        // sViewsWithIds and the tagged views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable local field: slot 0, which onFieldChange and
        // updateLiveDataRegistration use for the autoLogin LiveData.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            );
        // Tags on the bound views are cleared once mapping is done, because they are only needed
        // to locate the views.
        this.loginCheckbox.setTag(null);
        this.loginEdit.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (com.google.android.material.textview.MaterialTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.passwordEdit.setTag(null);
        setRootTag(root);
        // The first rebind must fill every view, so all work is marked pending before the binding
        // is handed out.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment replaces the all-ones starting value of mDirtyFlags with the
                // single full-refresh bit, which the masks 0x7 and 0x6 both include.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a full refresh that has not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted. Any other id returns false, so the caller knows the
        // value was not taken.
        if (2 == variableId) {
            setViewModelL((com.example.app_drop_shipping.framework.presentation.login.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModelL(@Nullable com.example.app_drop_shipping.framework.presentation.login.LoginViewModel ViewModelL) {
        this.mViewModelL = ViewModelL;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read both autoLogin and version from the new model,
            // which may be null.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field. Changes reported for any other slot are ignored and
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLAutoLogin((androidx.lifecycle.LiveData<com.example.app_drop_shipping.domain.model.Login>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLAutoLogin(androidx.lifecycle.LiveData<com.example.app_drop_shipping.domain.model.Login> ViewModelLAutoLogin, int fieldId) {
        // fieldId 0 means the LiveData value itself changed. Only then is bit 0x1 set and true
        // returned, which asks for a rebind.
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
            // Copying and clearing under the lock means a change reported during this pass sets a
            // fresh bit and causes another pass, rather than being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.example.app_drop_shipping.domain.model.Login> ViewModelLAutoLogin = null;
        com.example.app_drop_shipping.domain.model.Login ViewModelLAutoLoginGetValue = null;
        com.example.app_drop_shipping.framework.presentation.login.LoginViewModel ViewModelL = mViewModelL;
        java.lang.String ViewModelLVersion = null;

        // Example: a new autoLogin value gives dirtyFlags 0x1. 0x1 & 0x7 is non-zero, so the three
        // login adapters run, but 0x1 & 0x6 is zero, so the version text is left as it is.
        if ((dirtyFlags & 0x7L) != 0) {



                if (ViewModelL != null) {
                    // read ViewModelL.autoLogin
                    ViewModelLAutoLogin = ViewModelL.getAutoLogin();
                }
                // The LiveData is registered again on every such pass, so swapping view models
                // moves the observer to the new LiveData; passing null drops the observer.
                updateLiveDataRegistration(0, ViewModelLAutoLogin);


                if (ViewModelLAutoLogin != null) {
                    // read ViewModelL.autoLogin.getValue()
                    ViewModelLAutoLoginGetValue = ViewModelLAutoLogin.getValue();
                }
        // This block is nested inside the 0x7 block, and any bit in 0x6 is also in 0x7, so the
        // view model is already in hand here.
        if ((dirtyFlags & 0x6L) != 0) {



                if (ViewModelL != null) {
                    // read ViewModelL.version
                    ViewModelLVersion = ViewModelL.getVersion();
                }
        }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With no view model or no LiveData value, each adapter receives null.
            com.example.app_drop_shipping.framework.presentation.BindingAdapter.setAutoCompleteCheckBox(this.loginCheckbox, ViewModelLAutoLoginGetValue);
            com.example.app_drop_shipping.framework.presentation.BindingAdapter.setAutoCompleteLogin(this.loginEdit, ViewModelLAutoLoginGetValue);
            com.example.app_drop_shipping.framework.presentation.BindingAdapter.setAutoCompletePassword(this.passwordEdit, ViewModelLAutoLoginGetValue);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A null version string is passed straight through to setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, ViewModelLVersion);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ViewModelL.autoLogin
        flag 1 (0x2L): ViewModelL
        flag 2 (0x4L): null
    flag mapping end*/
}
