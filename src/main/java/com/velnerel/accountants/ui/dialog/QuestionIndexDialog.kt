/*
 * Bottom-anchored list of questions. initData loads the list from the DAO inside a coroutine,
 * picking the query by mode, then fills the header counts and the adapter. Clicking an item passes
 * its position to onItemClickListener and then dismisses. mode, sectionId, currentIndex,
 * rightCount and wrongCount are read once in initData, so the caller must set them before the
 * dialog's data setup runs.
 */
package com.velnerel.accountants.ui.dialog

import android.view.Gravity
import android.view.WindowManager

import app.database.dao.QuestionDao

import com.velnerel.accountants.databinding.DialogQuestionIndexBinding
import com.velnerel.accountants.ui.activity.QuestionPageSelector
import com.velnerel.accountants.ui.adapter.QuestionIndexAdapter
import com.velnerel.accountants.ui.base.BaseDialog
import com.velnerel.accountants.util.AdapterListenerBinder

import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.launch

/**
 * 题目索引对话框 - 使用DataBinding
 * 显示题目列表及答对、答错数量，点击题目后回调并关闭
 */
class QuestionIndexDialog(val onItemClickListener: QuestionPageSelector) : BaseDialog<DialogQuestionIndexBinding>() {


    /**
     * Resolved through RoomDaoProvider on first access, not when the dialog is constructed.
     */
    private val questionDao: QuestionDao by lazy(RoomDaoProvider)
    val adapter: QuestionIndexAdapter by lazy { QuestionIndexAdapter() }
    
    /**
     * 1 loads the section named by sectionId, 2 collected questions, 3 wrong questions; any other
     * value loads nothing.
     */
    var mode: Int = 1
    var sectionId: String = ""
    var currentIndex = 0
    /**
     * These counts are shown only in modes 2 and 3, where the loaded items are not used for
     * counting.
     */
    var rightCount: Int = 0
    var wrongCount: Int = 0


    override fun initData() {
        getBinding().setCurrentIndex(currentIndex)

        lifecycleScope.launch {

            when (mode) {
                1 -> {
                    questionDao.getQuestionsBySection(sectionId).let { list ->
                        getBinding().setTotalNumber(list.size)
                        // Mode 1 counts from stored answers, where 1 means right and 2 means
                        // wrong; states [1,2,0,1] give total 4, right 2, wrong 1.
                        getBinding().setRightNumber(list.count { it.userAnswerIsRight == 1 })
                        getBinding().setWrongNumber(list.count { it.userAnswerIsRight == 2 })
                        adapter.setList(list)
                    }
                }

                2, 3 -> {
                    (if (mode == 2) questionDao.getCollectedQuestions() else questionDao.getWrongQuestions()).let { list ->
                        list.forEach { it.userAnswerIsRight = 0 }
                        getBinding().setTotalNumber(list.size)
                        getBinding().setRightNumber(rightCount)
                        getBinding().setWrongNumber(wrongCount)
                        adapter.setList(list)
                    }
                }
            }
        }
    }

    /**
     * 设置RecyclerView的适配器
     */
    override fun initView() {
        getBinding().rvQuestionIndex.setAdapter(adapter)
    }

    /**
     * 设置监听器
     */
    override fun initListener() {
        // Passes the adapter position unchanged to the caller, then closes the dialog.
        AdapterListenerBinder.bindItemClick(adapter) { position ->
            onItemClickListener(position)
            dismiss()
        }
    }

    /**
     * Together with applySize, this pins the window to the bottom of the screen at full width and
     * content height.
     */
    override fun applyGravity(params: WindowManager.LayoutParams) {
        params.gravity = Gravity.BOTTOM
    }

    override fun applySize(params: WindowManager.LayoutParams) {
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
    }

}
