// Stand-in for the Polyv VOD SDK's PolyvViewerInfo (com.easefun.polyvsdk.po): who is watching.
package com.easefun.polyvsdk.po;

public class PolyvViewerInfo {
    private String mViewerId;
    private String mViewerName;

    public String getViewerId() {
        return mViewerId;
    }

    public void setViewerId(String viewerId) {
        mViewerId = viewerId;
    }

    public String getViewerName() {
        return mViewerName;
    }

    public void setViewerName(String viewerName) {
        mViewerName = viewerName;
    }
}
