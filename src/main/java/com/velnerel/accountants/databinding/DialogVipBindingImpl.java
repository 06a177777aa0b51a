/*
 * Binds a frame holding two image views to a VipDialog set as the click listener. executeBindings
 * wraps that dialog in two cached Kotlin Function0 callbacks and gives one to each image view. The
 * first image reports true to the dialog's clickVipListener and the second reports false, and
 * either one then dismisses the dialog. Setters and invalidateAll set bits in mDirtyFlags under
 * the instance lock and request a rebind. executeBindings takes and clears those bits, so a change
 * made during a pass is kept for the next pass.
 */
package com.velnerel.accountants.databinding;

import com.velnerel.accountants.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import bindingadapter.BindingAdapterUtil;

public class DialogVipBindingImpl extends com.velnerel.accountants.databinding.DialogVipBinding  {

    /**
     * Both are null because the layout has no included layouts and no views found by ID alone;
     * every bound view comes from the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    // variables
    private Function0Impl1 mOnClickListenerClickVipKotlinJvmFunctionsFunction0;
    private Function0Impl mOnClickListenerClickCloseKotlinJvmFunctionsFunction0;

    public DialogVipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns 3 slots, one per tagged view: the frame at 0 and
        // the two image views at 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogVipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed here means no observable fields are tracked, so onFieldChange has nothing
        // to react to and returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The tag used to locate each view is cleared once the view is captured into its field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass attaches the click callbacks even before any
        // setter is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: 0x2 replaces whatever was pending, including the -1
                // start value, and the 0x3 mask in executeBindings still catches it.
                mDirtyFlags = 0x2L;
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
        // Returns true only for BR.onClickListener; any other id changes nothing and returns
        // false. A value for that id that is not a VipDialog makes the cast throw
        // ClassCastException.
        boolean variableSet = true;
        if (BR.onClickListener == variableId) {
            setOnClickListener((com.velnerel.accountants.ui.dialog.VipDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable com.velnerel.accountants.ui.dialog.VipDialog OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // Sets bit 0x1. For example, the flags are 0x2 after construction and become 0x3 here;
            // executeBindings masks them with 0x3, gets a non-zero result and rebinds both image
            // views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter that runs after this
            // point sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velnerel.accountants.ui.dialog.VipDialog onClickListener = mOnClickListener;
        Function0Impl1 onClickListenerClickVipKotlinJvmFunctionsFunction0 = null;
        Function0Impl onClickListenerClickCloseKotlinJvmFunctionsFunction0 = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null dialog both callbacks stay null, and null is what reaches the
                // click-listener adapter for both views.
                if (onClickListener != null) {
                    Function0Impl oldOnClickListenerClickCloseKotlinJvmFunctionsFunction0 = mOnClickListenerClickCloseKotlinJvmFunctionsFunction0;
                    if (oldOnClickListenerClickCloseKotlinJvmFunctionsFunction0 == null) {
                        // Each callback object is created on first use and then reused across
                        // passes; setValue only swaps the dialog it points at.
                        oldOnClickListenerClickCloseKotlinJvmFunctionsFunction0 = new Function0Impl();
                        mOnClickListenerClickCloseKotlinJvmFunctionsFunction0 = oldOnClickListenerClickCloseKotlinJvmFunctionsFunction0;
                    }
                    onClickListenerClickCloseKotlinJvmFunctionsFunction0 = oldOnClickListenerClickCloseKotlinJvmFunctionsFunction0.setValue(onClickListener);
                    Function0Impl1 oldOnClickListenerClickVipKotlinJvmFunctionsFunction0 = mOnClickListenerClickVipKotlinJvmFunctionsFunction0;
                    if (oldOnClickListenerClickVipKotlinJvmFunctionsFunction0 == null) {
                        oldOnClickListenerClickVipKotlinJvmFunctionsFunction0 = new Function0Impl1();
                        mOnClickListenerClickVipKotlinJvmFunctionsFunction0 = oldOnClickListenerClickVipKotlinJvmFunctionsFunction0;
                    }
                    onClickListenerClickVipKotlinJvmFunctionsFunction0 = oldOnClickListenerClickVipKotlinJvmFunctionsFunction0.setValue(onClickListener);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Image 1 gets the callback that passes true and image 2 gets the one that passes
            // false.
            BindingAdapterUtil.bindClickListener(this.mboundView1, onClickListenerClickVipKotlinJvmFunctionsFunction0);
            BindingAdapterUtil.bindClickListener(this.mboundView2, onClickListenerClickCloseKotlinJvmFunctionsFunction0);
        }
    }
    // callback impls
    public static class Function0Impl implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        private com.velnerel.accountants.ui.dialog.VipDialog value;
        public Function0Impl setValue(com.velnerel.accountants.ui.dialog.VipDialog value) {
            this.value = value;
            // Returns null for a null dialog, so the caller gets null instead of a callback with
            // no target; otherwise it returns this.
            return ((value == null) ? null : this);
        }
        @Override
        public kotlin.Unit invoke() {

            // Requires an earlier setValue with a non-null dialog, because value is dereferenced
            // here. It reports false to the listener first and only then dismisses.
            value.clickVipListener.invoke(false);
            value.dismiss();
            return null;
        }
    }
    public static class Function0Impl1 implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        private com.velnerel.accountants.ui.dialog.VipDialog value;
        public Function0Impl1 setValue(com.velnerel.accountants.ui.dialog.VipDialog value) {
            this.value = value;
            return ((value == null) ? null : this);
        }
        @Override
        public kotlin.Unit invoke() {

            // Works like the other callback but reports true; it is wired to the first image view.
            value.clickVipListener.invoke(true);
            value.dismiss();
            return null;
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
