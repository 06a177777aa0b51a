package com.velnerel.accountants.ui.activity

import com.flyco.tablayout.listener.OnTabSelectListener
import com.velnerel.accountants.viewmodel.QuestionDetailViewModel

/**
 * The mode tabs (答题模式, 答案模式): the second one turns on answer mode, which the answer pages read
 * from the detail view model's answerMode flag.
 */
class SectionTabSelectListener(private val activity: QuestionDetailActivity) : OnTabSelectListener {
    override fun onTabSelect(position: Int) {
        activity.requireViewModel<QuestionDetailViewModel>().answerMode.value = position == 1
    }

    override fun onTabReselect(position: Int) {
    }
}
