/*
 * Adds to AhzyVipViewModel only an initializer that reads the user for the application from
 * UserManager.
 */
package com.velnerel.accountants.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.ahzy.common.module.mine.vip.AhzyVipViewModel
import com.ahzy.common.AdManager as UserManager

class VipViewModel(app: Application) : AhzyVipViewModel(app) {
    init {
        MutableLiveData(UserManager.getUser(app))
    }
}
