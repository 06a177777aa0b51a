// Stand-in for the vendor's com.ahzy.common.AdManager (account, VIP and channel answers). Billing is not
// rebuilt: nobody is logged in and nobody is VIP; only test code may set testPaid.
package com.ahzy.common

import android.content.Context
import android.content.pm.PackageManager
import androidx.annotation.VisibleForTesting
import androidx.fragment.app.Fragment
import com.ahzy.common.data.bean.LoginChannel
import com.ahzy.common.data.bean.User

object AdManager {

    /** Set by tests only; no production path writes it, so the app always answers unpaid. */
    @VisibleForTesting
    @JvmStatic
    var testPaid: Boolean = false

    /** Name of the manifest <meta-data> that holds the distribution channel. */
    private const val CHANNEL_META_DATA = "CHANNEL"

    /** Receives login requests; none is installed, so callers open the default login screen. */
    interface LoginHandler {
        fun login(fragment: Fragment, channels: List<LoginChannel>)
    }

    class Config {
        val loginHandler: LoginHandler? = null
    }

    @JvmStatic
    val config = Config()

    @JvmStatic
    fun isVip(context: Context): Boolean = testPaid

    @JvmStatic
    fun isVipUser(context: Context): Boolean = testPaid

    /** False: the VIP page is allowed to open. */
    @JvmStatic
    fun isAllowed(context: Context): Boolean = false

    /** Sign-in never succeeds, so there is no user. */
    @JvmStatic
    fun getUser(context: Context): User? = null

    @JvmStatic
    fun isLogin(context: Context): Boolean = false

    /** The channel written in the manifest's application meta-data, or "" when there is none. */
    @JvmStatic
    fun channel(context: Context): String {
        val info = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
        return info.metaData?.getString(CHANNEL_META_DATA) ?: ""
    }
}
