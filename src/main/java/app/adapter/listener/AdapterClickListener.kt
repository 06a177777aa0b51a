/*
 * Forwards a row click to the adapter's item click listener, passing the clicked view as both view
 * arguments plus the row data; with no listener set, nothing happens.
 */
package app.adapter.listener

import android.view.View
import com.ahzy.base.arch.list.adapter.BaseAdapter
import com.ahzy.base.arch.list.adapter.BaseViewHolder

/**
 * 列表单项点击监听：把点击转交给 adapter 的点击回调
 */
class AdapterClickListener(
    private val adapter: BaseAdapter,
    private val holder: BaseViewHolder,
    private val data: Any?,
) : View.OnClickListener {

    override fun onClick(v: View) {
        adapter.itemClickListener?.onItemClick(v, v, data)
    }
}
