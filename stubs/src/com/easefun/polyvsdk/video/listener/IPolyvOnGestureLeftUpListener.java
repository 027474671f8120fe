// Stand-in for the Polyv VOD SDK listener IPolyvOnGestureLeftUpListener (com.easefun.polyvsdk.video.listener).
package com.easefun.polyvsdk.video.listener;

/** A vertical drag upwards on the left half; called per move step, then once with end = true. */
public interface IPolyvOnGestureLeftUpListener {
    void callback(boolean start, boolean end);
}
