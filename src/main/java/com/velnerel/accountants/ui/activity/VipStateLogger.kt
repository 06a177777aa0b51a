/*
 * Logs each VIP state value it receives at debug level.
 */
package com.velnerel.accountants.ui.activity

import log.LogUtil

val VipStateLogger: (Boolean?) -> Unit = { userIsVip ->
    LogUtil.debug("userIsVip = $userIsVip")
}
