/*
 * Binds a question-answer screen layout to two view models and to a fragment that handles clicks,
 * using one bit mask to track what needs refreshing. Each setter and each LiveData change callback
 * ORs a bit into mDirtyFlags and asks for a rebind. executeBindings later takes and clears the
 * mask under the object lock, re-registers only the LiveData whose bits are set, and pushes text,
 * visibility and click handlers into the cached views. The two nested Function0 classes are reused
 * handler objects that forward a click to the current fragment: one shows a reward ad unless
 * analysis is already shown, and the other submits the answer.
 */
package com.velnerel.accountants.databinding

import com.velnerel.accountants.BR
import com.velnerel.accountants.R
import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.ahzy.common.topon.RewardAdHelper
import com.anythink.nativead.api.ATNativeAdView
import com.hjq.shape.layout.ShapeLinearLayout
import com.hjq.shape.view.ShapeTextView
import com.velnerel.accountants.database.table.Question
import com.velnerel.accountants.ui.base.RewardResultCallback
import com.velnerel.accountants.ui.fragment.QuestionAnswerFragment
import com.velnerel.accountants.ui.fragment.SetFlagTrueAction
import com.velnerel.accountants.viewmodel.QuestionAnswerViewModel
import com.velnerel.accountants.viewmodel.QuestionDetailViewModel
import bindingadapter.BindingAdapterUtil

/**
 * The base class receives 6 as the number of observed LiveData slots, matching the indices 0 to 5
 * used in onFieldChange. Slots 11, 12 and 13 of bindings are the views found through sViewsWithIds,
 * passed in a different order (13, 11, 12).
 */
