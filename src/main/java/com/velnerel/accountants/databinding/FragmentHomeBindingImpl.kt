/*
 * Binds the home screen layout to a HomeViewModel's three LiveData counters and to a HomeFragment
 * that handles clicks. Changes are recorded as bits in a dirty-flag mask under a lock: the
 * variable setters, invalidateAll and the LiveData callbacks each set a bit and then ask for a
 * rebind. executeBindings takes a snapshot of the mask and clears it, recomputes only the values
 * whose bits are set, and re-registers the LiveData observers. It then writes text, seek-bar
 * progress and click handlers to the views. The click handlers are small reusable callable objects
 * that hold the fragment and open other screens.
 */
package com.velnerel.accountants.databinding

import com.velnerel.accountants.BR
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.SeekBarBindingAdapter
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import bindingadapter.BindingAdapterUtil
import com.hjq.shape.layout.ShapeLinearLayout
import com.velnerel.accountants.R
import com.velnerel.accountants.ui.activity.QuestionDetailActivity
import com.velnerel.accountants.ui.activity.SelectSubjectActivity
import com.velnerel.accountants.ui.fragment.HomeFragment
import com.velnerel.accountants.ui.fragment.VipFragment
import com.velnerel.accountants.viewmodel.AppViewModel
import com.velnerel.accountants.viewmodel.HomeViewModel

open class FragmentHomeBindingImpl : FragmentHomeBinding {
    // Bits 0x1-0x4: live data fields, 0x10: click listener, 0x20: view model, 0x40: full rebind
    private var mDirtyFlags: Long

    private val statusBarView: LinearLayout
    private val subjectView: LinearLayout
    private val vipImage: ImageView
    private val totalText: TextView
    private val doneText: TextView
    private val percentText: TextView
    private val favoriteView: ShapeLinearLayout
    private val wrongBookView: ShapeLinearLayout

    /**
     * mapBindings gathers the 10 tagged or id-mapped views into an array. Index 9 (the
     * RecyclerView) and index 6 (the SeekBar) go to the superclass, together with a count of 3
     * observable local fields.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds)
    )

    private constructor(
        bindingComponent: DataBindingComponent?,
        root: View,
        bindings: Array<Any?>
    ) : super(bindingComponent, root, 3, bindings[9] as RecyclerView, bindings[6] as SeekBar) {
        // Every bit is set here until invalidateAll below replaces the mask with the full-rebind
        // bit.
        mDirtyFlags = -1L

        statusBarView = bindings[0] as LinearLayout
        // The binding tags that mapBindings used to find each view are cleared once the view has
        // been captured.
        statusBarView.tag = null
        subjectView = bindings[1] as LinearLayout
        subjectView.tag = null
        vipImage = bindings[2] as ImageView
        vipImage.tag = null
        totalText = bindings[3] as TextView
        totalText.tag = null
        doneText = bindings[4] as TextView
        doneText.tag = null
        percentText = bindings[5] as TextView
        percentText.tag = null
        favoriteView = bindings[7] as ShapeLinearLayout
        favoriteView.tag = null
        wrongBookView = bindings[8] as ShapeLinearLayout
        wrongBookView.tag = null
        sbProgress.tag = null

        // Attaches this binding to the root view so it can be looked up from that view.
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assigning rather than OR-ing is enough, because 0x40 is part of every mask that
            // executeBindings tests, so a full rebind runs every section.
            mDirtyFlags = 0x40L
        }
        requestRebind()
    }

    /**
     * Reports true whenever any bit is still waiting for executeBindings to consume it.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
            return false
        }
    }

    /**
     * Bit 0x20 is included in the 0x61, 0x62 and 0x64 masks, so a new view model makes all three
     * counters be read again and re-observed from the new model.
     */
    override fun setViewModel(viewModel: HomeViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x20
        }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    override fun setAppViewModel(appViewModel: AppViewModel?) {
        this.mAppViewModel = appViewModel
    }

