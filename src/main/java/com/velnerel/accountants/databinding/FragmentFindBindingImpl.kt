/*
 * Binds the find screen's layout: a root LinearLayout, three buttons and an ATNativeAdView. A
 * FindFragment set as onClickListener is wired so the first button shows an interstitial ad, the
 * second a reward ad and the third loads a native ad into the fragment's nativeAdView. State
 * changes are recorded as bits in mDirtyFlags under a lock. requestRebind then leads to
 * executeBindings, which takes and clears the bits and rebinds the buttons when bit 0x1 (listener
 * set) or bit 0x4 (full invalidation) is present. The click handlers are three small Function0
 * classes, each created once, cached in a field and pointed at the current fragment on each pass.
 */
package com.velnerel.accountants.databinding

import com.velnerel.accountants.BR
import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import bindingadapter.BindingAdapterUtil
import com.ahzy.common.topon.InterstitialAdHelper
import com.ahzy.common.topon.RewardAdHelper
import com.anythink.nativead.api.ATNativeAdView
import com.velnerel.accountants.R
import com.velnerel.accountants.ui.fragment.FindFragment
import com.velnerel.accountants.ui.fragment.InfoFlowResultCallback
import com.velnerel.accountants.ui.fragment.InterstitialClosedCallback
import com.velnerel.accountants.ui.fragment.RewardVideoClosedCallback
import com.velnerel.accountants.util.AutoNativeAdHelper
import com.velnerel.accountants.viewmodel.FindViewModel

