/*
 * Binds the wrong-book screen's root LinearLayout and takes the click-listener activity and the
 * view model through setVariable, which routes each BR id to its typed setter. The constructor
 * maps one view slot, tags the root, then calls invalidateAll so that a rebind is requested at
 * once. executeBindings then only clears mDirtyFlags, since no view is drawn from the variables.
 */
package com.velnerel.accountants.databinding;

import com.velnerel.accountants.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velnerel.accountants.ui.activity.WrongBookActivity;
import com.velnerel.accountants.viewmodel.WrongBookViewModel;

/**
 * No expression in this layout reads the variables. The setters only store the field, as in
 * ActivityMainBindingImpl.
 */
public class ActivityWrongBookBindingImpl extends ActivityWrongBookBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts at -1 (all bits set) so hasPendingBindings reports true before the first pass;
     * invalidateAll then narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;


    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ActivityWrongBookBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 1 sizes the bindings array for the root alone; with no includes and no
        // id map, bindings[0] is the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ActivityWrongBookBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's layout tag is cleared before setRootTag stores this binding on the same view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, including the initial -1 and the 0x4 set by
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // For a matched id, a variable of the wrong type fails at the cast with
        // ClassCastException; an unknown id returns false and leaves both fields as they were.
        if (BR.onClickListener == variableId) {
            setOnClickListener((WrongBookActivity) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((WrongBookViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable WrongBookActivity OnClickListener) {
        this.mOnClickListener = OnClickListener;
    }
    @Override
    public void setViewModel(@Nullable WrongBookViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flags are cleared without being read, because nothing here depends on them.
            mDirtyFlags = 0;
        }
    }
}
