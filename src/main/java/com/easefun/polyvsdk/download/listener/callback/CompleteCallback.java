package com.easefun.polyvsdk.download.listener.callback;

/**
 * 下载结束时的回调，包含是否成功。
 */
public interface CompleteCallback {
    /**
     * 下载失败。
     */
    void onError();

    /**
     * 下载成功。
     */
    void onSuccess();
}
