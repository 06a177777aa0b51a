package com.velnerel.accountants.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ahzy.common.module.base.AhzyViewModel
import com.velnerel.accountants.database.RoomManager
import com.velnerel.accountants.database.table.Chapter
import com.velnerel.accountants.database.table.Section
import kotlinx.coroutines.launch

class ChapterListViewModel(app: Application) : AhzyViewModel(app) {

    /**
     * Lazy, so the DAO is fetched on first use.
     */
    val chapterDao = lazy { RoomManager.Provider.instance.chapterDao() }

    val chapters = MutableLiveData<List<Chapter>>()
    @JvmField val title = MutableLiveData<String>()
    /**
     * Starts as an empty string rather than null.
     */
    val searchKeyword = MutableLiveData<String>("")

    fun markSectionPracticed(section: Section) {
        viewModelScope.launch { ChapterOfSectionLookup(this@ChapterListViewModel, section)() }
    }
}
