/*
 * Loads one question by id and picks which options to display.
 */
package com.velnerel.accountants.viewmodel

class QuestionLoader(
    private val viewModel: QuestionAnswerViewModel,
    private val id: Long
) {
    suspend operator fun invoke() {

        viewModel.question.value = viewModel.database.value.getQuestionById(id)

        val q = viewModel.question.value
        if (q != null) {
            // 0, as the reset loader writes, shows the original options; otherwise the saved
            // answer is shown and evaluated with false.
            if (q.userAnswerIsRight == 0) {

                viewModel.options.value = q.option
            } else {
                viewModel.options.value = q.userAnswer
                viewModel.evaluateAnswer(false)
            }
        }
    }
}
