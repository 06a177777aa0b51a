/*
 * Binds the subject-selection screen's layout to SelectSubjectViewModel and SelectSubjectActivity.
 * Setters and LiveData change callbacks OR bits into a shared dirty mask while holding the
 * instance lock, then request a rebind. executeBindings takes and clears that mask and updates
 * only the views whose bits are set, registering observers on the five LiveData fields as it goes,
 * so a new view model takes effect only after a binding pass. The three option views send clicks
 * through ViewClickListener back to _internalCallbackOnClick, which passes an id to the activity's
 * toggleFilter. The confirm view runs Function0Impl, which stores the chosen subjects and
 * continues, or shows a toast when none is chosen.
 */
package com.velnerel.accountants.databinding

import com.velnerel.accountants.BR
import com.velnerel.accountants.R
import bindingadapter.BindingAdapterUtil
import android.app.Application
import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import callback.ViewClickListener
import com.velnerel.accountants.app.MyApplication
import com.velnerel.accountants.ui.activity.initWaitFinish
import com.velnerel.accountants.ui.activity.SelectSubjectActivity
import com.velnerel.accountants.ui.view.HeadBar
import com.velnerel.accountants.util.MoshiHolder
import com.velnerel.accountants.viewmodel.clearSubjectSelections
import com.velnerel.accountants.viewmodel.SelectSubjectViewModel
import kotlinx.coroutines.launch
import prefs.SharedPreferencesUtil
import toast.ToastUtil

