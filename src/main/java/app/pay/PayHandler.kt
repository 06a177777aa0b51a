package app.pay

import android.app.Activity

/**
 * A payment channel: pays orderInfo and answers (paid, (error code, message)).
 */
interface PayHandler {
    fun pay(activity: Activity, orderInfo: String): Pair<Boolean, Pair<Int, String?>?>?
}
