/*
 * Shows a pager of questions, one QuestionAnswerFragment per id from QuestionDetailViewModel.
 * initData reads the questionType extra. Type 1 also takes a Section extra, loads that section's
 * questions and shows mode tabs, other types load a typed list, and a missing type shows a toast
 * and finishes. observeData rebuilds the pager whenever questionIds changes, and the page callback
 * keeps progress and the favourite star in step. onStop saves per type: section data and chapter
 * progress for type 1, state resets for removed favourites in type 2, and deletion of wrong ids in
 * type 3.
 */
package com.velnerel.accountants.ui.activity

import android.content.Intent
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import androidx.viewpager2.widget.ViewPager2
import com.ahzy.base.arch.BaseViewModel
import com.ahzy.base.util.IntentBuilder
import com.velnerel.accountants.database.table.Section
import com.velnerel.accountants.databinding.ActivityQuestionDetailBinding
import com.velnerel.accountants.ui.adapter.QuestionAdapter
import com.velnerel.accountants.ui.base.BaseActivity
import com.velnerel.accountants.ui.fragment.HomeFragment
import com.velnerel.accountants.ui.fragment.QuestionAnswerFragment
import com.velnerel.accountants.viewmodel.deleteQuestionsTask
import com.velnerel.accountants.viewmodel.QuestionDetailViewModel
import com.velnerel.accountants.viewmodel.resetQuestionStates
import com.velnerel.accountants.viewmodel.saveSectionTask
import com.velnerel.accountants.viewmodel.SectionQuestionLoader
import com.velnerel.accountants.viewmodel.loadCollectedState
import com.velnerel.accountants.viewmodel.TypedQuestionListLoader
import com.velnerel.accountants.viewmodel.updateChapterProgress
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import toast.ToastUtil

class QuestionDetailActivity : BaseActivity() {

    private val questionDetailViewModel by viewModel<QuestionDetailViewModel>()
    /**
     * This is read from the intent once, and DEFAULT_TYPE means the extra was absent.
     */
    val questionType by lazy { intent.getIntExtra("questionType", DEFAULT_TYPE) }
    private val answerFragments = ArrayList<Fragment>()

    /**
     * This runs on every stop, including going to the background, so the saves below can run more
     * than once per session. Each save runs in a fresh MainScope that nothing here cancels, so it
     * is not tied to the activity's lifetime.
     */
    override fun onStop() {
        super.onStop()
        // 章节答题
        val viewModel = requireViewModel<QuestionDetailViewModel>()
        if (viewModel.type.value == 1) {
            viewModel.sectionExt.value?.let {
                MainScope().launch { saveSectionTask(viewModel, it) }
            }
        }

        // This is checked apart from sectionExt, so either save can run while the other value is
        // null.
        if (viewModel.type.value == 1) {
            viewModel.section.value?.let {
                MainScope().launch { updateChapterProgress(viewModel, it) }
            }
        }

        // Any type other than 2 or 3 does no cleanup here.
        when (viewModel.type.value) {
            // Type 2 resets question states only if some favourites were taken out. Type 3 deletes
            // only if wrong ids exist.
            2 -> if (viewModel.uncollectedIds.isEmpty()) {
                return
            } else {
                MainScope().launch { resetQuestionStates(viewModel) }
            }
            3 -> if (viewModel.wrongIds.isEmpty()) {
                return
            } else {
                MainScope().launch { deleteQuestionsTask(viewModel) }
            }
        }
    }

