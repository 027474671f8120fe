// Stand-in for the Polyv VOD SDK listener IPolyvOnGestureDoubleClickListener (com.easefun.polyvsdk.video.listener).
package com.easefun.polyvsdk.video.listener;

public interface IPolyvOnGestureDoubleClickListener {
    void callback();
}
