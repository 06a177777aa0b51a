/*
 * Shows the four counts of the question-index dialog in four TextViews and hands the RecyclerView
 * to the base class. Each setter stores its int, ORs a bit into mDirtyFlags, notifies observers
 * and requests a rebind. executeBindings takes and clears the flags under the lock, then writes
 * only the texts whose own bit, or the full-rebind bit 0x10, is set. setVariable lets the same
 * values arrive by BR id.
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
 * Binds dialog_question_index: the four counts as text above the question grid. No LiveData is
 * observed; each setter marks its own bit and asks for a rebind.
 */
public class DialogQuestionIndexBindingImpl extends DialogQuestionIndexBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the grid is found by id, in slot 5; slots 1 to 4 are the four text views and slot 0
        // is the root, hence the 6 slots passed to mapBindings.
        sViewsWithIds.put(R.id.rv_question_index, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public DialogQuestionIndexBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogQuestionIndexBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-rebind bit, and every text mask below includes it, so one pass
                // after invalidateAll writes all four texts.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first pass, and again after any setter, until
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.currentIndex == variableId) {
            // The cast unboxes an Integer: a null value throws NullPointerException and a
            // non-Integer throws ClassCastException.
            setCurrentIndex((int) variable);
        }
        else if (BR.totalNumber == variableId) {
            setTotalNumber((int) variable);
        }
        else if (BR.rightNumber == variableId) {
            setRightNumber((int) variable);
        }
        else if (BR.wrongNumber == variableId) {
            setWrongNumber((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCurrentIndex(int CurrentIndex) {
        this.mCurrentIndex = CurrentIndex;
        // The bit is set under the same lock that executeBindings uses to read and clear, so a
        // change made during a pass is kept for the next one.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers are told by BR id, and the rebind is then requested; the text itself changes
        // only when executeBindings runs.
        notifyPropertyChanged(BR.currentIndex);
        super.requestRebind();
    }
    @Override
    public void setRightNumber(int RightNumber) {
        this.mRightNumber = RightNumber;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.rightNumber);
        super.requestRebind();
    }
    @Override
    public void setTotalNumber(int TotalNumber) {
        this.mTotalNumber = TotalNumber;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.totalNumber);
        super.requestRebind();
    }
    @Override
    public void setWrongNumber(int WrongNumber) {
        this.mWrongNumber = WrongNumber;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.wrongNumber);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // No observable fields are registered, so field changes never trigger a rebind here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read after the flags are taken, so a setter racing this pass either is
        // seen now or leaves its bit set for the next pass.
        int currentIndex = mCurrentIndex;
        int rightNumber = mRightNumber;
        int totalNumber = mTotalNumber;
        int wrongNumber = mWrongNumber;

        // Worked case: after setRightNumber(3) alone, dirtyFlags is 0x2, so only the 0x12 test
        // passes and mboundView3 shows "3"; after invalidateAll it is 0x10, and all four tests
        // pass.
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, String.valueOf(currentIndex));
        }
        // The views do not follow setter order: view 2 shows the total (0x4), view 3 the right
        // count (0x2) and view 4 the wrong count (0x8).
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, String.valueOf(totalNumber));
        }
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, String.valueOf(rightNumber));
        }
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, String.valueOf(wrongNumber));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): currentIndex
        flag 1 (0x2L): rightNumber
        flag 2 (0x4L): totalNumber
        flag 3 (0x8L): wrongNumber
        flag 4 (0x10L): null
    flag mapping end*/
}