class ActivitySelectSubjectBindingImpl : ActivitySelectSubjectBinding,
    ViewClickListener.ClickCallback {
    /**
     * Bit layout: 1 selectSubject2, 2 selectSubject1, 4 selectAccountantJunior, 8 canGoToHome, 16
     * showBack, 32 onClickListener, 64 viewModel, 128 full invalidate. Each mask in
     * executeBindings is a field's own bit plus 64 and 128, so 193 = 1 + 64 + 128, and a new view
     * model or invalidateAll therefore refreshes every view.
     */
    private var mDirtyFlags: Long
    private val mboundView0: LinearLayout
    private val mboundView2: com.hjq.shape.view.ShapeTextView
    private val mboundView3: com.hjq.shape.view.ShapeTextView
    private val mboundView4: com.hjq.shape.view.ShapeTextView
    private val mboundView5: com.hjq.shape.view.ShapeTextView
    /**
     * The three callbacks are created once in the constructor and carry ids 1, 2 and 3, which
     * belong to mboundView2, mboundView3 and mboundView4.
     */
    private val mCallback2: View.OnClickListener?
    private val mCallback3: View.OnClickListener?
    private val mCallback1: View.OnClickListener?
    private var mOnClickListenerClickToHomeKotlinJvmFunctionsFunction0: Function0Impl?

    constructor(
        bindingComponent: DataBindingComponent?,
        view: View
    ) : this(
        bindingComponent,
        view,
        ViewDataBinding.mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds)
    )

    /**
     * bindings holds the six mapped views by index: 0 is the root LinearLayout, 1 is the HeadBar
     * handed to the superclass, and 2 to 5 are the ShapeTextViews. The 5 passed to super is the
     * count of observed local fields, which matches ids 0 to 4 in onFieldChange.
     */
    private constructor(
        bindingComponent: DataBindingComponent?,
        view: View,
        bindings: Array<Any?>
    ) : super(
        bindingComponent,
        view,
        5,
        bindings[1] as HeadBar
    ) {
        // initialize
        this.mDirtyFlags = -1L
        this.mOnClickListenerClickToHomeKotlinJvmFunctionsFunction0 = null
        this.hbHead.tag = null
        this.mboundView0 = bindings[0] as LinearLayout
        this.mboundView0.tag = null
        this.mboundView2 = bindings[2] as com.hjq.shape.view.ShapeTextView
        this.mboundView2.tag = null
        this.mboundView3 = bindings[3] as com.hjq.shape.view.ShapeTextView
        this.mboundView3.tag = null
        this.mboundView4 = bindings[4] as com.hjq.shape.view.ShapeTextView
        this.mboundView4.tag = null
        this.mboundView5 = bindings[5] as com.hjq.shape.view.ShapeTextView
        this.mboundView5.tag = null
        setRootTag(view)
        // listeners
        this.mCallback2 = ViewClickListener(this, 2)
        this.mCallback3 = ViewClickListener(this, 3)
        this.mCallback1 = ViewClickListener(this, 1)
        // invalidateAll replaces the initial -1 with 128 and schedules the first pass, which is
        // also the pass that attaches the click listeners.
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Setting 128 alone is enough because every mask in executeBindings includes 128. It
            // overwrites any pending bits rather than OR-ing into them.
            mDirtyFlags = 128L
        }
        requestRebind()
    }

    /**
     * Called when an observed LiveData emits; localFieldId is the index passed to
     * updateLiveDataRegistration in executeBindings. Returns true only when a dirty bit was set,
     * which is what triggers a rebind.
     */
    public override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeViewModelSelectSubject2(
                    (obj as MutableLiveData<Boolean>?),
                    fieldId
                )
            }

            1 -> {
                return onChangeViewModelSelectSubject1(
                    (obj as MutableLiveData<Boolean>?),
                    fieldId
                )
            }

            2 -> {
                return onChangeViewModelSelectAccountantJunior(
                    (obj as MutableLiveData<Boolean>?),
                    fieldId
                )
            }

            3 -> {
                return onChangeViewModelCanGoToHome(
                    (obj as MutableLiveData<Boolean>?),
                    fieldId
                )
            }

            4 -> {
                return onChangeViewModelShowBack(
                    (obj as MutableLiveData<Boolean>?),
                    fieldId
                )
            }

            else -> return false
        }
    }

    private fun onChangeViewModelSelectSubject2(
        liveData: MutableLiveData<Boolean>?,
        fieldId: Int
    ): Boolean {
        // Only a BR._all notification marks the field dirty; any other field id is reported as no
        // change.
        if (fieldId != BR._all) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1L
        }
        return true
    }

    private fun onChangeViewModelSelectSubject1(
        liveData: MutableLiveData<Boolean>?,
        fieldId: Int
    ): Boolean {
        if (fieldId != BR._all) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 2L
        }
        return true
    }

    private fun onChangeViewModelSelectAccountantJunior(
        liveData: MutableLiveData<Boolean>?,
        fieldId: Int
    ): Boolean {
        if (fieldId != BR._all) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 4L
        }
        return true
    }

    private fun onChangeViewModelCanGoToHome(
        liveData: MutableLiveData<Boolean>?,
        fieldId: Int
    ): Boolean {
        if (fieldId != BR._all) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 8L
        }
        return true
    }

    private fun onChangeViewModelShowBack(
        liveData: MutableLiveData<Boolean>?,
        fieldId: Int
    ): Boolean {
        if (fieldId != BR._all) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 16L
        }
        return true
    }

    public override fun executeBindings() {
        var dirtyFlags: Long
        val onClickListenerClickToHomeKotlinJvmFunctionsFunction0: Function0<Unit>?
        synchronized(this) {
            // The snapshot and clear happen in one locked step, so a change that arrives while the
            // views are being updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0L
        }
        val selectSubjectActivity = this.mOnClickListener
        val selectSubjectViewModel = this.mViewModel
        // 160 = 32 (new onClickListener) + 128 (full invalidate). When no activity is set, the
        // confirm action becomes null.
        val clickToHomeDirty = dirtyFlags and 160L
        if (clickToHomeDirty == 0L || selectSubjectActivity == null) {
            onClickListenerClickToHomeKotlinJvmFunctionsFunction0 = null
        } else {
            // A single Function0Impl is reused across passes; only the activity it holds is
            // replaced.
            var functionImpl = this.mOnClickListenerClickToHomeKotlinJvmFunctionsFunction0
            if (functionImpl == null) {
                functionImpl = Function0Impl()
                this.mOnClickListenerClickToHomeKotlinJvmFunctionsFunction0 = functionImpl
            }
            onClickListenerClickToHomeKotlinJvmFunctionsFunction0 =
                functionImpl.setValue(selectSubjectActivity)
        }
        val selectSubject2: Boolean
        val selectSubject1: Boolean
        val selectAccountantJunior: Boolean
        val canGoToHome: Boolean
        val showBack: Boolean
        val colorFromResource: Int
        // 223 is every LiveData bit ORed with 64 and 128. When none of them is set, all values
        // default to false and the color to 0.
        if ((dirtyFlags and 223L) != 0L) {
            if ((dirtyFlags and 193L) != 0L) {
                val selectSubject2Data = selectSubjectViewModel?.selectSubject2
                // This swaps the observer for local field 0 to the current LiveData, or to none
                // when the view model is null. safeUnbox turns a null value into false.
                updateLiveDataRegistration(0, selectSubject2Data)
                selectSubject2 = ViewDataBinding.safeUnbox(selectSubject2Data?.value)
            } else {
                selectSubject2 = false
            }
            if ((dirtyFlags and 194L) != 0L) {
                val selectSubject1Data = selectSubjectViewModel?.selectSubject1
                updateLiveDataRegistration(1, selectSubject1Data)
                selectSubject1 = ViewDataBinding.safeUnbox(selectSubject1Data?.value)
            } else {
                selectSubject1 = false
            }
            if ((dirtyFlags and 196L) != 0L) {
                val selectAccountantJuniorData = selectSubjectViewModel?.selectAccountantJunior
                updateLiveDataRegistration(2, selectAccountantJuniorData)
                selectAccountantJunior = ViewDataBinding.safeUnbox(selectAccountantJuniorData?.value)
            } else {
                selectAccountantJunior = false
            }
            val canGoToHomeDirty = dirtyFlags and 200L
            if (canGoToHomeDirty != 0L) {
                val canGoToHomeData = selectSubjectViewModel?.canGoToHome
                updateLiveDataRegistration(3, canGoToHomeData)
                canGoToHome = ViewDataBinding.safeUnbox(canGoToHomeData?.value)
                if (canGoToHomeDirty != 0L) {
                    dirtyFlags = dirtyFlags or if (canGoToHome) 512L else 256L
                }
                // Example: canGoToHome false resolves color_btn_disabled against mboundView5, and
                // true resolves color_theme. The color is applied as the solid color at the final
                // step for this view.
                colorFromResource = ViewDataBinding.getColorFromResource(
                    mboundView5,
                    if (canGoToHome) R.color.color_theme else R.color.color_btn_disabled
                )
            } else {
                colorFromResource = 0
                canGoToHome = false
            }
            if ((dirtyFlags and 208L) != 0L) {
                val showBackData = selectSubjectViewModel?.showBack
                updateLiveDataRegistration(4, showBackData)
                showBack = ViewDataBinding.safeUnbox(showBackData?.value)
            } else {
                showBack = false
            }
        } else {
            colorFromResource = 0
            selectSubject1 = false
            selectAccountantJunior = false
            selectSubject2 = false
            showBack = false
            canGoToHome = false
        }
        if ((dirtyFlags and 208L) != 0L) {
            BindingAdapterUtil.setVisible(hbHead, showBack, View.INVISIBLE)
        }
        if ((dirtyFlags and 196L) != 0L) {
            // mboundView2 shows selectAccountantJunior, mboundView3 shows selectSubject1, and
            // mboundView4 shows selectSubject2.
            shapeSelect(mboundView2, selectAccountantJunior)
        }
        // The callbacks never change, so they are attached only on a full invalidate and not on
        // every pass.
        if ((dirtyFlags and 128L) != 0L) {
            BindingAdapterUtil.setClickListener(mboundView2, mCallback1)
            BindingAdapterUtil.setClickListener(mboundView3, mCallback2)
            BindingAdapterUtil.setClickListener(mboundView4, mCallback3)
        }
        if ((dirtyFlags and 194L) != 0L) {
            shapeSelect(mboundView3, selectSubject1)
        }
        if ((dirtyFlags and 193L) != 0L) {
            shapeSelect(mboundView4, selectSubject2)
        }
        if ((dirtyFlags and 200L) != 0L) {
            // When canGoToHome is false, the confirm view cannot be clicked and is drawn in the
            // disabled color.
            mboundView5.isClickable = canGoToHome
            setShapeSolidColor(mboundView5, colorFromResource)
        }
        // This runs for each new activity and on a full invalidate, and a null action is passed
        // when no activity is set.
        if (clickToHomeDirty != 0L) {
            BindingAdapterUtil.setClickAction(mboundView5, onClickListenerClickToHomeKotlinJvmFunctionsFunction0)
        }
    }

    override fun _internalCallbackOnClick(sourceId: Int, view: View?) {
        when (sourceId) {
            // sourceId is the id given to ViewClickListener: 1 for mboundView2, 2 for mboundView3
            // and 3 for mboundView4, and the activity receives it unchanged. With no activity set,
            // the click does nothing.
            1, 2, 3 -> {
                val selectSubjectActivity = this.mOnClickListener
                if (selectSubjectActivity != null) {
                    selectSubjectActivity.toggleFilter(sourceId)
                }
            }
        }
    }

    /**
     * Bit 32 only dirties the confirm action (mask 160). The option clicks read mOnClickListener
     * at click time, so they need no rebind.
     */
    override fun setOnClickListener(selectSubjectActivity: SelectSubjectActivity?) {
        this.mOnClickListener = selectSubjectActivity
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 32L
        }
        notifyPropertyChanged(BR.onClickListener)
        super.requestRebind()
    }

    /**
     * Bit 64 is in every LiveData mask, so the next pass re-registers all five observers against
     * the new view model and redraws every bound view.
     */
    override fun setViewModel(selectSubjectViewModel: SelectSubjectViewModel?) {
        this.mViewModel = selectSubjectViewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 64L
        }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    /**
     * Returns false for any id other than onClickListener and viewModel, which tells the caller
     * the variable was not taken.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (BR.onClickListener == variableId) {
            setOnClickListener(variable as SelectSubjectActivity?)
        } else if (BR.viewModel == variableId) {
            setViewModel(variable as SelectSubjectViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray? = null
    }

    /**
     * Holds the activity for the confirm view. setValue returns null for a null activity, so the
     * view then gets no action at all.
     */
    class Function0Impl : Function0<Unit> {
        private var value_: SelectSubjectActivity? = null
        fun setValue(selectSubjectActivity: SelectSubjectActivity?): Function0Impl? {
            this.value_ = selectSubjectActivity
            return if (selectSubjectActivity == null) null else this
        }

        // Saves the chosen subjects and moves on, or asks the user to choose at least one.
        override fun invoke() {
            val selectSubjectActivity = value_!!
            val selectSubjectViewModel = selectSubjectActivity.getViewModel() as SelectSubjectViewModel
            // The clear runs as a coroutine on the view model's scope; invoke does not wait for it
            // to finish before reading the selections below.
            selectSubjectViewModel.viewModelScope.launch {
                clearSubjectSelections(selectSubjectViewModel)
            }
            // Only selectSubject1 and selectSubject2 are stored, as ids 1 and 2, and
            // selectAccountantJunior does not contribute. For example, both selected gives [1, 2],
            // which Moshi writes as "[1,2]" under the key "selectSubject".
            val arrayList = ArrayList<Long>()
            if (selectSubjectViewModel.selectSubject1.value == true) {
                arrayList.add(1L)
            }
            if (selectSubjectViewModel.selectSubject2.value == true) {
                arrayList.add(2L)
            }
            if (arrayList.isNotEmpty()) {
                val json = MoshiHolder.moshi.adapter(List::class.java).toJson(arrayList)
                val app: Application = selectSubjectViewModel.app
                // The preference write is committed before the app view model reloads the selected
                // subjects. After that, the activity's initWaitFinish is launched on its lifecycle
                // scope.
                SharedPreferencesUtil.putString(app, "selectSubject", json).commit()
                MyApplication.getInstance().getAppViewModel().loadSelectedSubjects()
                selectSubjectActivity.lifecycleScope.launch {
                    selectSubjectActivity.initWaitFinish()
                }
                return
            }
            // Reached only when neither subject is selected: a toast is shown and nothing is
            // saved.
            ToastUtil.showToast(selectSubjectActivity, "未选择科目，请重新")
        }
    }
}
