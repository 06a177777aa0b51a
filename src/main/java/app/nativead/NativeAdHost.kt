/*
 * Pairs an activity, also exposed as its lifecycle owner, with a list of ad objects; an observer
 * added at construction clears that list when the activity is destroyed.
 */
package app.nativead

import android.app.Activity
import androidx.activity.ComponentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class NativeAdHost(mActivity: ComponentActivity) {

    val activity: Activity = mActivity
    val lifecycleOwner: LifecycleOwner = mActivity
    val adList = arrayListOf<Any>()

    init {
        mActivity.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                adList.clear()
            }
        })
    }
}
