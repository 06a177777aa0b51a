package com.velnerel.accountants.viewmodel

import com.velnerel.accountants.repository.PreloadAllData
import com.velnerel.accountants.repository.Repositories
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun clearSubjectSelections(model: SelectSubjectViewModel) {
    val value = model.subjectRepository.value as Repositories
    // The cast throws before any IO work; this suspends until PreloadAllData returns.
    withContext(Dispatchers.IO) { PreloadAllData(value) }
}
