// Stand-in for the Polyv VOD SDK listener IPolyvOnGestureSwipeRightListener (com.easefun.polyvsdk.video.listener).
package com.easefun.polyvsdk.video.listener;

/** A horizontal drag to the right: called per move step (times = 1), then once with end = true (times = 0). */
public abstract class IPolyvOnGestureSwipeRightListener {
    public void callback(boolean start, int times, boolean end) {
    }
}
