/*
 * Login success callback that runs onSuccess and then removes the helper fragment.
 */
package com.velnerel.accountants.util

import com.velnerel.accountants.util.CheckLoginAndVip.CheckLoginAndVipFragment

class LoginSuccessCallback(
    private val onSuccess: () -> Unit,
    private val fragment: CheckLoginAndVipFragment
) : () -> Unit {

    override fun invoke() {
        onSuccess()
        fragment.removeSelf()
    }

}