    /**
     * Bit 0x10 feeds the 0x50 mask, which rebuilds and reinstalls the four click handlers.
     */
    override fun setOnClickListener(onClickListener: HomeFragment?) {
        this.mOnClickListener = onClickListener
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x10
        }
        notifyPropertyChanged(BR.onClickListener)
        super.requestRebind()
    }

    /**
     * Returns false for an id this layout does not declare, so the caller can tell that the
     * variable was not accepted.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            BR.appViewModel -> setAppViewModel(variable as AppViewModel?)
            BR.onClickListener -> setOnClickListener(variable as HomeFragment?)
            BR.viewModel -> setViewModel(variable as HomeViewModel?)
            else -> return false
        }
        return true
    }

    /**
     * Only a whole-value change (BR._all) marks the progress bit 0x01. Any other field id is
     * ignored and reported as unhandled.
     */
    private fun onChangeViewModelCompleteProgress(progress: MutableLiveData<Int>?, fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x01
                }
                return true
            }
        }
        return false
    }

    /**
     * Same pattern for the total count, using bit 0x02, which the 0x62 sections read.
     */
    private fun onChangeViewModelTotalQuestion(total: MutableLiveData<Int>?, fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x02
                }
                return true
            }
        }
        return false
    }

    /**
     * Same pattern for the completed count, using bit 0x04, which the 0x64 sections read.
     */
    private fun onChangeViewModelCompleteNumber(done: MutableLiveData<Int>?, fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x4
                }
                return true
            }
        }
        return false
    }

    @Suppress("UNCHECKED_CAST")
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeViewModelCompleteProgress(`object` as (MutableLiveData<Int>?), fieldId)
            1 -> return onChangeViewModelTotalQuestion(`object` as (MutableLiveData<Int>?), fieldId)
            2 -> return onChangeViewModelCompleteNumber(`object` as (MutableLiveData<Int>?), fieldId)
        }
        return false
    }

    public override fun executeBindings() {
        var progressStr: String? = null
        var progress = 0
        var totalStr: String? = null
        var doneStr: String? = null

        val dirtyFlags: Long
        // The mask is copied and cleared under the lock. A change that arrives while views are
        // being written sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0
        }
        val onClickListener: HomeFragment? = this.mOnClickListener
        val viewModel: HomeViewModel? = this.mViewModel
        val viewModelProgress: MutableLiveData<Int>?
        val viewModelTotalCount: MutableLiveData<Int>?
        val viewModelDoneCount: MutableLiveData<Int>?

        var wrongBookClick: Function0Impl? = null
        var subjectClick: Function0Impl1? = null
        var favoriteClick: Function0Impl2? = null
        var vipClick: Function0Impl3? = null
        // If the listener is null, all four click values stay null and setOnClick below receives
        // null for each view.
        if ((dirtyFlags and 0x50L) != 0L) {
            if (onClickListener != null) {
                // Each wrapper is created once and reused. setValue only swaps in the current
                // fragment.
                if (this.wrongBookListener == null) {
                    this.wrongBookListener = Function0Impl()
                }
                wrongBookClick =
                    this.wrongBookListener!!.setValue(onClickListener)

                if (this.subjectListener == null) {
                    this.subjectListener = Function0Impl1()
                }
                subjectClick =
                    this.subjectListener!!.setValue(onClickListener)

                if (this.favoriteListener == null) {
                    this.favoriteListener = Function0Impl2()
                }
                favoriteClick =
                    this.favoriteListener!!.setValue(onClickListener)

                if (this.vipListener == null) {
                    this.vipListener = Function0Impl3()
                }
                vipClick = this.vipListener!!.setValue(onClickListener)
            }
        }
        // Runs when any counter bit, the view-model bit or the full-rebind bit is set.
        if ((dirtyFlags and 0x67L) != 0L) {
            if ((dirtyFlags and 0x61L) != 0L) {
                viewModelProgress = if (viewModel != null) viewModel.completeProgress else null
                // Slot 0 is pointed at the current LiveData, or cleared when it is null, so later
                // value changes come back through onFieldChange with localFieldId 0.
                updateLiveDataRegistration(0, viewModelProgress)
                val progressValue = viewModelProgress?.value
                // The seek bar and the text fall back to 0 when the value is null. For example, a
                // value of 45 gives progress 45 and the text "45%".
                if (progressValue != null) {
                    progress = progressValue
                }
                progressStr = progress.toString()
                progressStr += "%"
            }
            if ((dirtyFlags and 0x62L) != 0L) {
                viewModelTotalCount = if (viewModel != null) viewModel.totalQuestion else null
                updateLiveDataRegistration(1, viewModelTotalCount)

                // A null value leaves totalStr null, and that null is passed to setText. A value
                // of 120 becomes "120".
                val totalValue = viewModelTotalCount?.value
                if (totalValue != null) {
                    totalStr = totalValue.toString()
                }
            }
            if ((dirtyFlags and 0x64L) != 0L) {
                viewModelDoneCount = if (viewModel != null) viewModel.completeNumber else null
                updateLiveDataRegistration(2, viewModelDoneCount)

                val doneValue = viewModelDoneCount?.value
                if (doneValue != null) {
                    doneStr = doneValue.toString()
                }
            }
        }
        // These two calls take only constants, so they run only on a full rebind.
        if ((dirtyFlags and 0x40L) != 0L) {
            paddingStatusBar(statusBarView, 0)
            isHideIfIsVip(vipImage, false)
        }
        if ((dirtyFlags and 0x50L) != 0L) {
            BindingAdapterUtil.setOnClick(subjectView, subjectClick)
            BindingAdapterUtil.setOnClick(vipImage, vipClick)
            BindingAdapterUtil.setOnClick(favoriteView, favoriteClick)
            BindingAdapterUtil.setOnClick(wrongBookView, wrongBookClick)
        }

        // Each view is written only when its own bit, the view-model bit or the full-rebind bit is
        // set. For example, a mask of 0x02 updates totalText and nothing else.
        if ((dirtyFlags and 0x62L) != 0L) {
            TextViewBindingAdapter.setText(totalText, totalStr)
        }
        if ((dirtyFlags and 0x64L) != 0L) {
            TextViewBindingAdapter.setText(doneText, doneStr)
        }
        if ((dirtyFlags and 0x61L) != 0L) {
            TextViewBindingAdapter.setText(percentText, progressStr)
            SeekBarBindingAdapter.setProgress(sbProgress, progress)
        }
    }

    /**
     * setValue returns null for a null fragment, so no handler holding a null fragment is handed
     * to setOnClick.
     */
    class Function0Impl1 : Function0<Unit> {
        private var value: HomeFragment? = null
        override fun invoke() {
            // Opens the subject selection screen from the held fragment, passing true.
            SelectSubjectActivity.start(value!!, true)
        }

        fun setValue(value: HomeFragment?): Function0Impl1? {
            this.value = value
            return if (value == null) null else this
        }
    }

    class Function0Impl3 : Function0<Unit> {
        private var value: HomeFragment? = null
        override fun invoke() {
            // requireActivity needs the fragment to be attached to an activity when the click
            // happens.
            VipFragment.start(value!!.requireActivity())
        }

        fun setValue(value: HomeFragment?): Function0Impl3? {
            this.value = value
            return if (value == null) null else this
        }
    }

    class Function0Impl : Function0<Unit> {
        private var value: HomeFragment? = null
        override fun invoke() {
            // The wrong-book handler and Function0Impl2 differ only in their first argument: 3
            // here and 2 there.
            QuestionDetailActivity.start(3, value!!)
        }

        fun setValue(value: HomeFragment?): Function0Impl? {
            this.value = value
            return if (value == null) null else this
        }
    }

    class Function0Impl2 : Function0<Unit> {
        private var value: HomeFragment? = null
        override fun invoke() {
            QuestionDetailActivity.start(2, value!!)
        }

        fun setValue(value: HomeFragment?): Function0Impl2? {
            this.value = value
            return if (value == null) null else this
        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        /**
         * Views that have an id but no binding expression. rvSubject maps to index 9, which
         * matches the RecyclerView cast in the constructor.
         */
        private val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.rvSubject, 9)
        }
    }

    /**
     * These wrappers are cached across rebinds, so the views receive the same handler objects with
     * an updated fragment rather than new ones.
     */
    private var wrongBookListener: Function0Impl? = null
    private var subjectListener: Function0Impl1? = null
    private var favoriteListener: Function0Impl2? = null
    private var vipListener: Function0Impl3? = null
}
