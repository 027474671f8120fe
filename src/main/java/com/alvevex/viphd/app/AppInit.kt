package com.alvevex.viphd.app

import com.arialyy.aria.core.Aria
import com.kingja.loadsir.core.LoadSir
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.sensorsdata.analytics.android.sdk.SAConfigOptions
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.xuexiang.xupdate.XUpdate
import com.alvevex.viphd.App
import com.alvevex.viphd.appViewModel
import com.alvevex.viphd.ui.loadsir.LoadSirEmptyCallback
import com.alvevex.viphd.ui.loadsir.LoadSirErrorCallback
import com.alvevex.viphd.ui.loadsir.LoadSirLoadingCallback
import com.alvevex.viphd.ui.loadsir.LoadSirNetworkErrorCallback
import com.alvevex.viphd.widgets.YtRefreshHeader
import com.alvevex.viphd.widgets.update.UpdateHttpService
import com.alvevex.viphd.widgets.update.UpdateParser

/**
 * Sets up the libraries that may only start after the user agreed to the privacy terms. Runs once
 * per App: a second call for the same App does nothing.
 */
class AppInit private constructor() {

    companion object {
        private val instance = AppInit()

        @JvmStatic
        fun getInstance(): AppInit = instance
    }

    private var initializedApp: App? = null

    fun initialize(app: App) {
        if (initializedApp === app) return
        initializedApp = app

        // Status pages for loadServiceInit; without a default callback a registered view shows
        // its content (the success state).
        LoadSir.beginBuilder()
            .addCallback(LoadSirLoadingCallback())
            .addCallback(LoadSirEmptyCallback())
            .addCallback(LoadSirErrorCallback())
            .addCallback(LoadSirNetworkErrorCallback())
            .commit()

        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ -> YtRefreshHeader(context) }

        // UpdateHttpService registers itself with Aria when created.
        Aria.init(app)
        XUpdate.get()
            .setIUpdateHttpService(UpdateHttpService())
            .setIUpdateParser(UpdateParser())

        // Analytics runs without a server URL, so nothing is uploaded; its ids go out as request
        // headers (ApiHeaderInterceptor).
        SensorsDataAPI.startWithConfigOptions(app, SAConfigOptions(""))
        appViewModel.commonModel.value?.apply {
            anonymousid = SensorsDataAPI.sharedInstance().anonymousId
            distinctId = SensorsDataAPI.sharedInstance().distinctId
        }
    }
}
