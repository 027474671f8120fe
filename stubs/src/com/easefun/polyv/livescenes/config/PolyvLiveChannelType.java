// Stand-in for the Polyv live SDK's PolyvLiveChannelType (com.easefun.polyv.livescenes.config): channel types a login reports.
package com.easefun.polyv.livescenes.config;

public enum PolyvLiveChannelType {
    /** Slides plus video. */
    PPT,
    /** Video only. */
    ALONE,
    /** Interactive seminar. */
    SEMINAR
}
