// Stand-in for the vendor's com.ahzy.base.arch.list.adapter.BaseAdapter: a data-bound RecyclerView adapter.
// Each item is inflated from layoutId, bound to the variable variableId, and its taps and long presses go to
// itemClickListener / itemLongClickListener.
package com.ahzy.base.arch.list.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

open class BaseAdapter(
    private val layoutId: Int,
    private val variableId: Int,
) : RecyclerView.Adapter<BaseViewHolder>() {

    fun interface OnItemClickListener {
        /** itemView is the row, view the tapped view, item the row's data. */
        fun onItemClick(itemView: View, view: View, item: Any?)
    }

    fun interface OnItemLongClickListener {
        fun onItemLongClick(itemView: View, view: View)
    }

    var itemClickListener: OnItemClickListener? = null
    var itemLongClickListener: OnItemLongClickListener? = null

    private val items = ArrayList<Any?>()

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(list: List<Any?>?) {
        items.clear()
        if (list != null) items.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val binding: ViewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), layoutId, parent, false)
        return BaseViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val item = items[position]
        holder.binding.setVariable(variableId, item)
        holder.binding.executePendingBindings()
        holder.binding.root.setOnClickListener { v -> itemClickListener?.onItemClick(holder.binding.root, v, item) }
        holder.binding.root.setOnLongClickListener { v ->
            itemLongClickListener?.onItemLongClick(holder.binding.root, v)
            itemLongClickListener != null
        }
    }
}
