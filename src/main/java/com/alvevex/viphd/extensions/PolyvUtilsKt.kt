/*
 * Opens a live room or a playback for a channel through the live SDK's scene login, then reports a
 * success flag to the caller. The extension entry points first make sure the SDK account config is
 * available. When appViewModel holds none, they fetch it, store it, register the account and only
 * then continue; otherwise they go straight on. Both flows read the user id, nickname and avatar
 * from the shared login model, log in to the channel, map the returned channel type, and pick the
 * cloud-class or e-commerce activity by live_mode. Inside the login callbacks, each branch calls
 * result exactly once.
 */
package com.alvevex.viphd.extensions

import android.app.Activity
import com.easefun.polyv.livecloudclass.scenes.PLVLCCloudClassActivity
import com.easefun.polyv.livecommon.module.config.PLVLiveChannelConfigFiller
import com.easefun.polyv.livecommon.module.config.PLVLiveScene
import com.easefun.polyv.livecommon.module.utils.result.PLVLaunchResult
import com.easefun.polyv.liveecommerce.scenes.PLVECLiveEcommerceActivity
import com.easefun.polyv.livescenes.config.PolyvLiveChannelType
import com.plv.livescenes.config.PLVLiveChannelType
import com.plv.livescenes.feature.login.IPLVSceneLoginManager
import com.plv.livescenes.feature.login.PLVLiveLoginResult
import com.plv.livescenes.feature.login.PLVPlaybackLoginResult
import com.plv.livescenes.feature.login.PLVSceneLoginManager
import com.plv.livescenes.playback.video.PLVPlaybackListType
import com.alvevex.viphd.R
import com.alvevex.viphd.appViewModel
import com.alvevex.viphd.data.bean.LivingInfo
import com.alvevex.viphd.data.bean.PlaybackInfo
import com.alvevex.viphd.data.bean.PlvVideoDetail
import com.alvevex.viphd.data.bean.PolyvLivingConfig

/**
 * The receiver is the room to open; result gets true only when an activity launch succeeded.
 */
fun LivingInfo.startLivingRoom(activity: Activity, result: (success: Boolean) -> Unit) {
    if (appViewModel.polyvConfigInfo.value == null) {
        appViewModel.loadPolyvLivingConfig {
            // The config is stored and the account registered before startIntoLivingRoom, because
            // the login reads appId, appSecret and cacheUserId from polyvConfigInfo.
            appViewModel.polyvConfigInfo.value = it
            initPolyvLiveSdkInternal(it)
            startIntoLivingRoom(activity, this, result)
        }
    } else {
        startIntoLivingRoom(activity, this, result)
    }
}

fun startIntoLivingRoom(
    activity: Activity,
    liveInfoBean: LivingInfo,
    result: (success: Boolean) -> Unit
) {

    val channelId = liveInfoBean.channel.toString()

    // Calling toString on a null chain gives the text "null", so with no logged-in user these
    // values become "null" rather than empty.
    val userId: String = (appViewModel.loginModel.value)?.userInfo?.id.toString()


    val viewerName: String = (appViewModel.loginModel.value)?.userInfo?.nickname.toString()

    val avatarPic: String = (appViewModel.loginModel.value)?.userInfo?.face.toString()

    PLVLiveChannelConfigFiller.setIsLive(true)
    //填充观看直播的观众用户信息
    PLVLiveChannelConfigFiller.setupUser(userId, viewerName)
    PLVLiveChannelConfigFiller.setupChannelId(channelId)
    //登录频道，判断该频道号是否存在，获得type：直播间类型，设置登录是否成功
    PLVSceneLoginManager().loginLiveNew(appViewModel.polyvConfigInfo.value?.appId, appViewModel.polyvConfigInfo.value?.appSecret, appViewModel.polyvConfigInfo.value?.cacheUserId, channelId, object : IPLVSceneLoginManager.OnLoginListener<PLVLiveLoginResult?> {
        override fun onLoginSuccess(polyvLiveLoginResult: PLVLiveLoginResult?) {
            // PPT and ALONE map straight to the newer enum; any other value, including a null
            // login result, falls back to SEMINAR.
            val type: PLVLiveChannelType = when (polyvLiveLoginResult?.channelType) {
                PolyvLiveChannelType.PPT -> PLVLiveChannelType.PPT
                PolyvLiveChannelType.ALONE -> PLVLiveChannelType.ALONE
                else -> PLVLiveChannelType.SEMINAR
            }
            // Mode 1 opens the cloud-class activity and mode 2 the e-commerce activity, each only
            // if the scene supports the mapped type. For example, mode 2 with an unsupported type
            // reports false and shows a toast.
            when (liveInfoBean.live_mode) {
                1 -> {
                    if (PLVLiveScene.isCloudClassSceneSupportType(type)) {
                        //启动云课堂
                        val plvLaunchResult = PLVLCCloudClassActivity.launchLive(activity, channelId, type, userId, viewerName, avatarPic)
                        // On launch failure the caller is told first, then the SDK's error message
                        // is shown.
                        if (!plvLaunchResult.isSuccess) {
                            result(false)
                            showToast(plvLaunchResult.errorMessage)
                        } else result(true)

                    } else {
                        result(false)
                        showToast(R.string.plv_scene_login_toast_cloudclass_no_support_type)
                    }
                }
                2 -> {
                    if (PLVLiveScene.isLiveEcommerceSceneSupportType(type)) {//直播电商
                        val plvLaunchResult: PLVLaunchResult = PLVECLiveEcommerceActivity.launchLive(activity, channelId, userId, viewerName, avatarPic)
                        if (!plvLaunchResult.isSuccess) {
                            result(false)
                            showToast(plvLaunchResult.errorMessage)
                        } else {
                            result(true)
                        }

                    } else {
                        result(false)
                        showToast(R.string.plv_scene_login_toast_liveecommerce_no_support_type)
                    }
                }
                // Other modes report false without launching anything.
                else -> result(false)
            }

        }

        // Login errors report false without a toast; the message and throwable are not used.
        override fun onLoginFailed(s: String?, throwable: Throwable?) {
            result(false)
        }
    }
    )
}


