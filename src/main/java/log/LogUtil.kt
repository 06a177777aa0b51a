package log

import android.util.Log

/**
 * The app's one logger (AliPayHandler imports it as AppLogger).
 */
object LogUtil {
    private const val TAG = "accountants"

    @JvmStatic
    fun debug(msg: String) {
        Log.d(TAG, msg)
    }

    @JvmStatic
    fun log(msg: String) = debug(msg)

    @JvmStatic
    fun e(msg: String) {
        Log.e(TAG, msg)
    }
}
