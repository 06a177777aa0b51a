/*
 * Supplies a ViewPager2 with a fixed list of fragments built by the caller. Each page position
 * returns the fragment at that index, and the page count is the list size.
 */
package com.velnerel.accountants.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class MainPageAdapter(fragmentActivity: FragmentActivity, fragmentList: ArrayList<Fragment>) :
    FragmentStateAdapter(fragmentActivity) {

    val fragments: List<Fragment> = fragmentList

    /**
     * Returns the stored instance rather than creating one, so position must lie in 0 until the
     * list size.
     */
    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

    override fun getItemCount(): Int {
        return fragments.size
    }
}
