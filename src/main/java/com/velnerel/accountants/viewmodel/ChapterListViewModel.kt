/*
 * Chapter list state: the chapters, a title and a search keyword that starts empty.
 */
package com.velnerel.accountants.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.ahzy.common.module.base.AhzyViewModel
import com.velnerel.accountants.database.RoomManager
import com.velnerel.accountants.database.table.Chapter

class ChapterListViewModel(app: Application) : AhzyViewModel(app) {

    /**
     * chapterDao holds a Lazy, not the DAO. Reading .value fetches the DAO from the Room provider
     * once.
     */
    val chapterDao = lazy { RoomManager.Provider.instance.chapterDao() }

    val chapters = MutableLiveData<List<Chapter>>()
    @JvmField val title = MutableLiveData<String>()
    val searchKeyword = MutableLiveData<String>("")
}
