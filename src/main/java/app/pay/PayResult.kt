package app.pay

/**
 * The fields of the Alipay SDK's payV2 answer.
 */
class PayResult(raw: Map<String, String>) {
    val resultStatus: String = raw["resultStatus"] ?: ""
    val result: String? = raw["result"]
    val memo: String? = raw["memo"]

    override fun toString(): String = "resultStatus={$resultStatus};memo={$memo};result={$result}"
}
