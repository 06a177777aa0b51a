package com.velnerel.accountants.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.ahzy.common.module.base.AhzyViewModel
import com.velnerel.accountants.database.RoomManager

class FavoriteViewModel(app: Application) : AhzyViewModel(app) {

    /**
     * The question DAO, fetched on first use.
     */
    val questionDao = lazy { RoomManager.Provider.instance.questionDao() }

    /**
     * Starts false rather than null.
     */
    val favoriteOnly = MutableLiveData<Boolean>(false)
    val favoriteIds = MutableLiveData<List<Long>>()
    @JvmField val isCollect = MutableLiveData(false)

    init {
        // LiveData instances that are created but not stored
        MutableLiveData<Int>(0)
        MutableLiveData<Boolean>(false)
        MutableLiveData<Any>()
    }
}
