/*
 * Holds app-wide observable state: the login session, common info, live-streaming config, app
 * config and refresh flags. It also wraps the config and course network calls that feed this state
 * or report back through callbacks. Every call goes through request with a success lambda and an
 * error lambda, and most errors are dropped silently. setUserInfo is the one path that changes the
 * session: it updates loginModel, copies viewer details into both Polyv SDK clients, then persists
 * through AlveVexConfig.
 */
package com.alvevex.viphd.event

import android.text.TextUtils

import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.GsonUtils
import com.easefun.polyv.businesssdk.vodplayer.PolyvVodSDKClient
import com.easefun.polyvsdk.PolyvSDKClient
import com.easefun.polyvsdk.po.PolyvViewerInfo
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.alvevex.viphd.appViewModel
import com.alvevex.viphd.base.arch.ext.request
import com.alvevex.viphd.base.arch.viewmodel.BaseViewModel
import com.alvevex.viphd.base.utils.security.CodeSecurity
import com.alvevex.viphd.data.bean.AppConfigInfo
import com.alvevex.viphd.data.bean.PolyvLivingConfig
import com.alvevex.viphd.data.bean.UpdateInfo
import com.alvevex.viphd.data.bean.UserInfo
import com.alvevex.viphd.data.bean.course.PolyvVideoEntity
import com.alvevex.viphd.data.model.CommonInfo
import com.alvevex.viphd.data.model.LoginModel
import com.alvevex.viphd.data.request.WechatGroupMessageBody
import com.alvevex.viphd.data.request.WechatMessageBody
import com.alvevex.viphd.service.api.configService
import com.alvevex.viphd.service.api.courseService
import com.alvevex.viphd.storage.AlveVexConfig
import com.alvevex.viphd.storage.AppConstant

class AppViewModel : BaseViewModel() {
    //全局共享的用户登录信息
    var loginModel: UnPeekLiveData<LoginModel?> =
        UnPeekLiveData.Builder<LoginModel?>().setAllowNullValue(true).create()
    var commonModel: UnPeekLiveData<CommonInfo?> =
        UnPeekLiveData.Builder<CommonInfo?>().setAllowNullValue(true).create()
    var polyvConfigInfo: UnPeekLiveData<PolyvLivingConfig?> =
        UnPeekLiveData.Builder<PolyvLivingConfig?>().setAllowNullValue(true).create()
    var configInfo: UnPeekLiveData<AppConfigInfo?> =
        UnPeekLiveData.Builder<AppConfigInfo?>().setAllowNullValue(true).create()
    /**
     * Set to true after each saveProgress upload, whether it succeeds or fails.
     */
    val refresh: UnPeekLiveData<Boolean> =
        UnPeekLiveData.Builder<Boolean>().setAllowNullValue(true).create()
    val hidePopWindow: UnPeekLiveData<Boolean> =
        UnPeekLiveData.Builder<Boolean>().setAllowNullValue(true).create()
    /**
     * Plain MutableLiveData, unlike the UnPeekLiveData fields, so a newly attached observer
     * receives the last value.
     */
    val refreshWatchHistory = MutableLiveData<Boolean>()

    var hasLoginPageOrDialog = false

    init {
        // Starts logged out, while commonModel starts as an empty CommonInfo so readers see a
        // non-null value.
        loginModel.value = null
        commonModel.value = CommonInfo()
    }

    /**
     * A session with a token but a null userInfo counts as logged out, as does an empty token.
     */
    fun isLogin() = loginModel.value != null &&
            !TextUtils.isEmpty(loginModel.value?.token) &&
            loginModel.value?.userInfo != null

    /**
     * With no session the id is null, and toString() yields the string "null" rather than an empty
     * one.
     */
    val userId get() =
        loginModel.value?.userInfo?.id.toString()

