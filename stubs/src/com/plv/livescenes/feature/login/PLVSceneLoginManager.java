// Stand-in for the Polyv live SDK's PLVSceneLoginManager (com.plv.livescenes.feature.login): the real one checks the channel with the live service; this one decides offline by a fixed rule.
package com.plv.livescenes.feature.login;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.easefun.polyv.livescenes.config.PolyvLiveChannelType;

/**
 * A login fails when appId, appSecret or the channel id (or, for playback, the vid) is empty or
 * "null"; otherwise it succeeds. The channel type follows the channel id's ending: "ppt" gives
 * PPT, "seminar" SEMINAR, anything else ALONE. The answer comes later on the main looper.
 */
public class PLVSceneLoginManager implements IPLVSceneLoginManager {
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    @Override
    public void loginLiveNew(String appId, String appSecret, String userId, final String channelId,
                             final OnLoginListener<PLVLiveLoginResult> listener) {
        final String error = check(appId, appSecret, channelId);
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (error != null) {
                    listener.onLoginFailed(error, new IllegalArgumentException(error));
                } else {
                    listener.onLoginSuccess(new PLVLiveLoginResult(channelType(channelId)));
                }
            }
        });
    }

    @Override
    public void loginPlaybackNew(String appId, String appSecret, String userId, final String channelId, String vid,
                                 final OnLoginListener<PLVPlaybackLoginResult> listener) {
        String error = check(appId, appSecret, channelId);
        final String failure = error == null && isBlank(vid) ? "vid 为空" : error;
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (failure != null) {
                    listener.onLoginFailed(failure, new IllegalArgumentException(failure));
                } else {
                    listener.onLoginSuccess(new PLVPlaybackLoginResult(channelType(channelId)));
                }
            }
        });
    }

    private static String check(String appId, String appSecret, String channelId) {
        if (isBlank(appId) || isBlank(appSecret)) {
            return "appId 或 appSecret 为空";
        }
        return isBlank(channelId) ? "频道号为空" : null;
    }

    private static boolean isBlank(String s) {
        return TextUtils.isEmpty(s) || "null".equals(s);
    }

    private static PolyvLiveChannelType channelType(String channelId) {
        if (channelId.endsWith("ppt")) {
            return PolyvLiveChannelType.PPT;
        }
        return channelId.endsWith("seminar") ? PolyvLiveChannelType.SEMINAR : PolyvLiveChannelType.ALONE;
    }
}
