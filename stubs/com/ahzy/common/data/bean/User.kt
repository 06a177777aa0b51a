// Stand-in for the vendor's com.ahzy.common.data.bean.User: a signed-in account as the mine page shows it.
// Sign-in never succeeds in this build, so no User is ever made outside tests.
package com.ahzy.common.data.bean

data class User(
    /** True while the account holds VIP. */
    val mStatus: Boolean = false,
    /** VIP end, "yyyy-MM-dd HH:mm:ss". */
    val expireTime: String? = null,
    val avatarUrl: String? = null,
    val nickName: String? = null,
)
