/*
 * Holds the state shared by the question screens: title, section data, question ids, answer mode,
 * progress, current index, collect flag, and id lists built up during use. The DAO, both
 * repositories and ExamUtils are created lazily on first access, and the companion getDao reaches
 * the same lazy DAO. Several getters (questionIdList, showAnalysis, answeredQuestionIds) return
 * the same objects as the fields they follow, so writes through either name are seen by both.
 */
package com.velnerel.accountants.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.database.dao.QuestionDao
import com.ahzy.common.module.base.AhzyViewModel
import com.velnerel.accountants.database.RoomManager
import com.velnerel.accountants.database.table.Section
import com.velnerel.accountants.database.table.SectionExt
import com.velnerel.accountants.repository.ChapterRepository
import com.velnerel.accountants.repository.SectionExtRepository
import com.velnerel.accountants.util.ExamUtils

class QuestionDetailViewModel(app: Application) : AhzyViewModel(app) {
    val database: QuestionDao by lazy { RoomManager.getInstance().questionDao() }
    val sectionExtRepository = lazy { SectionExtRepository() }
    val chapterRepository = lazy { ChapterRepository() }

    val type = MutableLiveData<Int>()

    val title = MutableLiveData<String>()

    /** 答题模式与答案模式的显示名称 */
    val modeNames = arrayOf("答题模式", "答案模式")

    val section = MutableLiveData<Section>()

    val sectionExt = MutableLiveData<SectionExt>()

    val questionIds = MutableLiveData<List<Long>>()
    val questionIdList get() = questionIds
    /**
     * Starts false, so the first mode shown matches modeNames index 0.
     */
    val answerMode = MutableLiveData<Boolean>(false)

    val progress = MutableLiveData(0)

    val finished = MutableLiveData(false)
    val showAnalysis get() = finished

    val currentIndex = MutableLiveData<Int>()
    val isCollect = MutableLiveData(false)
    /**
     * A plain var, so changing it notifies no observers.
     */
    var position: Int = 0

    /**
     * uncollectedIds and wrongIds are plain lists, so changes to them notify no observers.
     */
    val uncollectedIds = ArrayList<Long>()

    val wrongIds = ArrayList<Long>()
    /**
     * Same list as wrongIds, so adding through either name changes both.
     */
    val answeredQuestionIds get() = wrongIds
    val questionRunTimeCache: ExamUtils by lazy { ExamUtils() }

    companion object {
        fun getDao(model: QuestionDetailViewModel): QuestionDao = model.database
    }
}
