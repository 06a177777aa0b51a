/*
 * Draws section rows (view type 2) with their name and an action label, and hands the clicked
 * Section to the callback given at construction.
 */
package app.adapter.provider

import android.view.View
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velnerel.accountants.R
import com.velnerel.accountants.database.table.Section

/**
 * 三级节点：小节
 *
 * 渲染小节名称与操作按钮（继续 / 练习），点击时回调 [onItemClickListener]。
 */
class SectionNodeProvider(
    val onItemClickListener: (Section) -> Unit
) : BaseNodeProvider() {

    /** 三级节点类型 */
    override val itemViewType: Int = 2

    /** 三级节点布局（item_node_section） */
    override val layoutId: Int = R.layout.item_node_section

    /**
     * 绑定小节数据到 UI。
     */
    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        // Items of this view type must be Section, and any other BaseNode throws
        // ClassCastException.
        val section = item as Section

        // 小节名称
        helper.setText(R.id.tv_knowledge_point_name, section.sectionName)

        // 操作按钮
        helper.setText(R.id.btn_action, if (section.hasPractice) "继续" else "练习")
    }

    /**
     * Any row click arrives here, and the callback gets the passed data cast to Section rather
     * than adapter.data[position].
     */
    override fun onClick(
        helper: BaseViewHolder,
        view: View,
        data: BaseNode,
        position: Int
    ) {

        super.onClick(helper, view, data, position)
        // super.onClick runs first, then the listener receives the clicked section.
        onItemClickListener((data as Section))
    }
}
