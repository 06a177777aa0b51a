package com.velnerel.accountants.database.table

import com.chad.library.adapter.base.entity.node.BaseNode
import java.io.Serializable

/**
 * A section of a chapter: a leaf of the chapter tree, stored as JSON inside Chapter.sectionList
 * and passed to the question screen as the "section" extra.
 */
data class Section(
    val sectionId: String,
    val chapterId: String,
    val sectionName: String,
    var hasPractice: Boolean = false
) : BaseNode(), Serializable {
    /**
     * Not in the constructor, so Moshi leaves it out of the stored JSON; a section has no children.
     */
    override val childNode: MutableList<BaseNode>? = null
}
