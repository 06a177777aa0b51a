/*
 * Fills an option row from a QuestionOption item and a Boolean preview flag. The option label and
 * option text go into two TextViews, the frame's selected state follows whether item.userResult is
 * 0, the frame and label colors follow the item's isSelect LiveData, and an answer image is set
 * from the item and the flag. The LiveData is observed as local field 0, so its changes set dirty
 * bit 0x1 through onFieldChange; setItem sets 0x2, setPreviewModel 0x4 and invalidateAll 0x8.
 * executeBindings takes and clears the flags, and each mask then picks which views to rewrite.
 */
package com.velnerel.accountants.databinding;

import com.velnerel.accountants.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velnerel.accountants.R;

import bindingadapter.BindingAdapterUtil;

@SuppressWarnings("unchecked")
public class ItemQuestionOptionBindingImpl extends ItemQuestionOptionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.hjq.shape.layout.ShapeFrameLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemQuestionOptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots with no id map: index 0 is the LinearLayout root, 1 the ShapeFrameLayout, 2
        // and 4 TextViews, and 3 the ImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemQuestionOptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot, which holds the isSelect LiveData.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.hjq.shape.layout.ShapeFrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in every mask used by executeBindings (0xa, 0xb and 0xe), so a full
                // invalidate rewrites every view.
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
        if (BR.item == variableId) {
            setItem((com.velnerel.accountants.database.table.QuestionOption) variable);
        }
        else if (BR.previewModel == variableId) {
            setPreviewModel((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.velnerel.accountants.database.table.QuestionOption Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setPreviewModel(@Nullable java.lang.Boolean PreviewModel) {
        this.mPreviewModel = PreviewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.previewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the LiveData registered by updateLiveDataRegistration(0, ...) in
                // executeBindings.
                return onChangeItemIsSelect((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemIsSelect(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ItemIsSelect, int fieldId) {
        // Only a change reported with BR._all sets bit 0x1; any other fieldId returns false, so no
        // rebind is queued.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velnerel.accountants.database.table.QuestionOption item = mItem;
        androidx.lifecycle.LiveData<java.lang.Boolean> itemIsSelect = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxItemIsSelect = false;

        int colorFromResourceMboundView2Item = 0;
        int colorFromResourceMboundView1Item = 0;
        java.lang.Boolean previewModel = mPreviewModel;

        boolean itemUserResultInt0 = false;
        java.lang.String optionStr = null;
        int itemUserResult = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxPreviewModel = false;
        java.lang.String itemOption = null;

        // 0xf is the union of the four input bits; the branch bits 0x10 to 0x80 are set only
        // further down in this method.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xa means item (0x2) or invalidate (0x8). With a null item, optionStr and itemOption
            // stay null and itemUserResult stays 0, so itemUserResultInt0 becomes true.
            if ((dirtyFlags & 0xaL) != 0) {
                    if (item != null) {
                        // read item.optionStr
                        optionStr = item.getOptionStr();
                        // read item.userResult
                        itemUserResult = item.getUserResult();
                        // read item.option
                        itemOption = item.getOption();
                    }


                    // read item.userResult == 0
                    itemUserResultInt0 = (itemUserResult) == (0);
            }
            // 0xb adds the isSelect bit 0x1, so a LiveData change alone refreshes the colors
            // without rereading the text fields.
            if ((dirtyFlags & 0xbL) != 0) {


                    // read item.isSelect
                    itemIsSelect = (item != null) ? item.isSelect() : null;
                    // Registering on each pass moves the observer to the current item's LiveData,
                    // or drops it when the item or its isSelect is null.
                    updateLiveDataRegistration(0, itemIsSelect);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(item.isSelect.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxItemIsSelect = androidx.databinding.ViewDataBinding.safeUnbox((itemIsSelect != null) ? itemIsSelect.getValue() : null);
                // safeUnbox above maps a missing LiveData or a null value to false. The bits set
                // next record which branch was taken, as the flag mapping lists.
                if((dirtyFlags & 0xbL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxItemIsSelect) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }
                    // Example: isSelect true gives white label text on a color_theme frame, while
                    // false or null gives color_text_normal text on color_option_bg.
                    colorFromResourceMboundView2Item = androidxDatabindingViewDataBindingSafeUnboxItemIsSelect ? androidx.databinding.ViewDataBinding.getColorFromResource(mboundView2, R.color.white) : androidx.databinding.ViewDataBinding.getColorFromResource(mboundView2, R.color.color_text_normal);
                    colorFromResourceMboundView1Item = androidx.databinding.ViewDataBinding.getColorFromResource(mboundView1, androidxDatabindingViewDataBindingSafeUnboxItemIsSelect ? R.color.color_theme : R.color.color_option_bg);
            }
        }
        // 0xe means item, preview or invalidate; a null previewModel unboxes to false.
        if ((dirtyFlags & 0xeL) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(previewModel)
                androidxDatabindingViewDataBindingSafeUnboxPreviewModel = androidx.databinding.ViewDataBinding.safeUnbox(previewModel);
        }
        // Colors are applied only under 0xb, so a preview-only change (0x4) leaves them as they
        // are.
        if ((dirtyFlags & 0xbL) != 0) {

            DataBindingAdapterKt.setShapeSolidColor(this.mboundView1, colorFromResourceMboundView1Item);
            this.mboundView2.setTextColor(colorFromResourceMboundView2Item);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Example: a userResult of 0 marks the frame selected, and any other value, say 2,
            // clears it.
            BindingAdapterUtil.setSelected(this.mboundView1, itemUserResultInt0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemOption);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, optionStr);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // setAnswer gets the raw item, which may be null, together with the unboxed preview
            // flag.
            AppDataBindingAdapterKt.setAnswer(this.mboundView3, item, androidxDatabindingViewDataBindingSafeUnboxPreviewModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.isSelect
        flag 1 (0x2L): item
        flag 2 (0x4L): previewModel
        flag 3 (0x8L): null
        flag 4 (0x10L), flag 6 (0x40L): item.isSelect is false
        flag 5 (0x20L), flag 7 (0x80L): item.isSelect is true
    flag mapping end*/
}
