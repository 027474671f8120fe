/*
 * Handles the result of a WeChat subscribe-message request and reports it to the backend according
 * to the request's scene. Scene 1000 sends a plain focus body. Scene 1001 sends a group body with
 * the stored social source and, in its completion callback, shows a contact popup. init must
 * supply a context first, because returning to the app and showing that popup both depend on
 * mContext. The closing toast is shown on every call, even for a null response or an unmatched
 * scene.
 */
package com.alvevex.viphd.service

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Context
import com.blankj.utilcode.util.ActivityUtils
import com.lxj.xpopup.XPopup
import com.tencent.mm.opensdk.modelbiz.SubscribeMessage
import com.alvevex.viphd.base.services.IWeChatFocusService
import com.alvevex.viphd.data.request.WechatGroupMessageBody
import com.alvevex.viphd.data.request.WechatMessageBody
import com.alvevex.viphd.extensions.showToast
import com.alvevex.viphd.getAppViewModel
import com.alvevex.viphd.storage.TempStorage
import com.alvevex.viphd.ui.course.widget.WeChatContactPopWindow
import com.alvevex.viphd.utils.MyUtils

@Route(path = "/wechat/focus")
class WeChatFocusService : IWeChatFocusService {
    private var mContext: Context? = null

    companion object {
        /**
         * Scene values that onResponse compares against response.scene to choose which body to
         * send.
         */
        const val REQ_CODE_FOCUS = 1000
        const val REQ_CODE_GROUP = 1001
    }

    override fun onResponse(response: SubscribeMessage.Resp?) {
        // Set to true only when a response arrived; a null response sets it to false.
        getAppViewModel().hidePopWindow.value = response != null
        MyUtils.backCurrentApp(mContext)
        when {
            response != null && response.scene == REQ_CODE_FOCUS -> {
                val body = WechatMessageBody()
                body.openid = response.openId
                body.template_id = response.templateID
                body.scene = response.scene
                body.platform = "app"
                getAppViewModel().sendWeChatFocus(body)
            }
            response != null && response.scene == REQ_CODE_GROUP -> {
                val body = WechatGroupMessageBody()
                body.openid = response.openId
                body.template_id = response.templateID
                body.scene = response.scene
                body.platform = "app"
                // url is left unset when no social data is stored.
                TempStorage.social?.let {
                    body.url = it.social_source
                }
                getAppViewModel().sendWeChatGroupFocus(body) {
                    mContext?.run {
                        // The builder uses the saved context, while the popup itself is attached
                        // to whatever activity is currently on top.
                        XPopup.Builder(this)
                            .asCustom(
                                WeChatContactPopWindow(
                                    ActivityUtils.getTopActivity()
                                )
                            ).show()
                    }
                }
            }
        }
        "请在微信服务通知中完成订阅哦".showToast()
    }

    override fun init(context: Context?) {
        // A null context keeps the previously stored value instead of clearing it.
        context?.let {
            mContext = it
        }
    }
}
