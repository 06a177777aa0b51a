package com.velnerel.accountants.app

import android.app.Application
import app.di.serviceModule
import app.di.viewModelModule
import com.velnerel.accountants.viewmodel.AppViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin

/**
 * The app's Application (manifest android:name): starts Koin and owns the one AppViewModel.
 */
class MyApplication : Application() {

    val appViewModel: AppViewModel by lazy { AppViewModel(this) }

    @JvmName("requireAppViewModel")
    fun getAppViewModel(): AppViewModel = appViewModel

    override fun onCreate() {
        super.onCreate()
        instance = this
        // A new process starts Koin once; stopping first lets a host that creates the app again start it anew.
        stopKoin()
        startKoin {
            androidContext(this@MyApplication)
            modules(viewModelModule, serviceModule)
        }
    }

    companion object Instance {
        lateinit var instance: MyApplication

        @JvmName("requireInstance")
        fun getInstance(): MyApplication = instance
    }
}
