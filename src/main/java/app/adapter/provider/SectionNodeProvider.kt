package app.adapter.provider

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velnerel.accountants.R
import com.velnerel.accountants.database.table.Section
import z2.b_2

/**
 * 三级节点：小节
 *
 * 渲染小节名称与操作按钮（继续 / 练习），点击时回调 [onItemClickListener]。
 */
class SectionNodeProvider(
    val onItemClickListener: (Section) -> Unit
) : c3.b_2() {

    /** 三级节点类型 */
    override fun c(): Int = 2

    /** 三级节点布局（item_node_section） */
    override fun d(): Int = R.layout.item_node_section

    /**
     * 绑定小节数据到 UI。
     */
    override fun a(helper: BaseViewHolder, item: b_2) {
        // A non-Section node throws ClassCastException; hasPractice true labels the button 继续,
        // false 练习.
        val section = item as Section

        // 小节名称
        helper.setText(R.id.tv_knowledge_point_name, section.sectionName)

        // 操作按钮
        helper.setText(R.id.btn_action, if (section.hasPractice) "继续" else "练习")
    }

    override fun e(
        helper: BaseViewHolder,
        view: View,
        data: b_2,
        position: Int
    ) {

        super.e(helper, view, data, position)
        // super.e runs first, then the listener receives the clicked section.
        onItemClickListener((data as Section))
    }
}
