/*
 * Hosts the screen backed by WrongBookViewModel. Koin supplies the view model, and the activity
 * binds it, with itself as click listener, into the generated layout binding. All other lifecycle
 * hooks are left empty.
 */
package com.velnerel.accountants.ui.activity

import com.ahzy.base.arch.BaseViewModel
import com.velnerel.accountants.databinding.ActivityWrongBookBinding
import com.velnerel.accountants.ui.base.BaseActivity
import com.velnerel.accountants.viewmodel.WrongBookViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class WrongBookActivity : BaseActivity() {

    /**
     * Resolved lazily by Koin on first access, which happens when createViewModel hands it to the
     * base class.
     */
    private val wrongBookViewModel by viewModel<WrongBookViewModel>()

    override fun createViewModel(): BaseViewModel = wrongBookViewModel

    override fun initListener() {}

    override fun initPageListener() {}

    override fun initData() {}

    override fun observeData() {}

    /**
     * Both calls need the binding to exist already; the activity itself handles the layout's
     * clicks.
     */
    override fun bindViewModel() {
        requireBinding<ActivityWrongBookBinding>().setOnClickListener(this)
        requireBinding<ActivityWrongBookBinding>().setViewModel(requireViewModel<WrongBookViewModel>())
    }
}
