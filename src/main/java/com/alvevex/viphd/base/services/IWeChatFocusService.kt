package com.alvevex.viphd.base.services

import com.alibaba.android.arouter.facade.template.IProvider
import com.tencent.mm.opensdk.modelbiz.SubscribeMessage

/**
 * Receives WeChat's answer to a subscribe-message request.
 */
interface IWeChatFocusService : IProvider {
    fun onResponse(response: SubscribeMessage.Resp?)
}
