// Stand-in for the vendor's com.ahzy.common.l_2 (a shortened vendor name): two checks on the signed-in user.
package com.ahzy.common

import com.ahzy.common.data.bean.User

@Suppress("ClassName")
object l_2 {
    /** Whether the user holds VIP. */
    @JvmStatic
    fun C(user: User?): Boolean = user?.mStatus == true

    /** Whether a user is signed in. */
    @JvmStatic
    fun D(user: User?): Boolean = user != null
}
