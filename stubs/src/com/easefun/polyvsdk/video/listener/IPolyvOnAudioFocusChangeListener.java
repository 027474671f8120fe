// Stand-in for the Polyv VOD SDK listener IPolyvOnAudioFocusChangeListener (com.easefun.polyvsdk.video.listener).
package com.easefun.polyvsdk.video.listener;

import com.easefun.polyvsdk.video.IPolyvVideoView;

/** Forwards AudioManager focus changes (AUDIOFOCUS_* values) for the focus the player requested on start. */
public interface IPolyvOnAudioFocusChangeListener {
    void onAudioFocusChange(IPolyvVideoView videoView, int focusChange);
}
