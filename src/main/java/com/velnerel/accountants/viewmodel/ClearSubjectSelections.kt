/*
 * Reads the view model's subject repository on the calling dispatcher, then runs resetAllData on
 * the IO dispatcher.
 */
package com.velnerel.accountants.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun clearSubjectSelections(model: SelectSubjectViewModel) {
    val repository = model.subjectRepository.value
    // Suspends until resetAllData returns.
    withContext(Dispatchers.IO) { repository.resetAllData() }
}
