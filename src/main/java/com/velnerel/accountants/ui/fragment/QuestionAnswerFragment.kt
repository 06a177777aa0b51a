/*
 * Shows one quiz question with its options, records the learner's choice, and feeds the result
 * into an activity-wide question-detail model. Data flows from setupData, which fills the
 * fragment's view model either from the shared runtime cache or by loading. The options and
 * resultCorrect observers then redraw the list and update the activity's section counts. Taps
 * reach the view model through the adapter binding. The detail model's answerMode can also trigger
 * answering or checking.
 */
package com.velnerel.accountants.ui.fragment

import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.ahzy.common.AdManager
import com.ahzy.common.topon.RewardAdHelper
import com.velnerel.accountants.ui.adapter.QuestionOptionAdapter
import com.velnerel.accountants.ui.base.BaseFragment
import com.velnerel.accountants.util.AutoNativeAdHelper
import com.velnerel.accountants.util.bind
import com.velnerel.accountants.util.setNewList
import com.velnerel.accountants.viewmodel.QuestionAnswerResetLoader
import com.velnerel.accountants.viewmodel.QuestionAnswerViewModel
import com.velnerel.accountants.viewmodel.QuestionDetailViewModel
import com.velnerel.accountants.databinding.FragmentQuestionAnswerBinding
import kotlinx.coroutines.launch
import log.LogUtil
import org.koin.androidx.viewmodel.ext.android.viewModel

class QuestionAnswerFragment :
    BaseFragment<FragmentQuestionAnswerBinding, QuestionAnswerViewModel>(){

    val answerViewModel: QuestionAnswerViewModel by viewModel()
    override fun getViewModel(): QuestionAnswerViewModel = answerViewModel
    val detailViewModel by activityViewModels <QuestionDetailViewModel>()
    val optionAdapter by lazy { QuestionOptionAdapter(this) }
    var rewardAdHelper: RewardAdHelper? = null
    private val autoNativeAdHelper by lazy {  AutoNativeAdHelper(requireActivity(), "native_ad_answer") }

    /**
     * With no arguments, the id falls back to 0 and the type to 1, which takes the load-by-id path
     * in setupData.
     */
    private val questionId by lazy { arguments?.getLong("questionId")?:0L }
    private val questionType by lazy { arguments?.getInt("questionType")?: 1 }


    override fun setupObservers() {
        viewModel.options.observe(this) {
            var isAnswered = false
            it.forEach {option->
                if(option.userResult!=0){
                    isAnswered = true
                    return@forEach
                }
            }
            optionAdapter.setNewList(it)
            if(isAnswered){
                optionAdapter.previewModel = true
                optionAdapter.notifyDataSetChanged()
            }
            // The right options are mapped, joined, uppercased and sorted by character. For
            // example, mapped strings "c" and "a" give "CA", which becomes "AC".
            val correctAnswer = it.filter { option->option.isRight }.joinToString("") {
                QuestionOptionKeyMapper(it).toString()
            }.uppercase().toCharArray().sorted().joinToString("")
            // The correct answer is displayed only when the ad channel is exactly "test";
            // otherwise it stays hidden.
            if(AdManager.channel(requireActivity()) == "test"){
                binding.tvAnswer.visibility = View.VISIBLE
                binding.tvAnswer.text = "正确答案：$correctAnswer"
            }else{
                binding.tvAnswer.visibility = View.GONE
            }
        }

        viewModel.resultCorrect.observe(this){ result ->
            optionAdapter.previewModel = true
            optionAdapter.notifyDataSetChanged()
            // The section object is changed in place and then written back to the same LiveData,
            // so its observers are notified. If progress is null, lastQuestionIndex is set to 0.
            detailViewModel.sectionExt.value?.let {
                if(result)
                    it.rightCount++
                else
                    it.wrongCount++
                it.lastQuestionIndex = detailViewModel.progress.value?: 0
                detailViewModel.sectionExt.value = it
            }

            val answeredIds = detailViewModel.answeredQuestionIds
            // The contains check keeps each question id in the shared list at most once, even if a
            // result arrives again.
            if(!answeredIds.contains(questionId)) answeredIds.add(questionId)
            lifecycleScope.launch {
                NextQuestionCoroutine(this@QuestionAnswerFragment).nextQuestion()
            }
        }

        detailViewModel.answerMode.observe(this) {result->
            baseViewModel.apply {
                // Mode changes are ignored once a result exists or the question already holds
                // an answer (userAnswerIsRight other than 0).
                if(resultCorrect.value!=null) return@observe
                // A null question also gives a non-zero comparison here, so the mode change is
                // ignored until the question is loaded.
                if(question.value?.userAnswerIsRight!= 0) return@observe
                if(result) {
                    question(false)
                } else {
                    answerCheck.value = false
                }
            }
        }
    }

    override fun setupData() {

        viewModel.apply {
            // The view model reads from the same runtime cache as the activity, so any question
            // already held there is reused rather than loaded again.
            questionRunTimeCache = detailViewModel.questionRunTimeCache
            questionId = this@QuestionAnswerFragment.questionId
            mode = questionType
            if(questionType!=1){
                //另一种获取方式
                questionRunTimeCache.questions.firstOrNull { it.id==questionId }?.let {
                    question.value = it
                    options.value = (if(it.userAnswerIsRight== 0) it.option else it.userAnswer)
                    // This return leaves setupData itself, so a question found in the cache skips
                    // the database load. Unanswered questions (userAnswerIsRight of 0) show their
                    // original options; answered ones show userAnswer.
                    return
                }
                LogUtil.log("从数据库获取")
                viewModelScope.launch {
                    QuestionAnswerResetLoader(this@apply, questionId)()
                }
            }else{
                viewModelScope.launch {
                    question(questionId)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The native ad is attached to this binding's ad view and reloaded on every resume, with
        // its listener cleared.
        lifecycleScope.launch {
            autoNativeAdHelper.apply {
                atNativeAdView = binding.nativeAdView
                adListener = null
                loadAd()
            }
        }
    }


    override fun initView() {
        binding.rvOption.adapter = optionAdapter
    }

    override fun setupListeners() {
        optionAdapter.bind<Int>{
            // Taps are ignored in answer mode or after the question has been answered.
            if(detailViewModel.answerMode.value==true)return@bind
            val item = viewModel.question.value?:return@bind
            if(item.userAnswerIsRight!= 0)return@bind
            // The option's isSelect must already hold a value; the non-null assertion throws if it
            // is null.
            item.option[it].isSelect.value = !item.option[it].isSelect.value!!

            viewModel.apply {
                val question =question.value?:return@apply
                when(question.questionType){
                    // Types 1 and 3 submit on every tap; other types only show the confirm button.
                    1,3->{submitOption()}
                    else->{showConfirm.value = true}
                }
            }
        }
    }

    override fun bindLayout() {
        viewBinding.setOnClickListener(this)
        viewBinding.viewModel = viewModel
        viewBinding.activityViewModel = detailViewModel
    }

}
