package com.velnerel.accountants.util

import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * Hands an adapter's item clicks to onClick as the clicked position.
 */
object AdapterListenerBinder {
    @JvmStatic
    fun bindItemClick(adapter: BaseQuickAdapter<*, *>, onClick: (Int) -> Unit) {
        adapter.setOnItemClickListener { _, _, position -> onClick(position) }
    }
}
