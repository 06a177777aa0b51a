// Stand-in for the vendor's com.ahzy.common.module.mine.vip.AhzyVipViewModel: the VIP plans on sale and their
// purchase. Billing is not rebuilt: a purchase always answers unpaid.
package com.ahzy.common.module.mine.vip

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ahzy.common.data.bean.GoodInfoWrap
import com.ahzy.common.module.base.AhzyViewModel

open class AhzyVipViewModel(app: Application) : AhzyViewModel(app) {

    /** The plans offered (the vendor's server is not rebuilt, so a fixed list). */
    val goods: LiveData<List<GoodInfoWrap>> = MutableLiveData(
        listOf(
            GoodInfoWrap("月度会员", "¥18"),
            GoodInfoWrap("年度会员", "¥68"),
            GoodInfoWrap("永久会员", "¥98"),
        )
    )

    /** Buys [good]; answers whether it was paid, which it never is. */
    fun buy(good: GoodInfoWrap): Boolean = false
}
