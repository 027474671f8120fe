package com.easefun.polyvsdk.download.listener.callback;

/**
 * 开始下载时的回调
 */
public interface StartCallback {
    /**
     * 已开始下载。
     */
    void onStart();
}
