/*
 * Reloads one question by id, clears its recorded answer and correctness, exposes its options, and
 * puts it into the runtime question cache.
 */
package com.velnerel.accountants.viewmodel

import kotlin.collections.emptyList

class QuestionAnswerResetLoader(

    private val viewModel: QuestionAnswerViewModel,
    private val id: Long
) {
    suspend operator fun invoke() {

        viewModel.question.value = viewModel.database.value.getQuestionById(id)

        val question = viewModel.question.value

        if (question != null) {
            question.userAnswer = emptyList()
            question.userAnswerIsRight = 0
            viewModel.options.value = question.option
            // indexOf matches by the question's equality; a match is replaced in place so its
            // position is kept, otherwise the question is appended.
            val index = viewModel.questionRunTimeCache.questionCache.indexOf(question)
            if (index == -1) {
                viewModel.questionRunTimeCache.questionCache.add(question)
            } else {
                viewModel.questionRunTimeCache.questionCache.removeAt(index)
                viewModel.questionRunTimeCache.questionCache.add(index, question)
            }
        }
    }
}
