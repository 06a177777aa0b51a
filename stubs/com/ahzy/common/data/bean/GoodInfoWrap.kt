// Stand-in for the vendor's com.ahzy.common.data.bean.GoodInfoWrap: one VIP plan on sale (item_vip binds it).
package com.ahzy.common.data.bean

data class GoodInfoWrap(
    val name: String,
    /** Price as shown, e.g. "¥30". */
    val price: String,
)
