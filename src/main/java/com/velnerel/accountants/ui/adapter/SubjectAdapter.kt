/*
 * Binds subject rows by placing each SubjectEntity into the item layout's data binding.
 */
package com.velnerel.accountants.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.velnerel.accountants.R
import com.velnerel.accountants.data.entity.SubjectEntity
import com.velnerel.accountants.databinding.ItemSubjectBinding

class SubjectAdapter : BaseQuickAdapter<Any, BaseDataBindingHolder<ItemSubjectBinding>>(R.layout.item_subject) {
    override fun convert(holder: BaseDataBindingHolder<ItemSubjectBinding>, item: Any) {
        // The cast throws ClassCastException if the list holds anything other than SubjectEntity.
        val data = item as SubjectEntity
        val dataBinding = holder.dataBinding
        dataBinding?.item = data
    }
}
