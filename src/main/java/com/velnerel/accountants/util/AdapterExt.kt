package com.velnerel.accountants.util

import com.chad.library.adapter.base.BaseQuickAdapter

/** Item clicks of this adapter reach onItemClick with the clicked position. */
@Suppress("UNCHECKED_CAST")
fun <T> BaseQuickAdapter<*, *>.bind(onItemClick: (T) -> Unit) {
    AdapterListenerBinder.bindItemClick(this) { position -> onItemClick(position as T) }
}

/** Replaces the adapter's items with list. */
fun <T> BaseQuickAdapter<T, *>.setNewList(list: Collection<T>?) = setList(list)
