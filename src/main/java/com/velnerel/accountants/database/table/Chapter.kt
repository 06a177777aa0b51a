/*
 * Holds a chapter row that also serves as an expandable node in an adapter tree, with its sections
 * as the node's children.
 */
package com.velnerel.accountants.database.table

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode
import java.io.Serializable

@Entity(tableName = "Chapter")
data class Chapter(
    val subjectId: Long,
    val chapterId: String,
    val chapterName: String,
    val sectionList: List<Section>,
    val totalQuestion: Int,
    var practicedNumber: Int,
    var accuracy: Int,
) : BaseExpandNode(), Serializable {
    /**
     * Kept out of the constructor, so data-class equals and copy ignore it; 0 lets Room generate a
     * key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0

    /**
     * Built once from sectionList at construction; Section must be a BaseNode subtype for this
     * assignment to compile.
     */
    @Ignore
    override val childNode: MutableList<BaseNode>? = sectionList.toMutableList()
}
