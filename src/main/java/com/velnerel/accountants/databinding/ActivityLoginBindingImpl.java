/*
 * Binds the login screen layout to a LoginActivity and a WeChatLoginViewModel. It keeps a checkbox
 * image, its checked state and its click handler in step with the model's isAgree LiveData, and it
 * routes the back button and two login buttons. Setters and LiveData callbacks only set bits in
 * mDirtyFlags and ask for a rebind; executeBindings later takes and clears those bits under the
 * object lock and pushes just the affected values to the views. The bits are 0x1 and 0x2 for the
 * two observers on isAgree, 0x4 for the activity, 0x8 for the view model and 0x10 for a full
 * refresh. The two login buttons go through ViewClickListener into _internalCallbackOnClick, which
 * picks the login channel by source id.
 */
package com.velnerel.accountants.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.ahzy.common.module.wechatlogin.WeChatLoginViewModel;
import com.velnerel.accountants.BR;
import com.velnerel.accountants.R;
import com.velnerel.accountants.ui.activity.LoginActivity;

import callback.ViewClickListener;
import bindingadapter.BindingAdapterUtil;

public class ActivityLoginBindingImpl extends ActivityLoginBinding implements ViewClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final com.hjq.shape.layout.ShapeLinearLayout mboundView2;
    @NonNull
    private final com.hjq.shape.layout.ShapeLinearLayout mboundView3;
    /**
     * Click listeners for the two login buttons, built once in the constructor with source ids 1
     * and 2, the values _internalCallbackOnClick switches on.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    // listeners
    private OnClickListenerImpl mOnClickListenerOnClickBackAndroidViewViewOnClickListener;
    /**
     * Both listener wrappers are created lazily in executeBindings and then reused, with only
     * their target swapped through setValue.
     */
    private OnClickListenerImpl1 mViewModelOnClickAgreeAndroidViewViewOnClickListener;
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x10 before the
     * first bind.
     */
    private long mDirtyFlags = -1L;


    static {
        sIncludes = null;
        // Views with no binding expression are found by id: the logo goes into slot 5 and the
        // vertical holder into slot 6 of the seven-slot bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_logo, 5);
        sViewsWithIds.put(R.id.vertical_holder, 6);
    }

    public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the seven views; the private constructor
        // then picks them out by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves observer slots 0 and 1, both later used for isAgree; bindings[4] becomes
        // ivCheckbox.
        super(bindingComponent, root, 2
                , (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[5]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.TextView) bindings[6]
        );
        // Each bound view's layout tag was only needed by mapBindings to find it, so it is cleared
        // here.
        this.ivCheckbox.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.hjq.shape.layout.ShapeLinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.hjq.shape.layout.ShapeLinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new ViewClickListener(this, 1);
        mCallback5 = new ViewClickListener(this, 2);
        // Queues the first full bind; without it the views would show no model state until a
        // setter ran.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigned rather than or-ed, because 0x10 is part of every mask executeBindings
                // tests, so a full refresh already covers any partial bits.
                mDirtyFlags = 0x10L;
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
        // Returns false for any id other than onClickListener or viewModel, so the caller can tell
        // the variable does not belong to this layout.
        boolean variableSet = true;
        if (BR.onClickListener == variableId) {
            setOnClickListener((com.velnerel.accountants.ui.activity.LoginActivity) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((WeChatLoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable LoginActivity OnClickListener) {
        // Bit 0x4 is tested only by the back button's listener; notifyPropertyChanged runs before
        // the queued rebind so observers of this binding see the new value.
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable WeChatLoginViewModel ViewModel) {
        // Bit 0x8 reaches every model-derived value: both isAgree reads, the checkbox drawable,
        // its checked state and its click listener.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 1 are the two observers on the same isAgree LiveData; returning true signals
        // that a rebind is needed, and any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOIsAgree((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelOIsAgree1((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOIsAgree(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelOIsAgree, int fieldId) {
        switch (fieldId) {
            // A change of the LiveData value arrives as BR._all, which dirties only the
            // checked-state path (bit 0x1).
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelOIsAgree1(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelOIsAgree, int fieldId) {
        switch (fieldId) {
            // The second observer dirties only the drawable path (bit 0x2).
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and reset under the lock, so a change that lands while binding is
        // running sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable viewModelOIsAgreeDrawable = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelOIsAgree1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelOIsAgree = null;
        OnClickListenerImpl onClickBackViewViewOnClickListenerJavaLangObjectNullOnClickBackViewViewOnClickListener = null;
        com.velnerel.accountants.ui.activity.LoginActivity onClickListener = mOnClickListener;
        java.lang.Boolean viewModelOIsAgreeValue = null;
        OnClickListenerImpl1 viewModelOnClickAgreeAndroidViewViewOnClickListener = null;
        WeChatLoginViewModel viewModel = mViewModel;
        boolean viewModelOIsAgreeGetValue = false;
        boolean viewModelOIsAgree1GetValue = false;

        // 0x14 means a full refresh or a new activity. For example, setOnClickListener alone gives
        // 0x4, which passes here but fails every model mask below, so only the back listener is
        // rebuilt.
        if ((dirtyFlags & 0x14L) != 0) {



                    // read onClickListener.onClickBack(android.view.View)
                    onClickBackViewViewOnClickListenerJavaLangObjectNullOnClickBackViewViewOnClickListener = (((onClickListener != null) ? (((mOnClickListenerOnClickBackAndroidViewViewOnClickListener == null) ? (mOnClickListenerOnClickBackAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mOnClickListenerOnClickBackAndroidViewViewOnClickListener).setValue(onClickListener)) : null));
            }
        // 0x1b covers every model-derived bit, so all nested blocks are skipped when only the
        // activity changed.
        if ((dirtyFlags & 0x1bL) != 0) {


                if ((dirtyFlags & 0x19L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isAgree
                            viewModelOIsAgree = viewModel.isAgree;
                        }
                        // Re-pointing slot 0 at the current LiveData, or at null when there is no
                        // model, moves the observer along with the model, so later value changes
                        // reach onFieldChange with id 0.
                        updateLiveDataRegistration(0, viewModelOIsAgree);


                        if (viewModelOIsAgree != null) {
                            // read viewModel.isAgree.getValue()
                            viewModelOIsAgreeValue = viewModelOIsAgree.getValue();
                        }

                    // read safeUnbox(viewModel.isAgree.getValue())
                    viewModelOIsAgreeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelOIsAgreeValue);
                }
                // A null model yields a null listener, so the checkbox then has no tap handler.
                if ((dirtyFlags & 0x18L) != 0) {



                        // read (viewModel) != null
                        viewModelOnClickAgreeAndroidViewViewOnClickListener = (((viewModel) != null) ? (((mViewModelOnClickAgreeAndroidViewViewOnClickListener == null) ? (mViewModelOnClickAgreeAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelOnClickAgreeAndroidViewViewOnClickListener).setValue(viewModel)) : null);
                }
                // Repeats the isAgree read on observer slot 1, because the drawable is dirtied by
                // bit 0x2 independently of the checked state.
                if ((dirtyFlags & 0x1aL) != 0) {


                        if (viewModel != null) {
                            // read viewModel.isAgree
                            viewModelOIsAgree1 = viewModel.isAgree;
                        }
                        updateLiveDataRegistration(1, viewModelOIsAgree1);


                        if (viewModelOIsAgree1 != null) {
                            // read viewModel.isAgree.getValue()
                            viewModelOIsAgreeValue = viewModelOIsAgree1.getValue();
                        }

                    // read safeUnbox(viewModel.isAgree.getValue())
                    viewModelOIsAgree1GetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelOIsAgreeValue);

                        if((dirtyFlags & 0x1aL) != 0) {
                            if(viewModelOIsAgree1GetValue) {
                                    dirtyFlags |= 0x40L;
                            }
                            else {
                                    dirtyFlags |= 0x20L;
                            }
                        }



                    // checked or unchecked icon depending on viewModel.isAgree
                    viewModelOIsAgreeDrawable = viewModelOIsAgree1GetValue ? androidx.appcompat.content.res.AppCompatResources.getDrawable(ivCheckbox.getContext(), R.drawable.ic_agree_checked) : androidx.appcompat.content.res.AppCompatResources.getDrawable(ivCheckbox.getContext(), R.drawable.ic_agree_unchecked);
                }
        }
        // Example: when isAgree posts true, slot 1 sets 0x2, 0x2 & 0x1a passes and the checked
        // drawable is applied; a missing model unboxes to false and shows the unchecked one.
        if ((dirtyFlags & 0x1aL) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivCheckbox, viewModelOIsAgreeDrawable);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Receives the unboxed flag, so a null LiveData value arrives as false.
            com.ahzy.common.module.wechatlogin.WeChatLoginViewModel.setCheckedState(this.ivCheckbox, viewModelOIsAgreeGetValue);
        }
        // Applied only when the model or a full refresh is dirty, because the listener depends on
        // nothing else.
        if ((dirtyFlags & 0x18L) != 0) {

            BindingAdapterUtil.setOnClick(this.ivCheckbox, (android.view.View.OnClickListener) viewModelOnClickAgreeAndroidViewViewOnClickListener);
        }
        // Status bar padding and the two login buttons depend on no variable, so they are set only
        // on a full refresh.
        if ((dirtyFlags & 0x10L) != 0) {

            DataBindingAdapterKt.paddingStatusBar(this.mboundView0, 0);
            BindingAdapterUtil.setOnClick(this.mboundView2, mCallback4);
            BindingAdapterUtil.setOnClick(this.mboundView3, mCallback5);
        }
        // The back button's listener forwards to LoginActivity.onClickBack and is null when no
        // activity is set.
        if ((dirtyFlags & 0x14L) != 0) {

            BindingAdapterUtil.setOnClick(this.mboundView1, (android.view.View.OnClickListener) onClickBackViewViewOnClickListenerJavaLangObjectNullOnClickBackViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private LoginActivity value;
        /**
         * Stores the target and returns null instead of itself when the target is null, so the
         * binding installs no listener rather than one that would fail on click.
         */
        public OnClickListenerImpl setValue(LoginActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onClickBack(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, forwarding checkbox taps to
     * WeChatLoginViewModel.onAgreeClick.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private WeChatLoginViewModel value;
        public OnClickListenerImpl1 setValue(WeChatLoginViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onAgreeClick(arg0); 
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        WeChatLoginViewModel viewModel = mViewModel;
        // viewModel.login(com.ahzy.common.data.bean.LoginChannel.QQ)
        com.ahzy.common.data.bean.LoginChannel viewModelLoginCom_ahzy_common_data_bean_LoginChannelQQ = com.ahzy.common.data.bean.LoginChannel.QQ;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.login(com.ahzy.common.data.bean.LoginChannel.WECHAT)
        com.ahzy.common.data.bean.LoginChannel viewModelLoginCom_ahzy_common_data_bean_LoginChannelWECHAT = com.ahzy.common.data.bean.LoginChannel.WECHAT;



        // Source id 1 logs in through WECHAT and id 2 through QQ. mViewModel was copied to a local
        // above, so another thread's setter cannot null it between the check and the call. A click
        // with no model does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != null;

                if (viewModelJavaLangObjectNull) {


                    // read viewModel.login(com.ahzy.common.data.bean.LoginChannel.WECHAT)
                    viewModel.login(viewModelLoginCom_ahzy_common_data_bean_LoginChannelWECHAT);
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != null;

                if (viewModelJavaLangObjectNull) {


                    // read viewModel.login(com.ahzy.common.data.bean.LoginChannel.QQ)
                    viewModel.login(viewModelLoginCom_ahzy_common_data_bean_LoginChannelQQ);
                }
                break;
            }
        }
    }
}
