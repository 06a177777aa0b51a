// Stand-in for the vendor's com.ahzy.common.util.UnlockUtil (unlock-all purchase). Nothing is ever unlocked.
package com.ahzy.common.util

object UnlockUtil {

    @JvmStatic
    fun isUnlockAll(): Boolean = false
}
