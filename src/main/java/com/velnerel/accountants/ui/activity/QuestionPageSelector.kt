package com.velnerel.accountants.ui.activity

import com.velnerel.accountants.databinding.ActivityQuestionDetailBinding

class QuestionPageSelector(private val activity: QuestionDetailActivity) : (Int) -> Unit {
    /**
     * Moves the question pager to page position. The activity's binding must already exist.
     */
    override fun invoke(position: Int) {
        activity.requireBinding<ActivityQuestionDetailBinding>().vpQuestion.currentItem = position
    }
}
