/*
 * App-wide view model that holds selection, flag and VIP state as LiveData and restores the
 * selected subject ids from preferences.
 */
package com.velnerel.accountants.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.ahzy.common.module.base.AhzyViewModel
import com.velnerel.accountants.util.MoshiHolder
import com.squareup.moshi.Types
import prefs.SharedPreferencesUtil

class AppViewModel(app: Application) : AhzyViewModel(app) {

    val selectedSubjects = MutableLiveData<List<Long>>()
    val toggleFlag = MutableLiveData<Boolean>()
    val refreshFlag = MutableLiveData<Boolean>()
    val loadingFlag = MutableLiveData<Boolean>()
    /**
     * vipPageShown, showExitVipAd and exitVipPage all return toggleFlag itself, so setting any one
     * of them sets all three. isVipLiveData aliases userIsVip in the same way.
     */
    val vipPageShown get() = toggleFlag
    val showExitVipAd get() = toggleFlag
    val exitVipPage get() = toggleFlag
    val userIsVip = MutableLiveData<Boolean>(false)
    val isVipLiveData get() = userIsVip

    fun loadSelectedSubjects() {
        // A missing key gives the empty default, which skips parsing and leaves selectedSubjects
        // unchanged.
        val json = SharedPreferencesUtil.getValue<String>(app, "selectSubject", "")!!
        if (json.isNotEmpty()) {
            // The stored text must be a JSON array of integers, so "[3,7]" gives ids 3 and 7. A
            // JSON null parses to null and is ignored.
            val ids: List<Long>? = MoshiHolder.moshi.adapter<List<Long>>(
                Types.newParameterizedType(List::class.java, Long::class.javaObjectType)
            ).fromJson(json)
            if (ids != null) selectedSubjects.value = ids
        }
    }
}
