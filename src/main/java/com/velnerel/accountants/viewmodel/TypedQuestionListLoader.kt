/*
 * Sets up the question view model for a list type rather than a section: finished, a title,
 * matching question ids and a blank section extension.
 */
package com.velnerel.accountants.viewmodel

import com.ahzy.common.AdManager
import com.ahzy.common.util.NetworkUtil
import com.velnerel.accountants.database.table.SectionExt

class TypedQuestionListLoader(
    private val viewModel: QuestionDetailViewModel,
    private val type: Int,
) {
    suspend operator fun invoke() {
        val isVip = AdManager.isVipUser(viewModel.application)
        if (!isVip) {
            val netAvailable = NetworkUtil.isNetworkAvailable()
            if (netAvailable) viewModel.finished.value = true
        } else {
            viewModel.finished.value = true
        }
        // Type 2 loads collected ids and type 3 wrong ids; any other type leaves title and ids
        // untouched.
        if (type == 2) {
            viewModel.title.value = "我的收藏"
            viewModel.questionIds.value =
                QuestionDetailViewModel.getDao(viewModel).getCollectedQuestionIds()
        } else if (type == 3) {
            viewModel.title.value = "错题本"
            viewModel.questionIds.value =
                QuestionDetailViewModel.getDao(viewModel).getWrongQuestionIds()
        }
        // Replaces any previous extension with one built from an empty string and zeros.
        viewModel.sectionExt.value = SectionExt("", 0, 0, 0)
    }
}
