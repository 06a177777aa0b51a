// Stand-in for the vendor's com.ahzy.base.arch.list.adapter.BaseViewHolder: a RecyclerView holder around one
// item's data binding.
package com.ahzy.base.arch.list.adapter

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

open class BaseViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)
