// Stand-in for the vendor's com.ahzy.common.util.NetworkUtil (remote switches and connectivity). The vendor's
// server is not rebuilt: every switch is off and the app is never auditing; connectivity asks ConnectivityManager.
package com.ahzy.common.util

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.os.Build

object NetworkUtil {

    /** Remote operation switch (splash ads and the like): always off. */
    @JvmStatic
    fun isOperationEnabled(key: String): Boolean = false

    /** Remote feature switch (e.g. "dialog_vip"): always off. */
    @JvmStatic
    fun isEnabled(key: String): Boolean = false

    @JvmStatic
    fun isAuditing(): Boolean = false

    /** Remote "hide" switch: off, so views follow their own rules. */
    @JvmStatic
    fun shouldHide(): Boolean = false

    /** Description of this device and system. */
    @JvmStatic
    fun getSysInfo(): String =
        "${Build.MANUFACTURER} ${Build.MODEL}; Android ${Build.VERSION.RELEASE} (API ${Build.VERSION.SDK_INT})"

    /** True when the active network is connected. */
    @JvmStatic
    fun isNetworkAvailable(): Boolean {
        val app = currentApplication() ?: return false
        val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager? ?: return false
        @Suppress("DEPRECATION")
        return cm.activeNetworkInfo?.isConnected == true
    }

    /** Same connectivity check as isNetworkAvailable. */
    @JvmStatic
    fun isOnline(): Boolean = isNetworkAvailable()

    /** The process's Application; these calls take no Context. */
    private fun currentApplication(): Application? =
        Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Application?
}
