package com.velnerel.accountants.ui.fragment

import com.velnerel.accountants.database.table.QuestionOption

/**
 * Stateless, so one shared instance; gives the option's key letter (A, B, ...).
 */
internal object QuestionOptionKeyMapper : (QuestionOption) -> Any? {
    override fun invoke(option: QuestionOption): Any? {
        return option.option
    }
}
