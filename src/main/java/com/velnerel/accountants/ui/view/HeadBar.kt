package com.velnerel.accountants.ui.view

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import com.velnerel.accountants.databinding.LayoutHeadBarBinding

/**
 * The title bar of layout_head_bar, inflated into this view. Back goes through the host
 * activity's onBackPressed, so a screen that overrides it keeps its own rule.
 */
class HeadBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val binding = LayoutHeadBarBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.ivBack.setOnClickListener { findActivity(getContext())?.onBackPressed() }
    }

    fun setTitle(block: TextView.() -> Unit) = binding.tvTitle.block()

    private fun findActivity(context: Context?): Activity? = when (context) {
        is Activity -> context
        is ContextWrapper -> findActivity(context.baseContext)
        else -> null
    }
}
