/*
 * Counts all and correctly answered questions for the given subjects and publishes totals plus a
 * whole-number completion percentage.
 */
package com.velnerel.accountants.viewmodel

class SubjectProgressLoader(
    private val viewModel: HomeViewModel,
    private val subjectIds: List<Long>
) {
    suspend operator fun invoke() {
        val total = viewModel.questionDao.value.countBySubjects(subjectIds)
        val done = viewModel.questionDao.value.countCorrectBySubjects(subjectIds)

        if (total <= 0) {
            viewModel.totalCount.value = 0
            viewModel.doneCount.value = 0
            viewModel.completeProgress.value = 0
        } else {
            viewModel.totalCount.value = total
            viewModel.doneCount.value = done
            if (done <= 0) {
                viewModel.completeProgress.value = 0
            } else {
                // Rounded percent, floored at 1 so any correct answer shows progress: 1 of 300
                // gives 0.33, rounds to 0, shown as 1; 2 of 3 gives 67.
                val percent = Math.round(done.toDouble() / total.toDouble() * 100).toInt()
                viewModel.completeProgress.value = if (percent <= 0) 1 else percent
            }
        }
    }
}
