/*
 * Renders the numbered question index grid. Each cell shows the question's 1-based position in the
 * adapter data and a background colour picked from its answer state.
 */
package com.velnerel.accountants.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.velnerel.accountants.R
import com.velnerel.accountants.database.table.Question
import com.velnerel.accountants.databinding.ItemQuestionIndexBinding

class QuestionIndexAdapter : BaseQuickAdapter<Any, BaseDataBindingHolder<ItemQuestionIndexBinding>>(R.layout.item_question_index) {
    override fun convert(holder: BaseDataBindingHolder<ItemQuestionIndexBinding>, item: Any) {
        val question = item as Question
        val dataBinding = holder.dataBinding
        // indexOf finds the first equal element, so each bind scans the list. For example, the
        // third item gets 2 and displays 3.
        val index = if (question != null && data.isNotEmpty()) {
            data.indexOf(question)
        } else -1
        dataBinding?.also { binding ->
            binding.index = index + 1
            binding.tvIndex.setTextColor(context.getColor(R.color.QuestionIndexTextCurrentPage))
            // Values 0, 1 and 2 choose the done, right and wrong colours. Any other value returns
            // early and leaves the existing background untouched.
            val bgColor = when (question.userAnswerIsRight) {
                0 -> R.color.QuestionIndexBackgroundDone
                1 -> R.color.QuestionIndexBackgroundRight
                2 -> R.color.QuestionIndexBackgroundWrong
                else -> return
            }
            // Clears any gradient so only the solid colour shows, then applies the drawable.
            with (binding.tvIndex.shapeDrawableBuilder) {
                solidColor = context.getColor(bgColor)
                solidGradientColors = null
                intoBackground()
            }
        }
    }
}