class FragmentQuestionAnswerBindingImpl private constructor(
    component: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>
) : FragmentQuestionAnswerBinding(component, view, 6, bindings[13] as ATNativeAdView?, bindings[11] as RecyclerView?, bindings[12] as TextView?) {
    /**
     * Bit layout: 0x1 question, 0x2 showAnalysis, 0x4 showConfirm, 0x8 showAnswer, 0x10
     * rightAnswer, 0x20 userAnswer, 0x40 activity view model, 0x80 click listener, 0x100 view
     * model and 0x200 full invalidation. The mask is read and written only inside
     * synchronized(this).
     */
    private var mDirtyFlags: Long

    /**
     * Holds binding slot 0; the numbered fields that follow hold slots 1 to 10.
     */
    private val mboundView0: NestedScrollView

    private val mboundView1: TextView

    private val mboundView10: TextView

    private val mboundView2: TextView

    private val mboundView3: ShapeTextView

    private val mboundView4: ShapeLinearLayout

    private val mboundView5: TextView

    private val mboundView6: TextView

    private val mboundView7: LinearLayout

    private val mboundView8: LinearLayout

    private val mboundView9: LinearLayout

    /**
     * Kept across rebinds so the same handler object is pointed at a new fragment instead of being
     * allocated again.
     */
    private var mOnClickListenerClickAnalysisKotlinJvmFunctionsFunction0: Function0Impl? = null

    private var mOnClickListenerClickConfirmKotlinJvmFunctionsFunction0: Function0Impl1? = null
    /**
     * Secondary constructor used at inflation: mapBindings walks the view tree into 14 slots, 0 to
     * 13, using sViewsWithIds to place the three views that have only ids.
     */
    constructor(component: DataBindingComponent?, view: View): this(component, view, ViewDataBinding.mapBindings(component, view, 14, sIncludes, sViewsWithIds))
    /**
     * Clears the tag of each bound view after capturing it, ties this binding to the root view
     * with setRootTag, and then forces a first full bind with invalidateAll.
     */
    init {
        this.mDirtyFlags = -1L
        this.mboundView0 = bindings[0] as NestedScrollView
        this.mboundView0.setTag(null)
        this.mboundView1 = bindings[1] as TextView
        this.mboundView1.setTag(null)
        this.mboundView10 = bindings[10] as TextView
        this.mboundView10.setTag(null)
        this.mboundView2 = bindings[2] as TextView
        this.mboundView2.setTag(null)
        this.mboundView3 = bindings[3] as ShapeTextView
        this.mboundView3.setTag(null)
        this.mboundView4 = bindings[4] as ShapeLinearLayout
        this.mboundView4.setTag(null)
        this.mboundView5 = bindings[5] as TextView
        this.mboundView5.setTag(null)
        this.mboundView6 = bindings[6] as TextView
        this.mboundView6.setTag(null)
        this.mboundView7 = bindings[7] as LinearLayout
        this.mboundView7.setTag(null)
        this.mboundView8 = bindings[8] as LinearLayout
        this.mboundView8.setTag(null)
        this.mboundView9 = bindings[9] as LinearLayout
        this.mboundView9.setTag(null)
        setRootTag(view)
        invalidateAll()
    }
    /**
     * Any nonzero bit, including the 0x200 set by invalidateAll, means executeBindings still has
     * work to do.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return this.mDirtyFlags != 0L
        }
    }
    override fun invalidateAll() {
        synchronized(this) {
            // Replaces the mask with only the full-invalidation bit. Every mask tested in
            // executeBindings includes 0x200, so this bit alone refreshes every view.
            this.mDirtyFlags = 512L
        }
        requestRebind()
    }
    /**
     * The index is the slot given to updateLiveDataRegistration in executeBindings. A true result
     * tells the base class that a rebind is needed.
     */
    override fun onFieldChange(index: Int, obj: Any?, fieldId: Int): Boolean {
        return when (index) {
            0 -> onChangeViewModelQuestion(obj as MutableLiveData<Question>?, fieldId)
            1 -> onChangeActivityViewModelShowAnalysis(obj as MutableLiveData<Boolean>?, fieldId)
            2 -> onChangeViewModelShowConfirm(obj as MutableLiveData<Boolean>?, fieldId)
            3 -> onChangeViewModelShowAnswer(obj as MutableLiveData<Boolean>?, fieldId)
            4 -> onChangeViewModelRightAnswer(obj as MutableLiveData<String>?, fieldId)
            5 -> onChangeViewModelUserAnswer(obj as MutableLiveData<String>?, fieldId)
            else -> false
        }
    }
    /**
     * Only a whole-value change (BR._all) sets bit 0x2; any other field id is ignored and reported
     * as unhandled. The five handlers below follow the same pattern, each with its own bit.
     */
    private fun onChangeActivityViewModelShowAnalysis(local: MutableLiveData<Boolean>?, fieldId: Int): Boolean {
        if (fieldId != BR._all) {
            return false
        }
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 0x2L
        }
        return true
    }
    private fun onChangeViewModelQuestion(local: MutableLiveData<Question>?, fieldId: Int): Boolean {
        if (fieldId != BR._all) {
            return false
        }
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 0x1L
        }
        return true
    }
    private fun onChangeViewModelRightAnswer(local: MutableLiveData<String>?, fieldId: Int): Boolean {
        if (fieldId != BR._all) {
            return false
        }
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 0x10L
        }
        return true
    }
    private fun onChangeViewModelShowAnswer(local: MutableLiveData<Boolean>?, fieldId: Int): Boolean {
        if (fieldId != BR._all) {
            return false
        }
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 0x8L
        }
        return true
    }
    private fun onChangeViewModelShowConfirm(local: MutableLiveData<Boolean>?, fieldId: Int): Boolean {
        if (fieldId != BR._all) {
            return false
        }
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 0x4L
        }
        return true
    }
    private fun onChangeViewModelUserAnswer(local: MutableLiveData<String>?, fieldId: Int): Boolean {
        if (fieldId != BR._all) {
            return false
        }
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 0x20L
        }
        return true
    }
    /**
     * Stores the activity-level view model, sets bit 0x40 and schedules a rebind. Its showAnalysis
     * LiveData is re-subscribed only on the next executeBindings.
     */
    override fun setActivityViewModel(viewModel: QuestionDetailViewModel?) {
        this.mActivityViewModel = viewModel
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 0x40L
        }
        notifyPropertyChanged(BR.activityViewModel)
        super.requestRebind()
    }
    override fun setOnClickListener(listener: QuestionAnswerFragment?) {
        this.mOnClickListener = listener
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 0x80L
        }
        notifyPropertyChanged(BR.onClickListener)
        super.requestRebind()
    }
    /**
     * Routes a generic variable to the typed setter that matches its BR id, and returns false for
     * any other id. The casts throw if a value of another type is passed.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var handled = true
        if (BR.activityViewModel == variableId) {
            setActivityViewModel(variable as QuestionDetailViewModel?)
        } else if (BR.onClickListener == variableId) {
            setOnClickListener(variable as QuestionAnswerFragment?)
        } else if (BR.viewModel == variableId) {
            setViewModel(variable as QuestionAnswerViewModel?)
        } else {
            handled = false
        }
        return handled
    }
    /**
     * Sets bit 0x100, which is part of the question, confirm, answer and text masks. As a result,
     * every LiveData of the new view model is read and registered again.
     */
    override fun setViewModel(viewModel: QuestionAnswerViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 0x100L
        }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }
    override fun executeBindings() {
        var dirtyFlags: Long
        // Takes a snapshot and clears the mask under the lock, so a change that arrives during the
        // bind sets fresh bits for a later pass.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0L
        }
        val questionDetailViewModel = this.mActivityViewModel
        val questionAnswerFragment = this.mOnClickListener
        val questionAnswerViewModel = this.mViewModel
        // 0x242 combines showAnalysis (0x2), a new activity view model (0x40) and full
        // invalidation (0x200).
        val analysisDirty = 0x242L and dirtyFlags
        val showAnalysis: Boolean
        val hideAnalysis: Boolean
        if (analysisDirty != 0L) {
            val liveData: LiveData<Boolean>? = questionDetailViewModel?.showAnalysis
            updateLiveDataRegistration(1, liveData)
            // safeUnbox turns a missing view model or a null value into false. With no activity
            // view model, showAnalysis is therefore false and hideAnalysis is true.
            showAnalysis = ViewDataBinding.safeUnbox(liveData?.value)
            hideAnalysis = !showAnalysis
        } else {
            // These defaults never reach the views, because the visibility updates below use the
            // same analysisDirty test.
            showAnalysis = false
            hideAnalysis = false
        }
        // 0x280 is the click-listener bit plus full invalidation.
        val clickDirty = 0x280L and dirtyFlags
        val onClickListenerClickAnalysisKotlinJvmFunctionsFunction0: Function0Impl?
        val onClickListenerClickConfirmKotlinJvmFunctionsFunction0: Function0Impl1?
        if (clickDirty != 0L && questionAnswerFragment != null) {
            var clickAnalysisImpl: Function0Impl? = this.mOnClickListenerClickAnalysisKotlinJvmFunctionsFunction0
            if (clickAnalysisImpl == null) {
                clickAnalysisImpl = Function0Impl()
                this.mOnClickListenerClickAnalysisKotlinJvmFunctionsFunction0 = clickAnalysisImpl
            }
            // setValue returns the handler itself here because the fragment is non-null. With a
            // null listener, the else branch passes null handlers instead.
            onClickListenerClickAnalysisKotlinJvmFunctionsFunction0 = clickAnalysisImpl.setValue(questionAnswerFragment)
            var clickConfirmImpl: Function0Impl1? = this.mOnClickListenerClickConfirmKotlinJvmFunctionsFunction0
            if (clickConfirmImpl == null) {
                clickConfirmImpl = Function0Impl1()
                this.mOnClickListenerClickConfirmKotlinJvmFunctionsFunction0 = clickConfirmImpl
            }
            onClickListenerClickConfirmKotlinJvmFunctionsFunction0 = clickConfirmImpl.setValue(questionAnswerFragment)
        } else {
            onClickListenerClickConfirmKotlinJvmFunctionsFunction0 = null
            onClickListenerClickAnalysisKotlinJvmFunctionsFunction0 = null
        }
        // Each local stays null or false unless its own bit group is dirty, and each view is
        // written only under the matching mask.
        var explain: String? = null
        var showConfirm = false
        var showAnswer = false
        var rightAnswer: String? = null
        var questionText: String? = null
        var questionTypeName: String? = null
        var userAnswer: String? = null
        // 0x33d is the union of every mask below, so none of these LiveData are touched when only
        // the click listener or the activity view model changed.
        if ((0x33dL and dirtyFlags) != 0L) {
            if ((dirtyFlags and 0x301L) != 0L) {
                val questionData: LiveData<Question>? = questionAnswerViewModel?.question
                // Registering in slot 0 moves the observer off the previous view model's LiveData,
                // and routes later changes to onChangeViewModelQuestion.
                updateLiveDataRegistration(0, questionData)
                val question: Question? = questionData?.value
                // A null question leaves all three texts null, and they are written to their views
                // as null.
                if (question != null) {
                    questionText = question.question
                    questionTypeName = question.questionTypeName
                    explain = question.explain
                }
            }
            if ((dirtyFlags and 0x304L) != 0L) {
                val showConfirmData: LiveData<Boolean>? = questionAnswerViewModel?.showConfirm
                updateLiveDataRegistration(2, showConfirmData)
                showConfirm = ViewDataBinding.safeUnbox(showConfirmData?.value)
            }
            if ((dirtyFlags and 0x308L) != 0L) {
                val showAnswerData: LiveData<Boolean>? = questionAnswerViewModel?.showAnswer
                updateLiveDataRegistration(3, showAnswerData)
                showAnswer = ViewDataBinding.safeUnbox(showAnswerData?.value)
            }
            // Both answers are read together because setTvUserAnswer needs both. For example, a
            // change to userAnswer alone (0x20) still reads rightAnswer, but mboundView5 is not
            // rewritten, because its mask 0x310 lacks 0x20.
            if ((dirtyFlags and 0x330L) != 0L) {
                val rightAnswerData: LiveData<String>? = questionAnswerViewModel?.rightAnswer
                val userAnswerData: LiveData<String>? = questionAnswerViewModel?.userAnswer
                updateLiveDataRegistration(4, rightAnswerData)
                updateLiveDataRegistration(5, userAnswerData)
                rightAnswer = rightAnswerData?.value
                userAnswer = userAnswerData?.value
            }
        }
        if ((dirtyFlags and 0x301L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView1, questionTypeName)
            TextViewBindingAdapter.setText(this.mboundView10, explain)
            TextViewBindingAdapter.setText(this.mboundView2, questionText)
        }
        // The view in slot 10, which shows the explanation, and the view in slot 9 always receive
        // opposite visibility from the same value.
        if (analysisDirty != 0L) {
            BindingAdapterUtil.setVisible(this.mboundView10, showAnalysis)
            BindingAdapterUtil.setVisible(this.mboundView9, hideAnalysis)
        }
        if ((dirtyFlags and 0x304L) != 0L) {
            BindingAdapterUtil.setVisible(this.mboundView3, showConfirm)
        }
        // The view in slot 3 is both the confirm target, with its visibility set from showConfirm,
        // and a click target. The view in slot 8 gets the analysis handler.
        if (clickDirty != 0L) {
            BindingAdapterUtil.setOnClick(this.mboundView3, onClickListenerClickConfirmKotlinJvmFunctionsFunction0)
            BindingAdapterUtil.setOnClick(this.mboundView8, onClickListenerClickAnalysisKotlinJvmFunctionsFunction0)
        }
        if ((dirtyFlags and 0x308L) != 0L) {
            // The containers in slots 4 and 7 share one showAnswer flag.
            BindingAdapterUtil.setVisible(this.mboundView4, showAnswer)
            BindingAdapterUtil.setVisible(this.mboundView7, showAnswer)
        }
        if ((0x310L and dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView5, rightAnswer)
        }
        if ((dirtyFlags and 0x330L) != 0L) {
            // setTvUserAnswer receives the user's answer and the right answer together, both taken
            // from the same 0x330 group.
            setTvUserAnswer(this.mboundView6, userAnswer, rightAnswer)
        }
    }
    /**
     * Handles the analysis click. executeBindings sets value, and value must be non-null when
     * invoke runs.
     */
    class Function0Impl: Function0<Unit> {
        private var value: QuestionAnswerFragment? = null
        override fun invoke() {
            val fragment = this.value!!
            // Reads the fragment's own detailViewModel rather than the activity view model bound
            // here. If showAnalysis is already true, the click does nothing; false or null goes on
            // to the ad.
            if (fragment.detailViewModel.showAnalysis.value != true) {
                val successAction = SetFlagTrueAction(fragment)
                // The reward ad helper is created lazily on first use
                if (fragment.rewardAdHelper == null) {
                    val activity: FragmentActivity = fragment.requireActivity()
                    fragment.rewardAdHelper = RewardAdHelper(activity)
                }
                // Wraps the success action in a RewardResultCallback and passes it to show,
                // together with the fragment's helper.
                RewardAdHelper.show(fragment.rewardAdHelper!!, RewardResultCallback(successAction))
            }
        }
        /**
         * Returns null for a null fragment, so the caller can clear the click binding in one
         * expression.
         */
        fun setValue(v: QuestionAnswerFragment?): Function0Impl? {
            this.value = v
            return if (v == null) null else this
        }
    }
    /**
     * Handles the confirm click by calling the fragment's answerViewModel.submitAnswer. Like the
     * analysis handler, it needs a non-null fragment.
     */
    class Function0Impl1: Function0<Unit> {
        private var value: QuestionAnswerFragment? = null
        override fun invoke() {
            this.value!!.answerViewModel.submitAnswer()
        }
        fun setValue(v: QuestionAnswerFragment?): Function0Impl1? {
            this.value = v
            return if (v == null) null else this
        }
    }
    companion object {
        /**
         * No included layouts are declared, so sIncludes gives mapBindings nothing to map.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null

        /**
         * Maps view ids that have no binding expressions to their slots in the bindings array. The
         * constructor reads slots 11, 12 and 13 from these entries.
         */
        private val sViewsWithIds: SparseIntArray

        init {
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(R.id.rvOption, 11)
            sViewsWithIds.put(R.id.tvAnswer, 12)
            sViewsWithIds.put(R.id.nativeAdView, 13)
        }
    }
}
