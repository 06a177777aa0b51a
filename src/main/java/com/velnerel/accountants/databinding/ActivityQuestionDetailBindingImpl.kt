/*
 * Binds the question detail screen's layout to a QuestionDetailViewModel and a
 * QuestionDetailActivity click target, updating only the views whose inputs changed. Setters and
 * LiveData change callbacks each OR a bit into mDirtyFlags and request a rebind. executeBindings
 * then takes and clears those bits under the lock, re-registers the LiveData it reads under local
 * ids 0 to 6, computes text, drawables and visibility, and writes each view only when its mask
 * matches. Three small nested classes wrap the activity as click handlers for back, the question
 * index dialog and collecting, and are reused across binds.
 */
package com.velnerel.accountants.databinding

import bindingadapter.BindingAdapterUtil
import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.ImageViewBindingAdapter
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.viewpager2.widget.ViewPager2
import com.flyco.tablayout.SegmentTabLayout
import com.velnerel.accountants.BR
import com.velnerel.accountants.R
import com.velnerel.accountants.database.table.Section
import com.velnerel.accountants.database.table.SectionExt
import com.velnerel.accountants.ui.activity.QuestionDetailActivity
import com.velnerel.accountants.ui.activity.QuestionPageSelector
import com.velnerel.accountants.ui.dialog.QuestionIndexDialog
import com.velnerel.accountants.viewmodel.FavoriteToggle
import com.velnerel.accountants.viewmodel.QuestionDetailViewModel
import kotlinx.coroutines.launch

/**
 * The 7 passed to the superclass matches the seven LiveData observer slots (ids 0 to 6) used by
 * updateLiveDataRegistration and dispatched in onFieldChange. bindings[15] is the pager, which
 * only has an index because sViewsWithIds assigns one.
 */
