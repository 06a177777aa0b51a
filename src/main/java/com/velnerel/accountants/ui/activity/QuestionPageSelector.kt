package com.velnerel.accountants.ui.activity

import com.velnerel.accountants.databinding.ActivityQuestionDetailBinding

class QuestionPageSelector(private val activity: QuestionDetailActivity) : (Int) -> Unit {
    /**
     * Moves the question pager to page p1. The activity's binding must already exist.
     */
    override fun invoke(p1: Int) {
        activity.requireBinding<ActivityQuestionDetailBinding>().vpQuestion.currentItem = p1
    }
}
