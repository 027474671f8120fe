package com.easefun.polyvsdk.download.listener.callback;

/**
 * 停止下载时的回调
 */
public interface StopCallback {
    /**
     * 已停止下载。
     */
    void onStop();
}
