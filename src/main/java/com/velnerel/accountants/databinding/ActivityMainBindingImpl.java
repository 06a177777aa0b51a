/*
 * Concrete binding for the main screen, whose layout holds no binding expressions. It locates the
 * root frame, the tab bar and the pager, and its variable setters only store values. With no
 * observed fields and nothing to push, executeBindings merely clears the dirty flags that
 * invalidateAll sets.
 */
package com.velnerel.accountants.databinding;

import com.velnerel.accountants.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velnerel.accountants.R;
import com.velnerel.accountants.ui.activity.MainActivity;
import com.velnerel.accountants.viewmodel.MainViewModel;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    private long mDirtyFlags = -1L;


    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The pager goes to slot 1 and the tab bar to slot 2 of the three-slot array; slot 0 is
        // the root FrameLayout.
        sViewsWithIds.put(R.id.vp_main, 1);
        sViewsWithIds.put(R.id.ctl_tab, 2);
    }

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observer slots are reserved, which matches onFieldChange never reporting a change.
        super(bindingComponent, root, 0
                , (com.flyco.tablayout.CommonTabLayout) bindings[2]
                , (androidx.viewpager2.widget.ViewPager2) bindings[1]
        );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Any nonzero value works here: it only keeps hasPendingBindings true until
                // executeBindings runs.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.onClickListener == variableId) {
            setOnClickListener((com.velnerel.accountants.ui.activity.MainActivity) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable MainActivity OnClickListener) {
        // Only stores the activity: no flags are marked, no property change is announced and no
        // rebind is requested, because no view reads it.
        this.mOnClickListener = OnClickListener;
    }
    @Override
    public void setViewModel(@Nullable MainViewModel ViewModel) {
        // Same as setOnClickListener: only stores the model, with no flags marked and no rebind
        // requested.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
