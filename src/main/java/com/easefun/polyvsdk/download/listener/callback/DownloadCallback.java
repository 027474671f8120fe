package com.easefun.polyvsdk.download.listener.callback;

import com.easefun.polyvsdk.PolyvDownloaderErrorReason;

import java.util.ArrayList;

/**
 * 下载中进度变更、下载成功或下载失败时的回调
 */
public interface DownloadCallback {
    /**
     * 进度变更
     *
     * @param progress 当前进度
     */
    void onProgress(int progress);

    /**
     * 下载完成
     */
    void onDownloadSuccess();

    /**
     * 下载中的进度信息变更
     *
     * @param speed    下载速度
     * @param position 当前位置
     */
    void onProgress(long speed, long position);

    /**
     * 下载失败
     *
     * @param vid          下载失败的文件
     * @param reason       失败的原因
     * @param localCCList  本地已有的列表
     * @param localDFList  本地已有的文件列表
     */
    void onError(String vid, PolyvDownloaderErrorReason reason, ArrayList<String> localCCList, ArrayList<String> localDFList);
}
