package com.alvevex.viphd.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelbiz.SubscribeMessage
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.alvevex.viphd.base.services.IWeChatFocusService
import com.alvevex.viphd.storage.AppConstant

/**
 * WeChat returns here after a subscribe-message request; the answer goes to the WeChat focus
 * service and this invisible screen closes.
 */
class WXEntryActivity : Activity(), IWXAPIEventHandler {

    private lateinit var api: IWXAPI

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        api = WXAPIFactory.createWXAPI(this, AppConstant.WECHAT_APP_ID, false)
        handle(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        handle(intent)
    }

    /**
     * An intent that is not from WeChat gets no callback, so the screen closes at once.
     */
    private fun handle(intent: Intent) {
        if (!api.handleIntent(intent, this)) finish()
    }

    override fun onReq(req: BaseReq?) {
        finish()
    }

    override fun onResp(resp: BaseResp?) {
        if (resp is SubscribeMessage.Resp) {
            ARouter.getInstance().navigation(IWeChatFocusService::class.java).onResponse(resp)
        }
        finish()
    }
}
