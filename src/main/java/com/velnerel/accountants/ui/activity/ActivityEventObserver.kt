/*
 * Forwards each observed value to a stored target chosen by kind. Kinds 0 to 2 treat the target as
 * a one-argument function. Any other kind treats it as a BaseVMActivity and passes the value on as
 * a PageState.
 */
package com.velnerel.accountants.ui.activity

import androidx.lifecycle.Observer
import com.ahzy.base.arch.BaseVMActivity
import com.ahzy.base.arch.PageState

/**
 * The casts are unchecked: a target or value of the wrong type fails only when a value arrives.
 */
@Suppress("UNCHECKED_CAST")
class ActivityEventObserver(private val target: Any, private val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            // ChapterListActivity
            0 -> (target as (Any?) -> Any?).invoke(value)
            // QuestionDetailActivity
            1 -> (target as (Any?) -> Any?).invoke(value)
            // QuestionAnswerFragment
            2 -> (target as (Any?) -> Any?).invoke(value)
            // 其余情况：把页面状态交给 BaseVMActivity 处理
            else -> (target as BaseVMActivity).handlePageState(value as PageState)
        }
    }
}
