/*
 * Runs as a plain function that creates a helper fragment and then either sends the user through
 * login or succeeds at once. The login callbacks report the outcome to onFail or onSuccess and
 * then remove the fragment, so the fragment does not outlive the check.
 */
package com.velnerel.accountants.util

import com.ahzy.common.module.wechatlogin.AhzyLoginActivity
import com.ahzy.common.util.NetworkUtil
import com.velnerel.accountants.util.CheckLoginAndVip.CheckLoginAndVipFailType
import com.velnerel.accountants.util.CheckLoginAndVip.CheckLoginAndVipFragment

class CheckLoginAndVipAction(
    private val loginToastMsg: String,
    private val validInAuditing: Boolean,
    private val onFail: ((CheckLoginAndVipFailType) -> Unit)?,
    private val onSuccess: () -> Unit
) : () -> Unit {

    override fun invoke() {
        val fragment = CheckLoginAndVipFragment.create()
        // While the app is auditing and validInAuditing is false, login is skipped and onSuccess
        // runs at once.
        if (!NetworkUtil.isAuditing() || validInAuditing) {
            AhzyLoginActivity.startLogin(
                fragment.loginResultObserver.value,
                fragment.requireContext(),
                loginToastMsg,
                LoginFailureCallback(onFail, fragment),
                LoginSuccessCallback(onSuccess, fragment)
            )
        } else {
            onSuccess()
            // This branch removes the fragment itself; on the login path, the callbacks remove it
            // instead.
            fragment.removeSelf()
        }
    }

}
