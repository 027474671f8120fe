// Stand-in for the Polyv VOD SDK listener IPolyvOnGestureRightDownListener (com.easefun.polyvsdk.video.listener).
package com.easefun.polyvsdk.video.listener;

/** A vertical drag downwards on the right half; called per move step, then once with end = true. */
public interface IPolyvOnGestureRightDownListener {
    void callback(boolean start, boolean end);
}
