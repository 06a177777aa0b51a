// Stand-in for the vendor's com.ahzy.common.CommonLib (VIP query). Answers unpaid unless a test set AdManager.testPaid.
package com.ahzy.common

import android.content.Context

object CommonLib {

    @JvmStatic
    fun isVip(context: Context): Boolean = AdManager.isVip(context)
}
