/*
 * Draws chapter rows of a BaseNodeAdapter tree and expands or collapses them on click by inserting
 * or removing the chapter's child nodes directly in adapter.data. Each toggle flips isExpanded
 * first, then notifies the chapter row with payload 110 and an insert or remove range. The payload
 * convert therefore animates the arrow, while a full convert snaps it into place. Data indices and
 * adapter rows differ by the header count, which the toggles add only when notifying.
 */
package app.adapter.provider

import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import androidx.core.view.ViewCompat
import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velnerel.accountants.R
import com.velnerel.accountants.database.table.Chapter

/**
 * 章节节点 Provider
 *
 * 职责：
 * 1. 渲染章节名称、「总数/已做」「正确率」
 * 2. 管理展开/收起与箭头旋转
 * 3. 处理章节节点点击事件
 */
class ChapterNodeProvider : BaseNodeProvider() {

    /** 当前类型：章节层 */
    override val itemViewType: Int = 1

    /** 章节层使用的布局文件 */
    override val layoutId: Int = R.layout.item_node_chapter

    /**
     * 绑定章节数据到 UI：
     * - 章节名称
     * - 总数 & 已做、正确率
     * - 箭头展开/收起状态
     */
    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        val chapter = item as Chapter
        helper.setText(R.id.tv_chapter_name, chapter.chapterName)
        // Shown as total over practiced, so 50 questions with 12 done reads 50/12.
        helper.setText(R.id.tv_total_questions, "${chapter.totalQuestion}/${chapter.practicedNumber}")
        helper.setText(R.id.tv_accuracy, "${chapter.accuracy}%")
        // The image is reset on every full bind, and the arrow's state is carried only by its
        // rotation.
        helper.setImageResource(R.id.iv_folding_state_switch, R.drawable.ic_down)

        // Full binds set the rotation without animation so that a recycled view matches the
        // current isExpanded at once.
        refreshExpandIcon(helper, item, false)
    }

    /**
     * 支持局部刷新（payload）
     * 当 payload = 110 时，表示折叠/展开状态变化
     * 此时调用统一的箭头刷新逻辑
     */
    override fun convert(helper: BaseViewHolder, item: BaseNode, payloads: List<Any>) {
        super.convert(helper, item, payloads)

        // Only an Int payload equal to 110 animates the arrow, and any other payload is ignored
        // here.
        payloads.forEach { payload ->
            if (payload is Int && payload == EXPAND_COLLAPSE_PAYLOAD) {
                refreshExpandIcon(helper, item, true)
            }
        }
    }

    /**
     * 点击章节节点：展开/收起
     */
    override fun onClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {
        super.onClick(helper, view, data, position)

        // Outside a BaseNodeAdapter the click does nothing more.
        val adapter = getAdapter() as? BaseNodeAdapter ?: return
        // position is used as a data index, and header rows are added only when notifying.
        val item = adapter.data[position]

        if (item is BaseExpandNode) {
            if (item.isExpanded) {
                // 已展开 → 收起
                collapse(adapter, position)
            } else {
                // 已收起 → 展开
                expand(adapter, position)
            }
        }
    }

    // =================================================================================
    // 折叠逻辑（增加检查：避免重复折叠）
    // =================================================================================
    private fun collapse(adapter: BaseNodeAdapter, position: Int) {
        val item = adapter.data[position]
        if (item !is BaseExpandNode) return
        if (!item.isExpanded) return // 避免重复操作

        // Adapter rows include header views, so with one header, data index 2 is row 3 and its
        // children start at row 4.
        val parentExpandPosition = position + adapter.headerLayoutCount
        val subItem = item.childNode
        // The flag is set before notifying so the payload bind reads the new state and turns the
        // arrow to 180.
        item.isExpanded = false

        // A chapter without children still flips and animates its arrow, but no rows change.
        if (subItem.isNullOrEmpty()) {
            adapter.notifyItemChanged(parentExpandPosition, EXPAND_COLLAPSE_PAYLOAD)
            return
        }

        val subItemCount = subItem.size // sections are leaves: the children are the rows
        // removeAll drops every element equal to one in subItem, wherever it sits in data.
        adapter.data.removeAll(subItem)

        adapter.notifyItemChanged(parentExpandPosition, EXPAND_COLLAPSE_PAYLOAD)
        // The removed rows are taken to sit right after the chapter, so three children under row 3
        // remove rows 4 to 6.
        adapter.notifyItemRangeRemoved(parentExpandPosition + 1, subItemCount)
    }

    // =================================================================================
    // 展开逻辑（增加检查：避免重复展开）
    // =================================================================================
    private fun expand(adapter: BaseNodeAdapter, position: Int) {
        val item = adapter.data[position]
        if (item !is BaseExpandNode) return
        if (item.isExpanded) return // 避免重复操作

        val parentExpandPosition = position + adapter.headerLayoutCount
        val subItem = item.childNode
        item.isExpanded = true

        if (subItem.isNullOrEmpty()) {
            adapter.notifyItemChanged(parentExpandPosition, EXPAND_COLLAPSE_PAYLOAD)
            return
        }

        val subItemCount = subItem.size // sections are leaves: the children are the rows
        // Children go directly after the chapter in data, matching the rows notified below, so
        // three children under data index 2 fill indices 3 to 5.
        adapter.data.addAll(position + 1, subItem)

        adapter.notifyItemChanged(parentExpandPosition, EXPAND_COLLAPSE_PAYLOAD)
        // With one header, this inserts rows 4 to 6 under chapter row 3.
        adapter.notifyItemRangeInserted(parentExpandPosition + 1, subItemCount)
    }
    /**
     * refreshExpandIcon lives here so both convert paths share the same rotation rule.
     */
    companion object {

        /** 展开/收起状态变化的局部刷新 payload */
        private const val EXPAND_COLLAPSE_PAYLOAD = 110

        /**
         * 刷新章节的展开/收起箭头。
         *
         * @param helper ViewHolder
         * @param item   当前章节数据
         * @param animate 是否带动画（局部刷新 = true，初始绑定 = false）
         */
        fun refreshExpandIcon(helper: BaseViewHolder, item: BaseNode, animate: Boolean) {
            // Any item that is not a Chapter throws ClassCastException.
            val chapter = item as Chapter
            val arrow = helper.getView<ImageView>(R.id.iv_folding_state_switch)

            // 展开为 0 度，收起为 180 度
            val targetRotation = if (chapter.isExpanded) 0f else 180f

            // The animator runs for 200 ms from the current rotation to the target, so a quick
            // second toggle turns back from midway.
            if (animate) {
                ViewCompat.animate(arrow)
                    .setDuration(200)
                    .setInterpolator(DecelerateInterpolator())
                    .rotation(targetRotation)
                    .start()
            } else {
                arrow.rotation = targetRotation
            }
        }
    }
}
