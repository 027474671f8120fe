// Stand-in for the Polyv live SDK's PLVLiveChannelType (com.pelrinex.livescenes.config): channel types the scenes accept.
package com.pelrinex.livescenes.config;

public enum PLVLiveChannelType {
    PPT,
    ALONE,
    SEMINAR
}
