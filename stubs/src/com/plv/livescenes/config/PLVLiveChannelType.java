// Stand-in for the Polyv live SDK's PLVLiveChannelType (com.plv.livescenes.config): channel types the scenes accept.
package com.plv.livescenes.config;

public enum PLVLiveChannelType {
    PPT,
    ALONE,
    SEMINAR
}
