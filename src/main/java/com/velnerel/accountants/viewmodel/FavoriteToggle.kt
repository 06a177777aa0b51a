/*
 * Flips the collected flag for one question, updating the observable value before persisting it
 * through the DAO by id.
 */
package com.velnerel.accountants.viewmodel

class FavoriteToggle(
    private val viewModel: QuestionDetailViewModel,
    private val id: Long
) {
    suspend operator fun invoke() {
        // null counts as not collected.
        val collect = !(viewModel.isCollect.value ?: false)
        viewModel.isCollect.value = collect
        QuestionDetailViewModel.getDao(viewModel).setCollect(id, collect)
    }
}