class FragmentFindBindingImpl : FragmentFindBinding {
    /**
     * mapBindings fills a five-slot array from the root. The private constructor casts slots 0 to
     * 3 to the root layout and the three buttons. Slot 4 is the view with id nativeAdView, as
     * registered in sViewsWithIds.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        mapBindings(
            bindingComponent,
            root,
            5,
            sIncludes,
            sViewsWithIds
        )
    )

    private constructor(
        bindingComponent: DataBindingComponent?,
        root: View,
        bindings: Array<Any?>
    ) : super(bindingComponent, root, 0, bindings[4] as ATNativeAdView) {
        // All bits stay set until invalidateAll, at the end of this constructor, replaces them
        // with 4.
        mDirtyFlags = -1
        mboundView0 = bindings[0] as LinearLayout
        // The tags that mapBindings used to locate these views are removed once the views are held
        // in fields.
        mboundView0.tag = null
        mboundView1 = bindings[1] as Button
        mboundView1.tag = null
        mboundView2 = bindings[2] as Button
        mboundView2.tag = null
        mboundView3 = bindings[3] as Button
        mboundView3.tag = null
        // setRootTag links the root view to this binding so the binding can be found again from
        // the view.
        setRootTag(root)
        // This schedules the first executeBindings with flags 4, which meets the 0x5 mask, so the
        // buttons get bound once the listener is present.
        invalidateAll()
    }

    /**
     * These cached stubs are reused across passes; each pass only swaps the fragment they hold.
     */
    private var mOnClickListenerShowInterstitialAdKotlinJvmFunctionsFunction0: Function0Impl? = null
    private var mOnClickListenerShowNativeAdKotlinJvmFunctionsFunction0: Function0Impl2? = null
    private var mOnClickListenerShowRewardAdKotlinJvmFunctionsFunction0: Function0Impl1? = null
    private val mboundView0: LinearLayout
    private val mboundView1: Button
    private val mboundView2: Button
    private val mboundView3: Button
    private var mDirtyFlags: Long = 0
    override fun hasPendingBindings(): Boolean {
        // The flags are read under the same lock the setters use, so a change made on another
        // thread is seen.
        synchronized(this) {
            return if (mDirtyFlags != 0L) {
                true
            } else {
                false
            }
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // The flags are overwritten with 4 rather than OR-ed, because a full invalidation
            // covers every binding anyway.
            mDirtyFlags = 4
        }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // No observable fields are tracked, so no field change ever asks for a rebind.
        return false
    }

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        var variableSet = true
        // An id other than these two returns false, which tells the caller the variable does not
        // belong to this layout. A value of the wrong type throws ClassCastException at the cast.
        if (BR.onClickListener == variableId) {
            setOnClickListener(value as FindFragment?)
        } else if (BR.viewModel == variableId) {
            setViewModel(value as FindViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setViewModel(viewModel: FindViewModel?) {
        // The view model is only stored: no dirty bit is set and no rebind is requested, and
        // executeBindings never reads it. Setting it therefore changes no view.
        mViewModel = viewModel
    }

    /**
     * Sets the variable value for {@code onClickListener}.
     *
     * It'll be used by the data binding library, you shouldn't touch it.
     * @param onClickListener The variable value to be set.
     */
    override fun setOnClickListener(onClickListener: FindFragment?) {
        mOnClickListener = onClickListener
        synchronized(this) {
            // Bit 0x1 marks the listener as changed; notifyPropertyChanged alerts observers of the
            // binding before the rebind is requested.
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(BR.onClickListener)
        super.requestRebind()
    }

    /**
     * Executes the mappings.
     */
    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            // Reset all dirty flags
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val onClickListener = mOnClickListener
        val onClickListenerShowInterstitialAdKotlinJvmFunctionsFunction0: Function0Impl?
        val onClickListenerShowRewardAdKotlinJvmFunctionsFunction0: Function0Impl1?
        val onClickListenerShowNativeAdKotlinJvmFunctionsFunction0: Function0Impl2?
        if (dirtyFlags and 0x5L != 0L && onClickListener != null) {
            // The ?: operator builds a stub on first use and stores it in its field. setValue
            // returns the same stub here, because the listener is known to be non-null.
            onClickListenerShowInterstitialAdKotlinJvmFunctionsFunction0 =
                (this.mOnClickListenerShowInterstitialAdKotlinJvmFunctionsFunction0
                    ?: Function0Impl().also { this.mOnClickListenerShowInterstitialAdKotlinJvmFunctionsFunction0 = it })
                    .setValue(onClickListener)
            onClickListenerShowRewardAdKotlinJvmFunctionsFunction0 =
                (this.mOnClickListenerShowRewardAdKotlinJvmFunctionsFunction0
                    ?: Function0Impl1().also { this.mOnClickListenerShowRewardAdKotlinJvmFunctionsFunction0 = it })
                    .setValue(onClickListener)
            onClickListenerShowNativeAdKotlinJvmFunctionsFunction0 =
                (this.mOnClickListenerShowNativeAdKotlinJvmFunctionsFunction0
                    ?: Function0Impl2().also { this.mOnClickListenerShowNativeAdKotlinJvmFunctionsFunction0 = it })
                    .setValue(onClickListener)
        }
        else{
            // If the bits are set but the listener is null, these nulls are what each button's
            // click binding receives.
            onClickListenerShowInterstitialAdKotlinJvmFunctionsFunction0 = null
            onClickListenerShowRewardAdKotlinJvmFunctionsFunction0 = null
            onClickListenerShowNativeAdKotlinJvmFunctionsFunction0 = null
        }
        // mboundView1 is bound to the interstitial stub, mboundView2 to the reward stub and
        // mboundView3 to the native stub.
        if (dirtyFlags and 0x5L != 0L) {
            BindingAdapterUtil.setViewClickWithKotlinFunctions(
                mboundView1,
                onClickListenerShowInterstitialAdKotlinJvmFunctionsFunction0
            )
            BindingAdapterUtil.setViewClickWithKotlinFunctions(
                mboundView2,
                onClickListenerShowRewardAdKotlinJvmFunctionsFunction0
            )
            BindingAdapterUtil.setViewClickWithKotlinFunctions(
                mboundView3,
                onClickListenerShowNativeAdKotlinJvmFunctionsFunction0
            )
        }
    }

    // Listener Stub Implementations
    class Function0Impl : Function0<Unit> {
        private var value: FindFragment? = null
        /**
         * value!! throws if the stub is invoked before a fragment is set. interstitialAd.value is
         * read at click time, so the ad shown is the one current then, not the one present at
         * binding.
         */
        override fun invoke() {
            InterstitialAdHelper.show(
                value!!.interstitialAd.value,
                InterstitialClosedCallback(value!!)
            )
        }

        fun setValue(value: FindFragment?): Function0Impl? {
            this.value = value
            // Returning null for a null fragment lets the caller get either a ready handler or
            // none from a single call.
            return if (value == null) null else this
        }
    }

    class Function0Impl1 : Function0<Unit> {
        private var value: FindFragment? = null
        /**
         * As with the interstitial stub, rewardAd.value is read when the click happens, and a
         * callback wrapping the fragment is created on every click.
         */
        override fun invoke() {
            RewardAdHelper.show(
                value!!.rewardAd.value,
                RewardVideoClosedCallback(value!!)
            )
        }

        fun setValue(value: FindFragment?): Function0Impl1? {
            this.value = value
            return if (value == null) null else this
        }
    }

    class Function0Impl2 : Function0<Unit> {
        private var value: FindFragment? = null
        override fun invoke() {
            // On each click the helper gets the fragment's current native ad view and a new result
            // callback, and only then is loadAd called.
            val nativeAdHelper: AutoNativeAdHelper = value!!.nativeAdHelper.value
            val nativeAdView = value!!.binding.nativeAdView
            val resultCallback = InfoFlowResultCallback(value!!)
            nativeAdHelper.atNativeAdView = nativeAdView
            nativeAdHelper.resultCallback = resultCallback
            nativeAdHelper.loadAd()
        }

        fun setValue(value: FindFragment?): Function0Impl2? {
            this.value = value
            return if (value == null) null else this
        }
    }

    companion object {
        /**
         * There are no included layouts. The only view that has an id but no binding expression is
         * nativeAdView, stored in slot 4, which the private constructor casts to ATNativeAdView.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.nativeAdView, 4)
        }
    }
}
