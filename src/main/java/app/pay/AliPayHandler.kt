/*
 * Runs an Alipay payment and maps the outcome: status "9000" yields (true, null); any other status
 * is logged with the order info and yields (false, (code, memo)), where a non-numeric status
 * becomes code 10000.
 */
package app.pay

import android.app.Activity
import android.text.TextUtils
import log.LogUtil as AppLogger
import com.alipay.sdk.app.PayTask

class AliPayHandler : PayHandler {
    override fun pay(
        activity: Activity,
        orderInfo: String
    ): Pair<Boolean, Pair<Int, String?>?>? {
        val payTask = PayTask(activity)
        // payV2 blocks until the payment flow ends; the true argument asks the SDK to show its
        // loading indicator while it runs.
        val rawResult: MutableMap<String, String> = payTask.payV2(orderInfo, true)
        val payResult = PayResult(rawResult)
        val resultStatus = payResult.resultStatus
        return if (TextUtils.equals(resultStatus, "9000")) {
            Pair(true, null)
        } else {
            AppLogger.e("aliPay error: $payResult, orderInfo: $orderInfo")
            Pair(
                false,
                Pair(
                    resultStatus.toIntOrNull() ?: 10000,
                    payResult.memo
                )
            )
        }
    }
}
