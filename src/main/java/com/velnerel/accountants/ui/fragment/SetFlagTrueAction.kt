/*
 * Marks the question session finished by setting detailViewModel.finished to true when invoked.
 */
package com.velnerel.accountants.ui.fragment

internal class SetFlagTrueAction(private val questionAnswerFragment: QuestionAnswerFragment) :
    () -> Unit {
    override fun invoke() {
        questionAnswerFragment.detailViewModel.finished.value = true
    }
}
