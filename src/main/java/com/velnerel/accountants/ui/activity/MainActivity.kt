/*
 * Hosts the main screen, a two-page pager of HomeFragment and MineFragment switched only through a
 * tab bar. After building the pages it checks the saved "selectSubject" preference: if it is empty
 * the user is sent to SelectSubjectActivity, otherwise a VipDialog may be shown when "dialog_vip"
 * is enabled. It also watches two app-wide LiveData values. A true showExitVipAd shows the exit
 * interstitial to non-VIP users and is then reset, and userIsVip changes go to VipStateLogger.
 */
package com.velnerel.accountants.ui.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.ahzy.base.arch.BaseViewModel
import com.ahzy.common.AdManager
import com.ahzy.common.module.main.AhzyMainActivity
import com.ahzy.common.topon.InterstitialAdHelper
import com.ahzy.common.util.NetworkUtil
import com.velnerel.accountants.R
import com.velnerel.accountants.app.MyApplication
import com.velnerel.accountants.databinding.ActivityMainBinding
import com.velnerel.accountants.ui.adapter.MainPageAdapter
import com.velnerel.accountants.ui.dialog.VipDialog
import com.velnerel.accountants.ui.fragment.HomeFragment
import com.velnerel.accountants.ui.fragment.MineFragment
import com.velnerel.accountants.viewmodel.MainViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.StatusBarHelper
import tab.TabEntity
import prefs.SharedPreferencesUtil

class MainActivity : AhzyMainActivity() {

    private val mainViewModel by viewModel<MainViewModel>()
    /**
     * The order of pages here must match the order of the tab entries, so index 0 is home and
     * index 1 is mine.
     */
    private val fragments = ArrayList<Fragment>()
    /**
     * This holds the Lazy itself rather than delegating to it, so callers read homeAdHelper.value,
     * and the helper is only created on first access.
     */
    internal val homeAdHelper = lazy { InterstitialAdHelper(this, "inter_ad_home") }
    private val exitAdHelper: InterstitialAdHelper by lazy { InterstitialAdHelper(this, "inter_ad_exit_vip") }

    override fun initView(bundle: Bundle?) {
        val binding = requireBinding<ActivityMainBinding>()
        binding.setLifecycleOwner(this@MainActivity)
        binding.setViewModel(mainViewModel)
        binding.setOnClickListener(this@MainActivity)

        StatusBarHelper.setImmersiveStatusBar(this, getColor(R.color.blue_normal))
        StatusBarHelper.setDarkMode(this, true)

        binding.apply {
            // Swiping is off, so only tab selection changes pages.
            vpMain.setUserInputEnabled(false)
            // With only two pages, a limit of 3 keeps both fragments alive.
            vpMain.offscreenPageLimit = 3

            fragments.add(HomeFragment())
            fragments.add(MineFragment())
            vpMain.adapter = MainPageAdapter(this@MainActivity, fragments)

            ctlTab.setTabData(
                arrayListOf(
                    TabEntity("首页", R.drawable.ic_tab_home_active, R.drawable.ic_tab_home),
                    TabEntity("我的", R.drawable.ic_tab_mine_active, R.drawable.ic_tab_mine)
                )
            )
            ctlTab.setCurrentTab(INITIAL_TAB)

            ctlTab.setOnTabSelectListener(MainTabSelectListener(this@MainActivity))

        }

        // The default is an empty string, and an empty value means no subject has been chosen yet.
        val selectSubject = SharedPreferencesUtil.getString(mainViewModel.prefs, "selectSubject", "")!!
        val hasSelected = selectSubject.isNotEmpty()
        // This runs on both branches below, before deciding between subject selection and the VIP
        // dialog.
        MyApplication.Instance.getInstance().appViewModel.loadSelectedSubjects()

        if (!hasSelected) {
            SelectSubjectActivity.start(this, false)
        } else {
            if (NetworkUtil.isEnabled("dialog_vip")) {
                VipDialog(MainVipCallback(this)).show(this)
            }
        }

        MyApplication.Instance.getInstance().appViewModel.showExitVipAd.observe(this@MainActivity) { b ->
            if (b) {
                if (!AdManager.isVip(this@MainActivity)) {
                    InterstitialAdHelper.show(exitAdHelper, SuccessActionRunner(NoOpUnitCallback))
                }
                // Writing false notifies this observer again, but the false value is ignored, so
                // the ad shows once per true emission.
                MyApplication.Instance.getInstance().appViewModel.showExitVipAd.value = false
            }
        }
        MyApplication.Instance.getInstance().appViewModel.userIsVip.observe(this@MainActivity, Observer(VipStateLogger))
    }

    override fun createViewModel(): BaseViewModel {
        return mainViewModel
    }

    companion object {
        const val INITIAL_TAB = 0
    }
}
