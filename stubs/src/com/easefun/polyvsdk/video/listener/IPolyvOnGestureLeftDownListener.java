// Stand-in for the Polyv VOD SDK listener IPolyvOnGestureLeftDownListener (com.easefun.polyvsdk.video.listener).
package com.easefun.polyvsdk.video.listener;

/** A vertical drag downwards on the left half; called per move step, then once with end = true. */
public interface IPolyvOnGestureLeftDownListener {
    void callback(boolean start, boolean end);
}
