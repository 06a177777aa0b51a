/*
 * Login failure callback that passes failOnLogin to onFail, when onFail is set, and then removes
 * the helper fragment.
 */
package com.velnerel.accountants.util

import com.velnerel.accountants.util.CheckLoginAndVip.CheckLoginAndVipFailType
import com.velnerel.accountants.util.CheckLoginAndVip.CheckLoginAndVipFragment

class LoginFailureCallback(
    private val onFail: ((CheckLoginAndVipFailType) -> Unit)?,
    private val fragment: CheckLoginAndVipFragment
) : () -> Unit {

    override fun invoke() {
        onFail?.invoke(CheckLoginAndVipFailType.failOnLogin)
        fragment.removeSelf()
    }

}
