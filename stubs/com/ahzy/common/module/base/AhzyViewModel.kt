// Stand-in for the vendor's com.ahzy.common.module.base.AhzyViewModel: the app's view-model base. An androidx
// ViewModel (not AndroidViewModel) that takes the Application and hands it out as app, application and mContext,
// plus v, the signed-in user.
package com.ahzy.common.module.base

import android.app.Application
import android.content.Context
import com.ahzy.base.arch.BaseViewModel
import com.ahzy.common.AdManager
import com.ahzy.common.data.bean.User

open class AhzyViewModel(val app: Application) : BaseViewModel() {

    val application: Application get() = app

    val mContext: Context get() = app

    /** The signed-in user; sign-in never succeeds, so it is null. */
    val v: User? get() = AdManager.getUser(app)
}
