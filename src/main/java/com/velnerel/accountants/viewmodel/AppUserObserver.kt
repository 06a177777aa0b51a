/*
 * Reacts to a user change by recomputing the view model's loadingFlag and refreshFlag from its v
 * value.
 */
package com.velnerel.accountants.viewmodel

import com.ahzy.common.data.bean.User
import com.ahzy.common.l_2

/** 用户变化 */
class AppUserObserver(
    private val model: AppViewModel
) : kotlin.jvm.functions.Function1<User, kotlin.Unit> {
    override fun invoke(user: User) {
        model.loadingFlag.value = l_2.C(model.v)
        model.refreshFlag.value = l_2.D(model.v)
    }

}
