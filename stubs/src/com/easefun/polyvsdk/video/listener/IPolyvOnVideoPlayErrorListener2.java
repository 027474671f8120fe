// Stand-in for the Polyv VOD SDK listener IPolyvOnVideoPlayErrorListener2 (com.easefun.polyvsdk.video.listener).
package com.easefun.polyvsdk.video.listener;

public interface IPolyvOnVideoPlayErrorListener2 {
    /** Returns true when the app handled the error. */
    boolean onVideoPlayError(int playErrorReason);
}
