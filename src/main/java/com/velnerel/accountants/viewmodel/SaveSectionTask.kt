package com.velnerel.accountants.viewmodel

import com.velnerel.accountants.database.table.SectionExt
import com.velnerel.accountants.repository.SectionExtRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun saveSectionTask(model: QuestionDetailViewModel, section: SectionExt) {
    // The cast runs before the dispatcher switch and throws if the repository is not a
    // SectionExtRepository.
    val value = model.questionRepository.value as SectionExtRepository
    // Suspends until the section write on IO returns.
    withContext(Dispatchers.IO) {
        value.updateSectionExt(section)
    }
}
