/*
 * Shows the user's favorites by binding FavoriteViewModel to the layout and starting
 * FavoriteListLoader from initData to fill it; the other hooks are left empty.
 */
package com.velnerel.accountants.ui.activity

import androidx.lifecycle.lifecycleScope
import com.ahzy.base.arch.BaseViewModel
import com.velnerel.accountants.databinding.ActivityFavoriteBinding
import com.velnerel.accountants.ui.base.BaseActivity
import com.velnerel.accountants.viewmodel.FavoriteListLoader
import com.velnerel.accountants.viewmodel.FavoriteViewModel
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * @Description: 我的收藏
 */
class FavoriteActivity : BaseActivity() {

    private val viewModel: FavoriteViewModel by viewModel()

    override fun createViewModel(): BaseViewModel {
        return viewModel
    }

    override fun bindViewModel() {
        (binding as ActivityFavoriteBinding).setOnClickListener(this)
        (binding as ActivityFavoriteBinding).viewModel = mViewModel as FavoriteViewModel
    }

    override fun observeData() {

    }

    override fun initPageListener() {
    }

    override fun initListener() {
    }

    override fun initData() {
        // Launched on lifecycleScope, so loading stops if the activity is destroyed before it
        // finishes.
        lifecycleScope.launch { FavoriteListLoader(mViewModel as FavoriteViewModel)() }
    }
}
