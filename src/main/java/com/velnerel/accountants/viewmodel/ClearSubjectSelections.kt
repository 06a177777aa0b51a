package com.velnerel.accountants.viewmodel

import com.velnerel.accountants.repository.Repositories
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun clearSubjectSelections(model: SelectSubjectViewModel) {
    val value = model.subjectRepository.value as Repositories
    // The cast throws before any IO work; this suspends until resetAllData returns.
    withContext(Dispatchers.IO) { value.resetAllData() }
}
