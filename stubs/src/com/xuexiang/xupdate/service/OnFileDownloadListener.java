// Stand-in for XUpdate's OnFileDownloadListener (com.xuexiang.xupdate.service).
package com.xuexiang.xupdate.service;

import java.io.File;

public interface OnFileDownloadListener {
    void onStart();

    /** progress runs 0..1. */
    void onProgress(float progress, long total);

    /** Returning true hands the file to the package installer. */
    boolean onCompleted(File file);

    void onError(Throwable throwable);
}
