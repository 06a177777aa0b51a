package com.velnerel.accountants.ui.activity

import com.ahzy.base.arch.BaseViewModel
import com.velnerel.accountants.databinding.ActivityWrongBookBinding
import com.velnerel.accountants.ui.base.BaseActivity
import com.velnerel.accountants.viewmodel.WrongBookViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class WrongBookActivity : BaseActivity() {

    private val wrongBookViewModel by viewModel<WrongBookViewModel>()

    override fun getViewModel(): BaseViewModel = wrongBookViewModel

    override fun onSetup() {}

    override fun onPreload() {}

    override fun initData() {}

    override fun onObserve() {}

    /**
     * All behaviour comes from this binding, because the other hooks are empty.
     */
    override fun bindLayout() {
        requireBinding<ActivityWrongBookBinding>().setOnClickListener(this)
        requireBinding<ActivityWrongBookBinding>().setViewModel(requireViewModel<WrongBookViewModel>())
    }
}
