// Stand-in for the Polyv VOD SDK listener IPolyvOnGestureClickListener (com.easefun.polyvsdk.video.listener).
package com.easefun.polyvsdk.video.listener;

/** A single tap on the video; both flags are true. */
public interface IPolyvOnGestureClickListener {
    void callback(boolean start, boolean end);
}
