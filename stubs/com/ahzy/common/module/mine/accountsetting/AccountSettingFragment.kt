// Stand-in for the vendor's com.ahzy.common.module.mine.accountsetting.AccountSettingFragment: the account
// settings page (opened in the fragment host). Sign-in is not rebuilt, so it shows that nobody is signed in.
package com.ahzy.common.module.mine.accountsetting

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.ahzy.common.AdManager

class AccountSettingFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val text = TextView(requireContext())
        text.gravity = Gravity.CENTER
        val user = AdManager.getUser(requireContext())
        text.text = if (user == null) "账号设置\n未登录" else "账号设置\n${user.nickName.orEmpty()}"
        return text
    }
}
