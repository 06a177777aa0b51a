/*
 * Copies the collected question ids from the question DAO into the view model's favoriteIds.
 */
package com.velnerel.accountants.viewmodel

class FavoriteListLoader(
    private val viewModel: FavoriteViewModel
){
    suspend operator fun invoke() {
        viewModel.favoriteIds.value = viewModel.questionDao.value.getCollectedQuestionIds()
    }
}
