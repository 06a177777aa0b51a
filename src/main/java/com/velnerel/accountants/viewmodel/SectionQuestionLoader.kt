/*
 * Prepares question browsing for one section: sets the finished flag, loads the section's
 * extension record off the main thread, restores the saved question position, then loads the
 * section's question ids.
 */
package com.velnerel.accountants.viewmodel

import com.ahzy.common.AdManager
import com.ahzy.common.util.NetworkUtil
import com.velnerel.accountants.database.table.Section
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SectionQuestionLoader(
    private val viewModel: QuestionDetailViewModel,
    private val section: Section,
) {
    suspend operator fun invoke() {
        // When AdManager.isVipUser is false, finished becomes true only if the network is
        // available; otherwise it is always set.
        if (!AdManager.isVipUser(viewModel.application)) {
            val netAvailable = NetworkUtil.isNetworkAvailable()
            if (netAvailable) viewModel.finished.value = true
        } else {
            viewModel.finished.value = true
        }
        val repository = viewModel.sectionExtRepository.value
        val selectSectionId = section.sectionId
        val ext = withContext(Dispatchers.IO) {
            repository.getSectionExtOrDefault(selectSectionId)
        }
        viewModel.sectionExt.value = ext
        // A null result leaves position unchanged.
        ext?.let {
            viewModel.position = it.lastQuestionIndex
        }
        viewModel.questionIds.value = QuestionDetailViewModel.getDao(viewModel).getQuestionIdsBySection(selectSectionId)
    }
}
