// Stand-in for the vendor's com.ahzy.common.util.LoginUtil. Sign-in is not rebuilt: nobody is ever signed in.
package com.ahzy.common.util

object LoginUtil {
    @JvmStatic
    fun isLogin(): Boolean = false
}
