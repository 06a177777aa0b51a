package com.velnerel.accountants.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.ahzy.common.module.base.AhzyViewModel
import com.velnerel.accountants.data.entity.SubjectEntity
import com.velnerel.accountants.database.RoomManager

/**
 * Home screen state as LiveData: the subject list plus total, done and progress counts, with every
 * count starting at zero.
 */
class HomeViewModel(app: Application) : AhzyViewModel(app) {

    /**
     * The question DAO, fetched on first use.
     */
    val questionDao = lazy { RoomManager.Provider.instance.questionDao() }

    val subjects = MutableLiveData<List<SubjectEntity>>()
    val totalCount = MutableLiveData<Int>(0)
    val doneCount = MutableLiveData<Int>(0)
    val completeProgress = MutableLiveData<Int>(0)
    /**
     * totalQuestion and completeNumber return totalCount and doneCount themselves, so each pair
     * observes and updates the same value.
     */
    val totalQuestion get() = totalCount
    val completeNumber get() = doneCount
}
