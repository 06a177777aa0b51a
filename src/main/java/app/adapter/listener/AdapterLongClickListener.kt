/*
 * Forwards a long press to the adapter's long-click listener with the row's binding root and the
 * pressed view, then reports the press as not consumed.
 */
package app.adapter.listener

import android.view.View
import com.ahzy.base.arch.list.adapter.BaseAdapter
import com.ahzy.base.arch.list.adapter.BaseViewHolder

/**
 * 列表单项长按监听：把长按转交给 adapter 的长按回调
 */
class AdapterLongClickListener(
    private val adapter: BaseAdapter,
    private val holder: BaseViewHolder,
    private val data: Any?,
) : View.OnLongClickListener {

    override fun onLongClick(v: View): Boolean {
        adapter.itemLongClickListener?.onItemLongClick(holder.binding.root, v)
        // Returning false leaves the long press unconsumed, so the view can still perform its
        // normal click when the finger lifts.
        return false
    }
}
