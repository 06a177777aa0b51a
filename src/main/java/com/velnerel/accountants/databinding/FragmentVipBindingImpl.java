/*
 * Concrete binding for fragment_vip. The constructor maps the layout into a four-slot array,
 * passes the three id-mapped views up to the superclass and tags the root. Setting either variable
 * stores it, marks its dirty bit, notifies observers and requests a rebind. executeBindings then
 * takes the flags and clears them. mDirtyFlags is the shared state, and every method that reads or
 * writes it does so under synchronized(this).
 */
package com.velnerel.accountants.databinding;

import com.velnerel.accountants.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velnerel.accountants.R;

/**
 * Binds fragment_vip. No expression reads the variables: the protocol text, the recheck text and
 * the offer list are filled by the fragment itself through the id-mapped views.
 */
@SuppressWarnings("unchecked")
public class FragmentVipBindingImpl extends FragmentVipBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The numbers are slots in the bindings array; slot 0 holds the root, so the ids take
        // slots 1 to 3.
        sViewsWithIds.put(R.id.protocol, 1);
        sViewsWithIds.put(R.id.rvVip, 2);
        sViewsWithIds.put(R.id.tvRecheckVip, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentVipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 4: the root in slot 0 plus the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentVipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so no observable objects are tracked and onFieldChange has nothing to
        // match.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag on the root LinearLayout once mapBindings has read it.
        this.mboundView0.setTag(null);
        // Tags the root with this binding, so a later bind on the same view can find it.
        setRootTag(root);
        // Marks all flags dirty, so the first frame runs a full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending variable bits with the single catch-all
                // bit 0x4.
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
        // Any id other than these two returns false, which tells the caller that the variable is
        // not used by this layout.
        if (BR.onClickListener == variableId) {
            // A value of the wrong type throws ClassCastException here.
            setOnClickListener((com.velnerel.accountants.ui.fragment.VipFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.velnerel.accountants.viewmodel.VipViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable com.velnerel.accountants.ui.fragment.VipFragment OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // Bit 0x1 in the flag mapping; the OR keeps bits that other setters have set and that
            // are still pending.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear about the change before the rebind is scheduled.
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.velnerel.accountants.viewmodel.VipViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 in the flag mapping.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // Always false, because with zero local fields no observed field can change.
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is bound here; the pass only clears the flags.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Cleared under the lock, so a setter that runs during this pass sets its bit again
            // for the next pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
