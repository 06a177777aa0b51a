/*
 * Binds each answer option row to its QuestionOption through data binding. The fragment's
 * lifecycle lets the layout observe live values, and a shared preview flag is copied into every
 * row.
 */
package com.velnerel.accountants.ui.adapter

import androidx.lifecycle.LifecycleOwner
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.velnerel.accountants.R
import com.velnerel.accountants.database.table.QuestionOption
import com.velnerel.accountants.databinding.ItemQuestionOptionBinding
import com.velnerel.accountants.ui.fragment.QuestionAnswerFragment

class QuestionOptionAdapter(lifecycleOwner: QuestionAnswerFragment) : BaseQuickAdapter<Any, BaseDataBindingHolder<ItemQuestionOptionBinding>>(R.layout.item_question_option) {

    val lifecycleOwner: LifecycleOwner = lifecycleOwner

    /**
     * Read only when a row is bound, so a change reaches existing rows only after they are
     * rebound.
     */
    var previewModel = false

    override fun convert(holder: BaseDataBindingHolder<ItemQuestionOptionBinding>, item: Any) {
        val data = item as QuestionOption
        val dataBinding = holder.dataBinding
        dataBinding?.item = data
        dataBinding?.lifecycleOwner = lifecycleOwner
        dataBinding?.previewModel = previewModel
    }
}
