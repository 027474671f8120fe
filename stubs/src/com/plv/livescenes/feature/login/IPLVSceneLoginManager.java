// Stand-in for the Polyv live SDK's IPLVSceneLoginManager (com.plv.livescenes.feature.login).
package com.plv.livescenes.feature.login;

public interface IPLVSceneLoginManager {
    void loginLiveNew(String appId, String appSecret, String userId, String channelId, OnLoginListener<PLVLiveLoginResult> listener);

    void loginPlaybackNew(String appId, String appSecret, String userId, String channelId, String vid,
                          OnLoginListener<PLVPlaybackLoginResult> listener);

    /** Called once on the main thread. */
    interface OnLoginListener<T> {
        void onLoginSuccess(T t);

        void onLoginFailed(String msg, Throwable throwable);
    }
}
