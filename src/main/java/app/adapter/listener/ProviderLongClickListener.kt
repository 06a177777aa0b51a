/*
 * Long-press counterpart of the click routing: type 0 forwards to a BaseAdapter's long-click
 * listener, and other types only look up the pressed row's data in a BaseBinderAdapter. Every path
 * returns false.
 */
package app.adapter.listener

import android.view.View
import com.ahzy.base.arch.list.adapter.BaseAdapter
import com.ahzy.base.arch.list.adapter.BaseViewHolder
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.binder.BaseItemBinder

/**
 * 列表长按监听：
 * type 为 0 时 holder 是 BaseAdapter、provider 是 BaseViewHolder，长按转交给 adapter 的长按回调；
 * 其他 type 时依次是 ViewHolder、BaseBinderAdapter 和 item binder，binder 对子 View 长按不做处理
 */
class ProviderLongClickListener(
    private val type: Int,
    private val holder: Any?,
    private val adapter: Any?,
    private val provider: Any?,
) : View.OnLongClickListener {

    override fun onLongClick(v: View): Boolean {
        when(type){
            0 ->{
                (holder as BaseAdapter).let {
                    // Only a cast check: a provider that is not a BaseViewHolder throws here
                    // before the listener runs, and the listener then gets the pressed view as
                    // both arguments.
                    provider as BaseViewHolder
                    it.itemLongClickListener?.onItemLongClick(v, v)
                }
            }
            else ->{
                (holder as com.chad.library.adapter.base.viewholder.BaseViewHolder).let { viewHolder ->
                    (adapter as BaseBinderAdapter).let {
                        provider as BaseItemBinder<*, *>
                        // Uses the same header-adjusted lookup as for clicks: a position of -1
                        // stops early, otherwise data is read at position minus headerLayoutCount,
                        // and getOrNull returns null past the end.
                        val position: Int = viewHolder.bindingAdapterPosition
                        // 无效位置不处理
                        if (position == -1) return@let
                        // 数据不存在时不处理
                        it.data.getOrNull(position - it.headerLayoutCount) ?: return@let
                    }
                }

            }
        }
        // The press is never reported as consumed, so the normal click can still follow it.
        return false
    }
}
