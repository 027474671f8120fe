package com.alvevex.viphd

import android.app.Application
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.net.ConnectivityManager
import com.alibaba.android.arouter.launcher.ARouter
import com.tencent.mmkv.MMKV
import com.alvevex.viphd.app.AppInit
import com.alvevex.viphd.base.arch.network.NetworkStateReceive
import com.alvevex.viphd.event.AppViewModel
import com.alvevex.viphd.storage.AlveVexConfig

class App : Application() {

    companion object {
        /**
         * Set first thing in onCreate. Kotlin callers use both App.instance and App.getInstance(),
         * so the property getter is renamed on the JVM to leave getInstance() to the function.
         */
        @get:JvmName("instanceField")
        lateinit var instance: App
            private set

        fun getInstance(): App = instance
    }

    /**
     * The app-wide view model, read through the top-level appViewModel / getAppViewModel().
     */
    lateinit var appViewModel: AppViewModel
        private set

    override fun onCreate() {
        super.onCreate()
        instance = this
        // AlveVexConfig opens the default MMKV when first touched, so MMKV comes first.
        MMKV.initialize(this)
        appViewModel = AppViewModel()
        AlveVexConfig.loadStorage()

        if (applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0) {
            ARouter.openLog()
            ARouter.openDebug()
        }
        ARouter.init(this)

        registerReceiver(NetworkStateReceive(), IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))

        // The SDKs start only after privacy consent; SplashActivity starts them right after the
        // user agrees.
        if (appViewModel.getUserPrivacy()) {
            AppInit.getInstance().initialize(this)
        }
    }
}

/**
 * The single AppViewModel of the running App (getAppViewModel() returns the same one).
 */
val appViewModel: AppViewModel
    get() = App.instance.appViewModel
