/*
 * Routes a click by type: type 0 forwards it to a BaseAdapter's item click listener, while any
 * other type only looks up the clicked row's data in a BaseBinderAdapter and stops there. The
 * three constructor arguments change meaning with type and are cast only when a click arrives, so
 * a mismatched object throws ClassCastException at that point.
 */
package app.adapter.listener

import android.view.View
import com.ahzy.base.arch.list.adapter.BaseAdapter
import com.ahzy.base.arch.list.adapter.BaseViewHolder
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.binder.BaseItemBinder

/**
 * 列表点击监听：
 * type 为 0 时 holder、adapter、provider 依次是 BaseAdapter、BaseViewHolder 和数据项，点击转交给 adapter 的点击回调；
 * 其他 type 时依次是 ViewHolder、BaseBinderAdapter 和 item binder，binder 对子 View 点击不做处理
 */
class ProviderClickListener(
    private val type: Int,
    private val holder: Any?,
    private val adapter: Any?,
    private val provider: Any?,
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (type) {
            0 -> {
                (holder as BaseAdapter).let {
                    // For type 0 the adapter argument holds the view holder, and its binding root
                    // becomes the first callback argument, the clicked view the second and
                    // provider the data.
                    val baseHolder = adapter as BaseViewHolder
                    it.itemClickListener?.onItemClick(
                        baseHolder.binding.root,
                        v,
                        provider
                    )
                }
            }

            else -> {
                (holder as com.chad.library.adapter.base.viewholder.BaseViewHolder).let { viewHolder ->
                    (adapter as BaseBinderAdapter).let {
                        provider as BaseItemBinder<*, *>
                        // bindingAdapterPosition is -1 for a holder not bound to a row, and it
                        // counts header rows, so headerLayoutCount is subtracted before indexing
                        // data: row 3 with one header reads data[2], and getOrNull gives null past
                        // the end.
                        val position: Int = viewHolder.bindingAdapterPosition
                        // 无效位置不处理
                        if (position == -1) return@let
                        // 数据不存在时不处理
                        it.data.getOrNull(position - it.headerLayoutCount) ?: return@let
                    }
                }
            }
        }
    }
}