class ActivityQuestionDetailBindingImpl private constructor(
    component: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>
) : ActivityQuestionDetailBinding(component, view, 7, bindings[2] as SegmentTabLayout, bindings[15] as ViewPager2) {

    /**
     * The three wrapper fields are created lazily on the first bind that has a listener, then
     * re-pointed with setValue, so later binds do not allocate new handlers.
     */
    private var mOnClickListenerBackClickAndroidViewViewOnClickListener: OnClickListenerImpl? = null
    private var mOnClickListenerClickCollectKotlinJvmFunctionsFunction0: Function0Impl1? = null
    private var mOnClickListenerClickIndexKotlinJvmFunctionsFunction0: Function0Impl? = null
    /**
     * Bit map: 0x1 section, 0x2 title, 0x4 sectionExt, 0x8 questionIdList, 0x10 progress, 0x20
     * isCollect, 0x40 type, 0x80 onClickListener, 0x100 view model, 0x200 full rebind. Starting at
     * -1 sets every bit, so hasPendingBindings is true before the first bind.
     */
    private var mDirtyFlags: Long = -1
    private val mboundView0: LinearLayout = bindings[0] as LinearLayout
    private val mboundView1: ImageView = bindings[1] as ImageView
    private val mboundView10: RelativeLayout = bindings[10] as RelativeLayout
    private val mboundView11: TextView = bindings[11] as TextView
    private val mboundView12: TextView = bindings[12] as TextView
    private val mboundView13: TextView = bindings[13] as TextView
    private val mboundView14: TextView = bindings[14] as TextView
    private val mboundView3: TextView = bindings[3] as TextView
    private val mboundView4: ImageView = bindings[4] as ImageView
    private val mboundView5: LinearLayout = bindings[5] as LinearLayout
    private val mboundView6: TextView = bindings[6] as TextView
    private val mboundView7: TextView = bindings[7] as TextView
    private val mboundView8: LinearLayout = bindings[8] as LinearLayout
    private val mboundView9: ImageView = bindings[9] as ImageView

    /**
     * Public entry point: mapBindings walks the inflated view tree into 16 slots, indices 0 to 14
     * from the layout's bound views and 15 from sViewsWithIds.
     */
    constructor(component: DataBindingComponent?, view: View) : this(component, view, mapBindings(component, view, 16, sIncludes, sViewsWithIds))

    /**
     * Clears the tags the layout processor left on each bound view, marks the root, then forces a
     * full first bind.
     */
    init {
        mboundView0.tag = null
        mboundView1.tag = null
        mboundView10.tag = null
        mboundView11.tag = null
        mboundView12.tag = null
        mboundView13.tag = null
        mboundView14.tag = null
        mboundView3.tag = null
        mboundView4.tag = null
        mboundView5.tag = null
        mboundView6.tag = null
        mboundView7.tag = null
        mboundView8.tag = null
        mboundView9.tag = null
        tlTab.tag = null
        setRootTag(view)
        invalidateAll()
    }

    /**
     * Any nonzero bit, including the 0x200 set at construction, means executeBindings still has
     * work to do.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    /**
     * Setting only 0x200 is enough because every mask tested in executeBindings includes 0x200, so
     * every block runs and every view is rewritten.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x200L
        }
        requestRebind()
    }

    /**
     * localFieldId is the slot passed to updateLiveDataRegistration, so slot 4 is the progress
     * LiveData even though its handler is named for the current index. Unknown slots return false,
     * which requests no rebind.
     */
    override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
        return when (localFieldId) {
            0 -> onChangeViewModelSection(observable as MutableLiveData<Section>?, fieldId)
            1 -> onChangeViewModelTitle(observable as MutableLiveData<String>?, fieldId)
            2 -> onChangeViewModelSectionExt(observable as MutableLiveData<SectionExt>?, fieldId)
            3 -> onChangeViewModelQuestionIdList(observable as MutableLiveData<List<Long>>?, fieldId)
            4 -> onChangeViewModelCurrentIndex(observable as MutableLiveData<Int>?, fieldId)
            5 -> onChangeViewModelIsCollect(observable as MutableLiveData<Boolean>?, fieldId)
            6 -> onChangeViewModelType(observable as MutableLiveData<Int>?, fieldId)
            else -> false
        }
    }

    /**
     * Only the whole-object change id marks the section bit and returns true; any other fieldId
     * leaves the flags untouched and returns false. The six handlers below follow the same pattern
     * with their own bit.
     */
    private fun onChangeViewModelSection(observable: MutableLiveData<Section>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelTitle(observable: MutableLiveData<String>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelSectionExt(observable: MutableLiveData<SectionExt>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelQuestionIdList(observable: MutableLiveData<List<Long>>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelCurrentIndex(observable: MutableLiveData<Int>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelIsCollect(observable: MutableLiveData<Boolean>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x20L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelType(observable: MutableLiveData<Int>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x40L
            }
            return true
        }
        return false
    }

    /**
     * Stores the activity used by the click wrappers; bit 0x80 makes the next bind rewire all
     * three click handlers.
     */
    override fun setOnClickListener(onClickListener: QuestionDetailActivity?) {
        this.mOnClickListener = onClickListener
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x80L
        }
        notifyPropertyChanged(BR.onClickListener)
        super.requestRebind()
    }

    /**
     * Returns false for any variable id other than the click listener and the view model, so the
     * caller knows the variable was not applied.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (BR.onClickListener == variableId) {
            setOnClickListener(variable as QuestionDetailActivity?)
        } else {
            if (BR.viewModel != variableId) {
                return false
            }
            setViewModel(variable as QuestionDetailViewModel?)
        }
        return true
    }

    /**
     * Bit 0x100 appears in every LiveData mask, so a new view model makes every LiveData be
     * re-read and re-registered, moving observers off the old model's LiveData.
     */
    override fun setViewModel(viewModel: QuestionDetailViewModel?) {
        mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x100L
        }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    /**
     * Flags are copied and zeroed inside the lock, so a change that arrives while views are being
     * written sets fresh bits and schedules another pass instead of being lost.
     */
    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val onClickListener = mOnClickListener
        val viewModel = mViewModel

        var clickIndex: Function0Impl? = null
        var backClick: OnClickListenerImpl? = null
        var clickCollect: Function0Impl1? = null
        // 0x280 is the listener bit plus full rebind. With a null listener the wrappers stay null
        // and the adapters below receive null handlers.
        if ((dirtyFlags and 0x280L) != 0L && onClickListener != null) {
            var clickIndexImpl = mOnClickListenerClickIndexKotlinJvmFunctionsFunction0
            if (clickIndexImpl == null) {
                clickIndexImpl = Function0Impl()
                mOnClickListenerClickIndexKotlinJvmFunctionsFunction0 = clickIndexImpl
            }
            // setValue returns the same wrapper when the activity is non-null, so the reused
            // instance is what the views receive.
            clickIndex = clickIndexImpl.setValue(onClickListener)
            var backClickImpl = mOnClickListenerBackClickAndroidViewViewOnClickListener
            if (backClickImpl == null) {
                backClickImpl = OnClickListenerImpl()
                mOnClickListenerBackClickAndroidViewViewOnClickListener = backClickImpl
            }
            backClick = backClickImpl.setValue(onClickListener)
            var clickCollectImpl = mOnClickListenerClickCollectKotlinJvmFunctionsFunction0
            if (clickCollectImpl == null) {
                clickCollectImpl = Function0Impl1()
                mOnClickListenerClickCollectKotlinJvmFunctionsFunction0 = clickCollectImpl
            }
            clickCollect = clickCollectImpl.setValue(onClickListener)
        }

        var sectionName: String? = null
        var title: String? = null
        var totalCount = 0
        var rightCountStr: String? = null
        var wrongCountStr: String? = null
        var totalCountStr: String? = null
        var questionCountStr: String? = null
        var currentIndexStr: String? = null
        var questionIds: List<Long>? = null
        var questionIdsData: LiveData<List<Long>>? = null
        var collectImg: Drawable? = null
        var typeImg: Drawable? = null
        var typeNotOne = false
        var typeNotThree = false
        var typeIsOne = false
        // true when the type is not 1, so the empty-list hint has to be evaluated
        var emptyCheckNeeded = false
        var questionListEmpty = false

        // 0x37F covers the seven LiveData bits, the view model bit and full rebind; a change to
        // the click listener alone (0x80) skips all data work.
        if ((dirtyFlags and 0x37FL) != 0L) {
            // Each mask is one LiveData bit plus 0x300; for example 0x301 runs when the section
            // changes, the view model is replaced, or everything is invalidated.
            if ((dirtyFlags and 0x301L) != 0L) {
                var sectionData: LiveData<Section>? = null
                if (viewModel != null) {
                    sectionData = viewModel.section
                }
                // Registering under slot 0 attaches this binding as observer and detaches any
                // previous LiveData in that slot; a null view model clears the slot.
                updateLiveDataRegistration(0, sectionData)

                val section = sectionData?.value
                if (section != null) {
                    sectionName = section.sectionName
                }
            }
            if ((dirtyFlags and 0x302L) != 0L) {
                var titleData: LiveData<String>? = null
                if (viewModel != null) {
                    titleData = viewModel.title
                }
                updateLiveDataRegistration(1, titleData)
                title = titleData?.value
            }
            if ((dirtyFlags and 0x304L) != 0L) {
                var sectionExtData: LiveData<SectionExt>? = null
                if (viewModel != null) {
                    sectionExtData = viewModel.sectionExt
                }
                updateLiveDataRegistration(2, sectionExtData)

                // A missing SectionExt shows both counts as "0" rather than leaving the text
                // unset.
                val sectionExt = sectionExtData?.value
                var rightCount = 0
                var wrongCount = 0
                if (sectionExt != null) {
                    rightCount = sectionExt.rightCount
                    wrongCount = sectionExt.wrongCount
                }
                rightCountStr = rightCount.toString()
                wrongCountStr = wrongCount.toString()
            }
            // A null list gives totalCount 0, so both count labels show zero; a list of 12 ids
            // gives "12" and a label built around 12.
            if ((dirtyFlags and 0x308L) != 0L) {
                if (viewModel != null) {
                    questionIdsData = viewModel.questionIdList
                }
                updateLiveDataRegistration(3, questionIdsData)

                if (questionIdsData != null) {
                    questionIds = questionIdsData.value
                }
                if (questionIds != null) {
                    totalCount = questionIds.size
                }
                totalCountStr = totalCount.toString()
                questionCountStr = "共${totalCount}题"
            }
            if ((dirtyFlags and 0x310L) != 0L) {
                var currentIndexData: LiveData<Int>? = null
                if (viewModel != null) {
                    currentIndexData = viewModel.progress
                }
                updateLiveDataRegistration(4, currentIndexData)
                // A null progress value yields a null string, which clears the index text.
                currentIndexStr = currentIndexData?.value?.toString()
            }
            val collectDirty = dirtyFlags and 0x320L
            if (collectDirty != 0L) {
                var isCollectData: LiveData<Boolean>? = null
                if (viewModel != null) {
                    isCollectData = viewModel.isCollect
                }
                updateLiveDataRegistration(5, isCollectData)
                // safeUnbox turns a missing value into false, so the icon falls back to the
                // unchecked drawable.
                val isCollect = safeUnbox(isCollectData?.value)
                if (collectDirty != 0L) {
                    dirtyFlags = dirtyFlags or if (isCollect) 0x2000L else 0x1000L
                }
                collectImg = AppCompatResources.getDrawable(
                    mboundView4.context,
                    if (isCollect) R.drawable.ic_collect_checked else R.drawable.ic_collect_normal
                )
            }
            // 0x348 also includes the question list bit 0x8, so a list change re-evaluates the
            // type block and thus the empty-list check, even though the type drawables only depend
            // on 0x340.
            if ((dirtyFlags and 0x348L) != 0L) {
                var typeData: LiveData<Int>? = null
                if (viewModel != null) {
                    typeData = viewModel.type
                }
                updateLiveDataRegistration(6, typeData)
                // A null type unboxes to 0, which counts as not 1, not 2 and not 3: header title
                // visible, collect icon visible, tab hidden and the wrong-answers empty image.
                val type = safeUnbox(typeData?.value)
                val typeDirty = dirtyFlags and 0x340L
                if (typeDirty != 0L) {
                    typeIsOne = type == 1
                    val typeIsThree = type == 3
                    val typeIsTwo = type == 2
                    if (typeDirty != 0L) {
                        dirtyFlags = dirtyFlags or if (typeIsTwo) 0x800L else 0x400L
                    }
                    typeNotOne = !typeIsOne
                    typeNotThree = !typeIsThree
                    typeImg = AppCompatResources.getDrawable(
                        mboundView9.context,
                        if (typeIsTwo) R.drawable.ic_empty_collect else R.drawable.ic_empty_wrong
                    )
                }
                emptyCheckNeeded = type != 1
                if ((dirtyFlags and 0x348L) != 0L) {
                    // 0x8000 asks the block below to test the list for emptiness; 0x4000 records
                    // that the type is 1 and the hint stays hidden.
                    dirtyFlags = dirtyFlags or if (emptyCheckNeeded) 0x8000L else 0x4000L
                }
            }
        }

        // Re-reads the list under the same slot 3, which leaves the same LiveData registered, and
        // takes its size; a null list falls back to totalCount, which is 0 unless the list block
        // above ran.
        if ((dirtyFlags and 0x8000L) != 0L) {
            if (viewModel != null) {
                questionIdsData = viewModel.questionIdList
            }
            updateLiveDataRegistration(3, questionIdsData)
            if (questionIdsData != null) {
                questionIds = questionIdsData.value
            }
            // Example: type 2 with an empty list gives size 0, so questionListEmpty is true and
            // the empty view shows; with 5 ids it is false.
            questionListEmpty = (questionIds?.size ?: totalCount) <= 0
        }
        val emptyHintDirty = dirtyFlags and 0x348L
        // Forces the hint off when neither the type nor the list changed, or when the type is 1,
        // so a stale true cannot survive.
        if (emptyHintDirty == 0L || !emptyCheckNeeded) {
            questionListEmpty = false
        }

        // Views are written only after all values are computed, and each write is gated by the
        // same mask that computed its value, so unchanged views are not touched.
        if ((dirtyFlags and 0x280L) != 0L) {
            BindingAdapterUtil.setOnClick(mboundView1, backClick)
            BindingAdapterUtil.setOnClickAction(mboundView10, clickIndex)
            BindingAdapterUtil.setOnClickAction(mboundView4, clickCollect)
        }
        if ((dirtyFlags and 0x310L) != 0L) {
            TextViewBindingAdapter.setText(mboundView11, currentIndexStr)
        }
        if ((dirtyFlags and 0x308L) != 0L) {
            TextViewBindingAdapter.setText(mboundView12, totalCountStr)
            TextViewBindingAdapter.setText(mboundView7, questionCountStr)
        }
        if ((dirtyFlags and 0x304L) != 0L) {
            TextViewBindingAdapter.setText(mboundView13, rightCountStr)
            TextViewBindingAdapter.setText(mboundView14, wrongCountStr)
        }
        if ((dirtyFlags and 0x302L) != 0L) {
            TextViewBindingAdapter.setText(mboundView3, title)
        }
        // Type 1 shows the tab strip and mboundView5 and hides the header title; any other type
        // does the reverse.
        if ((dirtyFlags and 0x340L) != 0L) {
            BindingAdapterUtil.setVisibleOrGone(mboundView3, typeNotOne)
            // Invisible, not gone: for type 3 the collect icon keeps its layout space instead
            // of collapsing.
            BindingAdapterUtil.setVisibleOrHidden(mboundView4, typeNotThree, View.INVISIBLE)
            BindingAdapterUtil.setVisibleOrGone(mboundView5, typeIsOne)
            ImageViewBindingAdapter.setImageDrawable(mboundView9, typeImg)
            BindingAdapterUtil.setVisibleOrGone(tlTab, typeIsOne)
        }
        if ((dirtyFlags and 0x320L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(mboundView4, collectImg)
        }
        if ((dirtyFlags and 0x301L) != 0L) {
            TextViewBindingAdapter.setText(mboundView6, sectionName)
        }
        // Written whenever the type or list changed, including the case where the value was forced
        // back to false above.
        if (emptyHintDirty != 0L) {
            BindingAdapterUtil.setVisibleOrGone(mboundView8, questionListEmpty)
        }
    }

    /**
     * Collect-icon handler. It reads the current question id from the view model's list and
     * progress and does nothing when the list is missing or empty.
     */
    class Function0Impl1 : Function0<Unit> {
        private var value: QuestionDetailActivity? = null

        override fun invoke() {
            val viewModel = value!!.viewModel
            val questionIds = viewModel.questionIdList.value ?: return
            if (questionIds.isEmpty()) return
            // progress is the 1-based page shown: a value of 3 selects questionIds[2]. A null
            // index falls back to the first question.
            val questionId = questionIds[(viewModel.progress.value ?: 1) - 1]

            // Type 1 starts FavoriteToggle in the view model's coroutine scope. Type 2 toggles the
            // id in uncollectedIds and sets isCollect to match, which through slot 5 redraws the
            // icon. Other types ignore the click.
            when (viewModel.type.value) {
                1 -> viewModel.viewModelScope.launch { FavoriteToggle(viewModel, questionId)() }
                2 -> {
                    val uncollectedIds = viewModel.uncollectedIds
                    val isCollect = viewModel.isCollect
                    if (uncollectedIds.contains(questionId)) {
                        uncollectedIds.remove(questionId)
                        isCollect.value = true
                    } else {
                        isCollect.value = false
                        uncollectedIds.add(questionId)
                    }
                }
            }
        }

        /**
         * Returns null for a null activity so the view gets no handler; otherwise the same
         * instance, so executeBindings can hand it straight to the adapter.
         */
        fun setValue(value: QuestionDetailActivity?): Function0Impl1? {
            this.value = value
            return if (value == null) null else this
        }
    }

    /**
     * Back-arrow handler; it forwards the clicked view to the activity's backClick and relies on
     * setValue having stored a non-null activity.
     */
    class OnClickListenerImpl : View.OnClickListener {
        private var value: QuestionDetailActivity? = null

        override fun onClick(view: View) {
            value!!.backClick(view)
        }

        fun setValue(value: QuestionDetailActivity?): OnClickListenerImpl? {
            this.value = value
            return if (value == null) null else this
        }
    }

    /**
     * Index-button handler. It builds a QuestionIndexDialog around a QuestionPageSelector for the
     * activity and configures it from the activity's questionType, which is read from the activity
     * rather than from the view model's type LiveData.
     */
    class Function0Impl : Function0<Unit> {
        private var value: QuestionDetailActivity? = null

        override fun invoke() {
            val activity = value!!
            val dialog = QuestionIndexDialog(QuestionPageSelector(activity))
            when (activity.questionType) {
                // Type 1 needs the loaded section; without it the handler returns and no dialog is
                // shown. Missing progress defaults to 1.
                1 -> {
                    val viewModel = activity.viewModel
                    val section = viewModel.section.value ?: return
                    val sectionId = section.sectionId
                    val currentIndex = (activity.viewModel.progress.value ?: 1).toInt()
                    dialog.sectionId = sectionId
                    dialog.currentIndex = currentIndex
                    dialog.mode = 1
                    dialog.show(activity)
                }
                // Types 2 and 3 pass the same values, with missing counts shown as 0, and differ
                // only in mode; any other type builds a dialog that is never shown.
                2 -> {
                    val currentIndex = (activity.viewModel.progress.value ?: 1).toInt()
                    val rightCount = activity.viewModel.sectionExt.value?.rightCount ?: 0
                    val wrongCount = activity.viewModel.sectionExt.value?.wrongCount ?: 0
                    dialog.currentIndex = currentIndex
                    dialog.mode = 2
                    dialog.wrongCount = wrongCount
                    dialog.rightCount = rightCount
                    dialog.show(activity)
                }
                3 -> {
                    val currentIndex = (activity.viewModel.progress.value ?: 1).toInt()
                    val rightCount = activity.viewModel.sectionExt.value?.rightCount ?: 0
                    val wrongCount = activity.viewModel.sectionExt.value?.wrongCount ?: 0
                    dialog.mode = 3
                    dialog.currentIndex = currentIndex
                    dialog.wrongCount = wrongCount
                    dialog.rightCount = rightCount
                    dialog.show(activity)
                }
            }
        }

        fun setValue(value: QuestionDetailActivity?): Function0Impl? {
            this.value = value
            return if (value == null) null else this
        }
    }

    companion object {
        /**
         * No included layouts, so mapBindings gets null here.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        /**
         * view_pager has no binding expression; this entry gives it slot 15 so the constructor can
         * hand it to the superclass.
         */
        private val sViewsWithIds = SparseIntArray().apply {
            put(R.id.view_pager, 15)
        }
    }
}