    override fun observeData() {
        requireViewModel<QuestionDetailViewModel>().apply {
            questionIds.observe(this@QuestionDetailActivity) { questionIds ->
                questionIds?.let {
                    // Clearing first keeps repeated emissions from piling up duplicate pages.
                    answerFragments.clear()
                    questionIds.forEach { questionId ->
                        val questionAnswerFragment = QuestionAnswerFragment()
                        questionAnswerFragment.arguments = bundleOf(
                            "questionId" to questionId,
                            "questionType" to questionType
                        )
                        answerFragments.add(questionAnswerFragment)
                    }

                    requireBinding<ActivityQuestionDetailBinding>().vpQuestion.offscreenPageLimit = 4
                    // A new adapter starts at page 0, so a saved position above 0 is restored
                    // afterwards; for example, position 3 reopens on the fourth question.
                    requireBinding<ActivityQuestionDetailBinding>().vpQuestion.adapter =
                        QuestionAdapter(this@QuestionDetailActivity, answerFragments)
                    if (requireViewModel<QuestionDetailViewModel>().position > 0) {
                        requireBinding<ActivityQuestionDetailBinding>().vpQuestion.currentItem =
                            requireViewModel<QuestionDetailViewModel>().position
                    }
                }
            }

            // The emitted value is ignored and the pager moves to progress, which is one-based. On
            // page index 2, progress is 3, so this moves to index 3, the next question; a null
            // progress goes to 0.
            currentIndex.observe(this@QuestionDetailActivity) {
                requireBinding<ActivityQuestionDetailBinding>().vpQuestion.currentItem =
                    requireViewModel<QuestionDetailViewModel>().progress.value ?: 0
            }
        }
    }

    override fun initData() {
        if (questionType == DEFAULT_TYPE) {
            ToastUtil.show(this, "获取题目类型错误")
            finish()
        } else if (questionType == 1) {
            // This is a precondition for type 1: the caller must supply a Section extra, or the
            // cast throws.
            val section = intent.getSerializableExtra("section") as Section
            requireViewModel<QuestionDetailViewModel>().apply {
                type.value = 1
                this.section.value = section
                viewModelScope.launch { SectionQuestionLoader(this@apply, section)() }
            }

            (getBinding() as ActivityQuestionDetailBinding).apply {
                // Mode tabs exist only for type 1.
                tlTab.setTabData(requireViewModel<QuestionDetailViewModel>().modeNames)
                tlTab.setOnTabSelectListener(SectionTabSelectListener(this@QuestionDetailActivity))
            }

        } else {
            requireViewModel<QuestionDetailViewModel>().apply {
                type.value = questionType
                // This passes the raw questionType to the loader, so any value except DEFAULT_TYPE
                // and 1 ends up here.
                viewModelScope.launch { TypedQuestionListLoader(this@apply, questionType)() }
            }
        }
    }

    override fun createViewModel(): BaseViewModel {
        return questionDetailViewModel
    }

    /**
     * This returns the same instance that createViewModel hands to the base class.
     */
    override fun getViewModel(): QuestionDetailViewModel = questionDetailViewModel

    override fun initListener() {
    }

    override fun initPageListener() {
        requireBinding<ActivityQuestionDetailBinding>().vpQuestion.registerOnPageChangeCallback(
            object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)

                    // Progress is one-based, so page 0 reports 1.
                    requireViewModel<QuestionDetailViewModel>().progress.value = position + 1

                    requireViewModel<QuestionDetailViewModel>().apply {
                        questionIds.value?.let {
                            if (it.isNotEmpty()) {
                                // The id comes from the same list the pager was built from, so
                                // page positions match list indices.
                                val questionId = it[position]

                                if (type.value == 1) {
                                    // Type 1 looks up the stored favourite state for each page
                                    // asynchronously, while type 2 works it out from the in-memory
                                    // uncollectedIds.
                                    viewModelScope.launch { loadCollectedState(this@apply, questionId) }
                                } else if (type.value == 2) {
                                    // In type 2 the star is off for questions already taken out
                                    // of the favourites here and on for the rest.
                                    isCollect.value = !uncollectedIds.contains(questionId)
                                }
                            }
                        }
                    }
                }
            }
        )
    }

    override fun bindViewModel() {
        (getBinding() as ActivityQuestionDetailBinding).apply {
            setOnClickListener(this@QuestionDetailActivity)
            setViewModel(requireViewModel<QuestionDetailViewModel>())
        }
    }

    companion object {
        const val DEFAULT_TYPE = 0

        @JvmStatic
        fun start(questionType: Int, fragment: HomeFragment) {
            val intentBuilder = IntentBuilder.from(fragment)
            // If an instance is already on top of the task it is reused through onNewIntent, and
            // any activities above an existing instance are cleared.
            intentBuilder.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            intentBuilder.putExtra("questionType", questionType)
            intentBuilder.startActivity(QuestionDetailActivity::class.java, null)
        }
    }
}
