// Stand-in for the Polyv VOD SDK listener IPolyvOnGestureRightUpListener (com.easefun.polyvsdk.video.listener).
package com.easefun.polyvsdk.video.listener;

/** A vertical drag upwards on the right half; called per move step, then once with end = true. */
public interface IPolyvOnGestureRightUpListener {
    void callback(boolean start, boolean end);
}
