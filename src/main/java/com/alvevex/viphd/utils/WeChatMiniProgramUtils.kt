/*
 * Sends a WeChat subscribe-message request through the open SDK: it creates an IWXAPI, fills a
 * SubscribeMessage.Req from the given parameters, and sends it.
 */
package com.alvevex.viphd.utils

import android.content.Context
import com.tencent.mm.opensdk.modelbiz.SubscribeMessage
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.alvevex.viphd.data.bean.WeChatFocusParameters

object WeChatMiniProgramUtils {
    fun startToMiniProgram(context: Context, weChatFocusParameters: WeChatFocusParameters) {
        // The last argument, false, turns off the SDK's signature check.
        val iwxapi: IWXAPI = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", false)
        val req = SubscribeMessage.Req()
        // A null scene is sent as 0.
        req.scene = weChatFocusParameters.scene?:0
        req.templateID = weChatFocusParameters.template_id
        iwxapi.sendReq(req)
    }
}
