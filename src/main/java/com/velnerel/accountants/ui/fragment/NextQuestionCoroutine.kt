/*
 * After a one-second delay, this moves the quiz forward by copying progress into currentIndex when
 * questions remain, and otherwise toasts a last-question notice. If progress or questionIds is
 * null, nothing happens. Being suspend, it must be called from a coroutine.
 */
package com.velnerel.accountants.ui.fragment

import kotlinx.coroutines.delay
import toast.ToastUtil

internal class NextQuestionCoroutine(private val questionAnswerFragment: QuestionAnswerFragment) {
    suspend fun nextQuestion() {

        delay(1000)

        val detailViewModel = questionAnswerFragment.detailViewModel

        detailViewModel.progress.value?.also { current ->

            detailViewModel.questionIds.value?.also {

                // The check compares progress with the list size: with 10 ids, a progress of 10
                // takes this branch, while a progress of 3 sets currentIndex to 3.
                if (current >= it.size) {

                    ToastUtil.showToast(
                        detailViewModel.mContext,
                        "已是最后一题"
                    )
                } else {

                    ToastUtil.showToast(
                        detailViewModel.mContext, "下一题"
                    )
                    detailViewModel.currentIndex.value = detailViewModel.progress.value
                }
            }
        }
    }
}
