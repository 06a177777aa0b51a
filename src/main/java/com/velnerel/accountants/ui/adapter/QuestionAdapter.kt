/*
 * Feeds the question detail screen's ViewPager2 from a caller-built fragment list. A page position
 * maps directly to the list index, and the item count equals the list size.
 */
package com.velnerel.accountants.ui.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.velnerel.accountants.ui.activity.QuestionDetailActivity

class QuestionAdapter(fragmentActivity: QuestionDetailActivity, fragmentList: ArrayList<Fragment>) :
    FragmentStateAdapter(fragmentActivity) {

    val fragments: List<Fragment> = fragmentList

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

    override fun getItemCount(): Int {
        return fragments.size
    }
}
