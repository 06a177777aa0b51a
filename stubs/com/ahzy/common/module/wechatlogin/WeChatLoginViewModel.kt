// Stand-in for the vendor's com.ahzy.common.module.wechatlogin.WeChatLoginViewModel: the login screen's state
// (agreement ticked) and its login action. Sign-in is not rebuilt: every login attempt fails.
package com.ahzy.common.module.wechatlogin

import android.app.Application
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.MutableLiveData
import com.ahzy.common.data.bean.LoginChannel
import com.ahzy.common.module.base.AhzyViewModel

class WeChatLoginViewModel(app: Application) : AhzyViewModel(app) {

    @JvmField
    val isAgree = MutableLiveData(false)

    /** Set after each login attempt: true signed in, false failed. */
    val loginResult = MutableLiveData<Boolean>()

    fun onAgreeClick(view: View) {
        isAgree.value = isAgree.value != true
    }

    /** Asks [channel] to sign in; no channel signs anybody in, so the attempt ends in failure. */
    fun login(channel: LoginChannel) {
        loginResult.value = false
    }

    companion object {
        @JvmStatic
        fun setCheckedState(view: ImageView, checked: Boolean) {
            view.isSelected = checked
        }
    }
}
