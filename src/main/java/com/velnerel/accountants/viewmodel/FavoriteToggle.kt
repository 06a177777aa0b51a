package com.velnerel.accountants.viewmodel

class FavoriteToggle(
    private val viewModel: QuestionDetailViewModel,
    private val id: Long
) {
    suspend operator fun invoke() {
        // The showAnswer value is used as the favorite flag here, and null counts as not
        // collected.
        val collect = !(viewModel.showAnswer.value ?: false)
        viewModel.showAnswer.value = collect
        QuestionDetailViewModel.getDao(viewModel).setCollect(id, collect)
    }
}
