// Stand-in for the vendor's com.ahzy.common.module.mine.AhzyMineViewModel: what the mine page shows. The
// vendor's server is not rebuilt: no user is signed in, there is never a newer version, and no store items
// come back.
package com.ahzy.common.module.mine

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ahzy.common.AdManager
import com.ahzy.common.data.bean.GoodInfoWrap
import com.ahzy.common.data.bean.StoreType
import com.ahzy.common.data.bean.User
import com.ahzy.common.module.base.AhzyViewModel

open class AhzyMineViewModel(app: Application) : AhzyViewModel(app) {

    val oUser = MutableLiveData<User?>(AdManager.getUser(app))

    val hasNewVersion: LiveData<Boolean> = MutableLiveData(false)

    /** The support address of the publisher [storeType]. */
    fun getContactEmail(storeType: StoreType): String? = "service@${storeType.name.lowercase()}.com"

    /** The publisher's other items on sale; none without the vendor's server. */
    fun getStoreItems(storeType: StoreType): List<GoodInfoWrap> = emptyList()
}
