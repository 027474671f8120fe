// Stand-in for the Polyv VOD SDK listener IPolyvOnPreparedListener2 (com.easefun.polyvsdk.video.listener).
package com.easefun.polyvsdk.video.listener;

/** The video of setVid is loaded; its duration is known from now on. */
public interface IPolyvOnPreparedListener2 {
    void onPrepared();
}
