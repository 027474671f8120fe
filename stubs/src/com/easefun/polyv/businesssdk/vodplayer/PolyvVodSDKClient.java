// Stand-in for the Polyv business SDK's PolyvVodSDKClient (com.easefun.polyv.businesssdk.vodplayer): device-side player SDK; this only keeps the viewer id.
package com.easefun.polyv.businesssdk.vodplayer;

public class PolyvVodSDKClient {
    private static final PolyvVodSDKClient INSTANCE = new PolyvVodSDKClient();

    private String mViewerId;

    public static PolyvVodSDKClient getInstance() {
        return INSTANCE;
    }

    public String getViewerId() {
        return mViewerId;
    }

    public void setViewerId(String viewerId) {
        mViewerId = viewerId;
    }
}
