package com.velnerel.accountants.viewmodel

import android.app.Application
import com.ahzy.common.data.bean.StoreType
import com.ahzy.common.module.mine.AhzyMineViewModel
import com.ahzy.common.util.NetworkUtil
import com.velnerel.accountants.app.MyApplication

/**
 * Mine screen view model that adds two lazy values: ERMA store items and system info, each
 * computed on first read.
 */
class MineViewModel(app: Application) : AhzyMineViewModel(app) {

    val ermaItems = lazy {
        // This value is discarded, and the lazy yields the getStoreItems result.
        MyApplication.instance
        getStoreItems(StoreType.ERMA)
    }
    val sysInfo = lazy { NetworkUtil.getSysInfo() }

}
