/*
 * Builds the mine screen on top of AhzyMineFragment, supplying its version TextView and a
 * Koin-provided MineViewModel, and binds the view model and click listener into
 * FragmentMineBinding once the view exists.
 */
package com.velnerel.accountants.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.ahzy.base.arch.BaseViewModel
import com.ahzy.common.module.mine.AhzyMineFragment
import com.velnerel.accountants.databinding.FragmentMineBinding
import com.velnerel.accountants.viewmodel.MineViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class MineFragment : AhzyMineFragment() {

    val mineVm by viewModel<MineViewModel>()

    val binding by lazy {
        createBinding() as FragmentMineBinding
    }

    override fun getVersionView(): TextView = binding.tvVersion

    override fun getViewModel(): BaseViewModel = mineVm

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view lifecycle owner lets LiveData-backed bindings refresh only while this
        // fragment's view is alive.
        binding.lifecycleOwner = this.viewLifecycleOwner
        binding.onClickListener = this
        binding.viewModel = mineVm
    }
}
