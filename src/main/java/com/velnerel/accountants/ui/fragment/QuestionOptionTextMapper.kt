package com.velnerel.accountants.ui.fragment

import com.velnerel.accountants.database.table.QuestionOption

/**
 * Stateless, so one shared instance; returns option unchanged.
 */
internal object QuestionOptionTextMapper : (QuestionOption) -> Any? {
    override fun invoke(p0: QuestionOption): Any? {
        return p0.option
    }
}
