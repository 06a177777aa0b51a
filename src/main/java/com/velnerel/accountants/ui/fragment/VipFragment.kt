/*
 * Supplies the VIP purchase screen to AhzyVipFragment through overrides the base class calls,
 * which return this layout's binding views, the view model, colors and grid spacing. A launcher
 * object starts the page through IntentBuilder, and the companion's start simply delegates to it.
 * onViewCreated runs the base setup first. It then makes the status bar transparent and light,
 * binds the lifecycle owner, click listener and view model, and sets vipPageShown to true on the
 * shared app view model.
 */
package com.velnerel.accountants.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.ahzy.base.arch.BaseViewModel
import com.ahzy.base.util.IntentBuilder
import com.ahzy.base.widget.GridSpacingItemDecoration
import com.ahzy.common.AdManager
import com.ahzy.common.module.mine.vip.AhzyVipFragment
import com.bytedance.sdk.openadsdk.R
import com.velnerel.accountants.app.MyApplication
import com.velnerel.accountants.databinding.FragmentVipBinding
import com.velnerel.accountants.viewmodel.VipViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.StatusBarHelper
import utils.dp2px

class VipFragment : AhzyVipFragment() {
    private val viewModel: VipViewModel by viewModel()

    /**
     * The cast runs on first use, so mViewBinding must already be a FragmentVipBinding or a
     * ClassCastException is thrown; the result is then cached for this fragment instance.
     */
    private val binding: FragmentVipBinding by lazy {
        mViewBinding as FragmentVipBinding
    }

    private val vipViewModel: VipViewModel by lazy {
        viewModel as VipViewModel
    }

    object VipFragmentLauncher {
        fun startFrom(context: FragmentActivity) {
            if (AdManager.isAllowed(context)) return
            IntentBuilder(context)
                .start(VipFragment::class.java)
        }
    }

    companion object {
        const val INITIAL_INDEX = 0

        /**
         * Behaves the same as VipFragmentLauncher.startFrom, for callers that go through the
         * companion.
         */
        fun start(activity: FragmentActivity) = VipFragmentLauncher.startFrom(activity)
    }

    override fun getLayoutId(): Int = com.velnerel.accountants.R.layout.fragment_vip

    override fun getProtocolView(): TextView = (mViewBinding as FragmentVipBinding).protocol

    override fun getToolbarColor(): Int = requireContext().getColor(R.color.black)

    override fun getRecheckView(): TextView = (mViewBinding as FragmentVipBinding).tvRecheckVip

    override fun getViewModel(): BaseViewModel = viewModel

    override fun getRecyclerView(): RecyclerView? = (mViewBinding as FragmentVipBinding).rvVip

    /**
     * The decoration spacing is 2 dp converted to pixels for the screen density, separate from the
     * 16 returned by getItemSpacing.
     */
    override fun setupGridSpacing(vipGoodRecyclerView: RecyclerView) {
        vipGoodRecyclerView.addItemDecoration(
            GridSpacingItemDecoration(requireContext().dp2px(2))
        )
    }

    override fun getItemSpacing(): Int = 16

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        StatusBarHelper.setTransparent(requireActivity())
        StatusBarHelper.setLightMode(requireActivity())


        // With viewLifecycleOwner, data-bound observers follow the view's lifecycle and stop when
        // the view is destroyed, even if the fragment itself lives on.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.onClickListener = this
        binding.viewModel = vipViewModel

        MyApplication.Instance.getInstance().getAppViewModel().vipPageShown.value = true
    }

    override fun getNavigationBarColor(): Int {
        return requireContext().getColor(R.color.black)
    }

}
