package com.velnerel.accountants.viewmodel

import android.app.Application
import android.content.Context
import com.ahzy.common.module.base.AhzyViewModel

/**
 * View model whose prefs getter returns the application as a Context.
 */
class MainViewModel(app: Application) : AhzyViewModel(app) {
    val prefs: Context get() = app
}
