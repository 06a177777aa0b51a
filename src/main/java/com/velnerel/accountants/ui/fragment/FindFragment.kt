/*
 * Hosts the find screen: it wires a FindViewModel, obtained through Koin, into the data-binding
 * layout and sets itself as the layout's click listener, while its hooks for views, data,
 * listeners and observers are left empty.
 */
package com.velnerel.accountants.ui.fragment

import com.ahzy.base.arch.BaseViewModel
import com.ahzy.common.topon.InterstitialAdHelper
import com.ahzy.common.topon.RewardAdHelper
import com.velnerel.accountants.databinding.FragmentFindBinding
import com.velnerel.accountants.ui.base.BaseFragment
import com.velnerel.accountants.util.AutoNativeAdHelper
import com.velnerel.accountants.viewmodel.FindViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class FindFragment : BaseFragment<FragmentFindBinding, FindViewModel>() {

    val findViewModel by viewModel<FindViewModel>()

    /**
     * These are held as Lazy objects rather than property delegates, so each helper is built on
     * its first .value access, when requireActivity() can succeed.
     */
    val interstitialAd = lazy { InterstitialAdHelper(requireActivity(), "inter_ad_exit_vip") }
    val rewardAd = lazy { RewardAdHelper(requireActivity()) }
    val nativeAdHelper = lazy { AutoNativeAdHelper(requireActivity()) }

    override fun getViewModel(): BaseViewModel = findViewModel

    override fun bindLayout() {
        binding.viewModel = mViewModel as FindViewModel
        binding.onClickListener = this
    }

    override fun initView() {
    }

    override fun setupData() {

    }

    override fun setupListeners() {

    }

    override fun setupObservers() {

    }
}
