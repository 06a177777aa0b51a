package com.velnerel.accountants.ui.adapter

import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.velnerel.accountants.database.table.Chapter
import com.velnerel.accountants.database.table.Section
import app.adapter.provider.ChapterNodeProvider
import app.adapter.provider.SectionNodeProvider

class ChapterListAdapter(onItemClickListener: (Section) -> Unit) :
    BaseNodeAdapter() {

    val onItemClick: (Section) -> Unit = onItemClickListener

    init {
        addNodeProvider(ChapterNodeProvider())
        // Section rows receive the same click callback that is also kept in onItemClick.
        addNodeProvider(
            SectionNodeProvider(onItemClickListener)
        )
    }

    override fun getItemType(data: List<BaseNode>, position: Int): Int {
        // Chapters get type 1 and sections type 2; other nodes yield -1. The cast throws if an
        // item is not a BaseNode.
        return when (data[position] as BaseNode) {
            is Chapter -> 1
            is Section -> 2
            else -> -1
        }
    }
}
