// Stand-in for the Polyv live SDK's PLVPlaybackListType (com.plv.livescenes.playback.video): which list a playback vid comes from.
package com.plv.livescenes.playback.video;

public enum PLVPlaybackListType {
    /** A recording of a past live session. */
    PLAYBACK
}
