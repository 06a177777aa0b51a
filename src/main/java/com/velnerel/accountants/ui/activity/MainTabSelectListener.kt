package com.velnerel.accountants.ui.activity

import com.flyco.tablayout.listener.OnTabSelectListener
import com.velnerel.accountants.databinding.ActivityMainBinding

/**
 * Tab i shows page i of the main pager.
 */
class MainTabSelectListener(private val activity: MainActivity) : OnTabSelectListener {
    override fun onTabSelect(position: Int) {
        activity.requireBinding<ActivityMainBinding>().vpMain.currentItem = position
    }

    override fun onTabReselect(position: Int) {
    }
}
