/*
 * Shows an initializing toast, suspends for two seconds, then finishes the activity.
 */
package com.velnerel.accountants.ui.activity

import kotlinx.coroutines.delay
import toast.ToastUtil

suspend fun SelectSubjectActivity.initWaitFinish() {
    ToastUtil.show(this, "正在初始化数据，请稍后")
    delay(2000)
    finish()
}
