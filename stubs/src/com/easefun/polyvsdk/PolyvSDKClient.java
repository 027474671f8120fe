// Stand-in for the Polyv VOD SDK client (com.easefun.polyvsdk): device-side player SDK; this only keeps the settings the app hands it.
package com.easefun.polyvsdk;

import com.easefun.polyvsdk.po.PolyvViewerInfo;

public class PolyvSDKClient {
    private static final PolyvSDKClient INSTANCE = new PolyvSDKClient();

    private String mConfig;
    private String mViewerId;
    private PolyvViewerInfo mViewerInfo;

    public static PolyvSDKClient getInstance() {
        return INSTANCE;
    }

    /** The VOD account config string the backend hands out. */
    public void setConfig(String config) {
        mConfig = config;
    }

    public String getViewerId() {
        return mViewerId;
    }

    public void setViewerId(String viewerId) {
        mViewerId = viewerId;
    }

    public PolyvViewerInfo getViewerInfo() {
        return mViewerInfo;
    }

    public void setViewerInfo(PolyvViewerInfo viewerInfo) {
        mViewerInfo = viewerInfo;
    }
}
