// Stand-in for the Polyv VOD SDK listener IPolyvOnPlayPauseListener (com.easefun.polyvsdk.video.listener).
package com.easefun.polyvsdk.video.listener;

public interface IPolyvOnPlayPauseListener {
    void onPause();

    void onPlay();

    /** The position reached the end of the video. */
    void onCompletion();
}
