/*
 * Holds one question's answering state: its options, the correct and chosen letter strings, and
 * whether the answer is shown. evaluateAnswer builds both strings from the options and, on submit,
 * grades a not yet graded question; submitAnswer runs it, marks each selected option right or
 * wrong, and in mode 1 writes the result through the question DAO in viewModelScope. The alias
 * getters return the same LiveData objects, so observers of either name see one value.
 */
package com.velnerel.accountants.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.database.dao.QuestionDao
import com.ahzy.common.module.base.AhzyViewModel
import com.velnerel.accountants.database.RoomManager
import com.velnerel.accountants.database.table.Question
import com.velnerel.accountants.database.table.QuestionOption
import com.velnerel.accountants.util.ExamUtils
import kotlinx.coroutines.launch

class QuestionAnswerViewModel(app: Application) : AhzyViewModel(app) {

    val database = lazy<QuestionDao> { RoomManager.getInstance().questionDao() }
    var questionId: Long = -1 //题目id
    val question = MutableLiveData<Question>() //题目
    val correctAnswer = MutableLiveData<String>() //正确答案
    val rightAnswer get() = correctAnswer
    val userAnswer = MutableLiveData<String>() //用户答案
    val showConfirm = MutableLiveData<Boolean>(false) //显示确认按钮
    val answerReady = MutableLiveData<Boolean>(false) //准备就绪
    val showAnswer get() = answerReady
    val answerCheck get() = answerReady
    val resultCorrect = MutableLiveData<Boolean>() //结果是否正确
    val options = MutableLiveData<List<QuestionOption>>()
    var mode = 1 // 为1时提交后保存作答结果
    lateinit var questionRunTimeCache: ExamUtils //工具类

    /**
     * The loaded question and its options must be set before evaluateAnswer or submitAnswer can do
     * anything, since both return early on null.
     */
    suspend fun question(id: Long) = QuestionLoader(this, id)()
    fun question(submit: Boolean) = evaluateAnswer(submit)
    fun submitOption() = submitAnswer()

    /** 提交答案 */
    fun submitAnswer() {
        evaluateAnswer(true)
        val question = this.question.value ?: return
        val options = this.options.value ?: return
        for (option in options) {
            if (option.isSelect.value == true) {
                if (option.isRight) {
                    option.userResult = 1
                } else {
                    option.userResult = 2
                }
            }
        }
        // Kept on the question as well, so a page shown again from the screen's cache shows it.
        question.userAnswer = options
        if (mode == 1) {
            // True when the sorted chosen letters differ from the correct ones, e.g. "AC" against
            // "ABC".
            val autoIntoWrong = (mode == 1 && userAnswer.value != correctAnswer.value)
            viewModelScope.launch {
                // Runs after evaluateAnswer(true), so a freshly graded question already carries 1
                // or 2 in userAnswerIsRight here.
                database.value.updateAnswer(
                    questionId, question.userAnswerIsRight, options, autoIntoWrong
                )
            }
        }

    }

    fun evaluateAnswer(submit: Boolean) {
        val quest = question.value ?: return
        val currentOptions = options.value ?: return
        // Right option letters are uppercased and sorted so option order never matters: right
        // options "c" and "A" give "AC".
        val correctAnswerValue = currentOptions
            .filter { it.isRight }
            .joinToString("") { it.option }
            .uppercase()
            .toCharArray().sorted().joinToString("")

        correctAnswer.value = correctAnswerValue
        // Before grading (userAnswerIsRight 0) the live selection counts; afterwards options with
        // a stored nonzero userResult do, so a graded question shows what was submitted.
        val userSelected = currentOptions
            .filter { if (quest.userAnswerIsRight == 0) it.isSelect.value == true else it.userResult != 0 }
            .joinToString("") { it.option }
            .uppercase()
            .toCharArray().sorted().joinToString("")
        userAnswer.value = userSelected

        if (submit) {
            // Grades only once; a question already at 1 or 2 keeps its result and resultCorrect is
            // left as it was.
            if (quest.userAnswerIsRight == 0) {
                if (userSelected == correctAnswerValue) {
                    quest.userAnswerIsRight = 1
                    resultCorrect.value = true
                } else {
                    quest.userAnswerIsRight = 2
                    resultCorrect.value = false
                }
            }


            showConfirm.value = false
        }

        // Set on every call, submit or not, so the answer area shows as soon as evaluation runs.
        answerReady.value = true
    }
}