/**
 * Uses the same config bootstrap as startLivingRoom and passes title through to the playback
 * launch.
 */
fun PlaybackInfo.startLivingPlayback(activity: Activity, title: String = "", result: (success: Boolean) -> Unit) {
    if (appViewModel.polyvConfigInfo.value == null) {
        appViewModel.loadPolyvLivingConfig {
            appViewModel.polyvConfigInfo.value = it
            initPolyvLiveSdkInternal(it)
            startPlayback(activity, title, this, result)
        }
    } else {
        startPlayback(activity, title, this, result)
    }
}


fun startPlayback(activity: Activity, title: String = "", playbackInfo: PlaybackInfo?, result: (success: Boolean) -> Unit) {
    // A null playbackInfo reports false here, and the null check below then skips the login, so
    // result is still called only once.
    playbackInfo ?: result(false)
    // When playbackInfo is null these become the text "null", but they are only used inside the
    // non-null branch.
    val channelId = playbackInfo?.plv_channel.toString()
    val videoId = playbackInfo?.video_id.toString()
    val userId: String = (appViewModel.loginModel.value)?.userInfo?.id.toString()
    val viewerName: String = (appViewModel.loginModel.value)?.userInfo?.nickname.toString()
    val avatarPic: String = (appViewModel.loginModel.value)?.userInfo?.face.toString()
    if (playbackInfo != null) {
        //登录频道，判断该频道号是否存在，获得type：直播间类型，设置登录是否成功
        PLVSceneLoginManager().loginPlaybackNew(appViewModel.polyvConfigInfo.value?.appId, appViewModel.polyvConfigInfo.value?.appSecret, appViewModel.polyvConfigInfo.value?.cacheUserId, channelId, playbackInfo.video_id, object : IPLVSceneLoginManager.OnLoginListener<PLVPlaybackLoginResult?> {
            override fun onLoginSuccess(loginResult: PLVPlaybackLoginResult?) {
                val type: PLVLiveChannelType = when (loginResult?.channelType) {
                    PolyvLiveChannelType.PPT -> PLVLiveChannelType.PPT
                    PolyvLiveChannelType.ALONE -> PLVLiveChannelType.ALONE
                    else -> PLVLiveChannelType.SEMINAR
                }
                // Mode 1, or mode 2 whose video is wider than tall, uses cloud-class playback. For
                // example, a mode 2 video of 1280x720 goes here, while 720x1280 falls to the
                // e-commerce branch.
                if (playbackInfo.live_mode == 1 || playbackInfo.needAdjustSize()) {//云课堂直播回放
                    if (PLVLiveScene.isCloudClassSceneSupportType(type)) {//根据加载的回放信息启动回放Activity
                        val plvLaunchResult = PLVLCCloudClassActivity.launchPlayback(activity, title, channelId, type, videoId, userId, viewerName, avatarPic, PLVPlaybackListType.PLAYBACK)
                        if (!plvLaunchResult.isSuccess) {
                            result(false)
                            showToast(plvLaunchResult.errorMessage)
                        } else result(true)
                    } else {
                        result(false)
                        showToast(R.string.plv_scene_login_toast_cloudclass_no_support_type)
                    }

                } else if (playbackInfo.live_mode == 2) {//直播电商回放
                    if (PLVLiveScene.isLiveEcommerceSceneSupportType(type)) {
                        val plvLaunchResult = PLVECLiveEcommerceActivity.launchPlayback(activity, channelId, videoId, userId, viewerName, avatarPic, PLVPlaybackListType.PLAYBACK)
                        if (!plvLaunchResult.isSuccess) {
                            result(false)
                            showToast(plvLaunchResult.errorMessage)
                        } else {
                            result(true)
                        }
                    } else {
                        result(false)
                        showToast(R.string.plv_scene_login_toast_liveecommerce_no_support_type)
                    }
                } else {
                    // Modes other than 1 and 2 report false without launching anything.
                    result(false)
                }

            }

            override fun onLoginFailed(s: String?, throwable: Throwable?) {
                result(false)
            }
        }
        )
    }
}

//直播电商回放且视频宽大于高时，改用云课堂回放
private fun PlaybackInfo.needAdjustSize(): Boolean {
    // Only mode 2 can ask for the switch; a missing extra_data or video detail returns false.
    if (this.live_mode == 2) {
        val plvVideoDetail: PlvVideoDetail = extra_data?.plv_video_detail
                ?: return false
        try {
            val width = plvVideoDetail.playerwidth
            val height = plvVideoDetail.playerheight
            // Both sizes must be present and the width strictly larger, so 720x720 returns false.
            return width != null && height != null && width > height
        } catch (e: Exception) {
            // Any exception while reading the sizes is printed, and the method then falls through
            // to false.
            e.printStackTrace()
        }
    }
    return false
}

/**
 * Registers the account credentials in the SDK's channel config. The entry points call this right
 * after storing a freshly loaded config and before any login.
 */
fun initPolyvLiveSdkInternal(config: PolyvLivingConfig) {
    PLVLiveChannelConfigFiller.setupAccount(config.cacheUserId, config.appId, config.appSecret)
}
