/*
 * Writes the given section extension through the view model's section repository, and the caller
 * suspends until the update on the IO dispatcher returns.
 */
package com.velnerel.accountants.viewmodel

import com.velnerel.accountants.database.table.SectionExt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun saveSectionTask(model: QuestionDetailViewModel, section: SectionExt) {
    // The repository is created before the dispatcher switch.
    val repository = model.sectionExtRepository.value
    withContext(Dispatchers.IO) {
        repository.updateSectionExt(section)
    }
}