    /**
     * A non-empty token replaces the session. userInfo alone updates only the Polyv viewer and
     * keeps the session. Both null clears it. setUserInfo("", null) changes nothing, because the
     * token is not null.
     */
    fun setUserInfo(token: String? = null, userInfo: UserInfo? = null) {
        if (!TextUtils.isEmpty(token)) {
            appViewModel.loginModel.value = LoginModel(userInfo, token)
        }
        if (userInfo != null) {
            PolyvVodSDKClient.getInstance().viewerId = userInfo.id?.toString()
            PolyvSDKClient.getInstance().viewerId = userInfo.id?.toString()
            val viewerInfo = PolyvViewerInfo()
            viewerInfo.viewerId = userInfo.id?.toString()
            viewerInfo.viewerName = userInfo.nickname
            PolyvSDKClient.getInstance().viewerInfo = viewerInfo
        }

        if (token == null && userInfo == null) {
            appViewModel.loginModel.value = null
        }
        // Runs after every branch, so a logout is persisted too.
        AlveVexConfig.setUserInfoToLocal()
    }

    fun loadPolyvConfig(initPolyv: (String) -> Unit) {
        request({
            configService.getPolyvVideoConfig()
        }, {
            // The callback runs only for a non-null config; failures are ignored.
            if (it != null) {
                initPolyv(it)
            }
        }, {

        }, false)
    }

    fun loadPolyvLivingConfig(initPolyv: (PolyvLivingConfig) -> Unit) {

        request({
            configService.loadPolyvLivingConfig()
        }, {
            // 解密后的配置以逗号分隔，不足三段时全部置空
            val decodeInfo = CodeSecurity.aesDecodeInfo(it.toString()).replace("\u0000", "")
            // Trailing NUL characters are removed after decryption and before the split. For
            // example, "a,b" yields three nulls, and "a,b,c,d" uses only the first three parts.
            val parts = decodeInfo.split(",").run {
                if (this.size < 3) arrayOfNulls<String>(3)
                else toTypedArray()
            }
            initPolyv(PolyvLivingConfig(parts[0], parts[1], parts[2]))
        }, {

        }, false)
    }

    /**
     * Fire-and-forget: neither the result nor the error is used.
     */
    fun sendWeChatFocus(wechatMessageBody: WechatMessageBody) {
        request({
            configService.postWechatScene(wechatMessageBody)
        }, {
        }, {
        }, false)
    }

    fun sendWeChatGroupFocus(wechatMessageBody: WechatGroupMessageBody, noticeSuccess: () -> Unit) {
        request({
            configService.postWechatQrCodeScene(wechatMessageBody)
        }, {
            // Called only on success; on failure the caller hears nothing.
            noticeSuccess()
        }, {

        }, false)
    }

    //用户是否同意隐私
    fun setUserPrivacy(agree: Boolean) {
        // Creates the config on demand, so the flag is stored even before any config has loaded.
        if (configInfo.value == null) {
            configInfo.value = AppConfigInfo()
        }
        configInfo.value?.userPrivacy = agree
        // Saves the whole config object as JSON, not just the privacy flag.
        AlveVexConfig.save(AppConstant.USER_PRIVACY, GsonUtils.getGson().toJson(configInfo.value))
    }

    //用户是否同意隐私
    fun getUserPrivacy(): Boolean {
        // False when no config exists yet.
        return configInfo.value?.userPrivacy == true
    }

    fun saveProgress(
        videoProgress: PolyvVideoEntity,
        courseId: String,
        subjectId: String,
        courseSectionId: String
    ) {
        request({
            courseService.uploadVideoTime(
                courseId, subjectId, courseSectionId, videoProgress
            )
        }, {
            refresh.value = true
        }, {
            refresh.value = true
        }, false)
    }

    /**
     * On failure the callback receives null, which callers cannot tell apart from a null response.
     */
    fun getVersionInfo(version: String, channel: String, appVersionCallback: (UpdateInfo?) -> Unit) {
        request({
            configService.getVersionInfo(version, channel)
        }, {
            appVersionCallback(it)
        }, {
            appVersionCallback(null)
        }, true)
    }

    fun setBackgroundPlayer(backgroundPlayer: Boolean) {
        if (appViewModel.configInfo.value == null) {
            appViewModel.configInfo.value = AppConfigInfo()
        }
        appViewModel.configInfo.value?.isBackgroundPlay = backgroundPlayer
        // Writes under the same USER_PRIVACY key as setUserPrivacy, so both flags share one stored
        // JSON object.
        AlveVexConfig.save(AppConstant.USER_PRIVACY, GsonUtils.getGson().toJson(configInfo.value))
    }
}
