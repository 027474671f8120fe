// Stand-in for the Polyv live SDK's PLVPlaybackLoginResult (com.plv.livescenes.feature.login).
package com.plv.livescenes.feature.login;

import com.easefun.polyv.livescenes.config.PolyvLiveChannelType;

public class PLVPlaybackLoginResult {
    private final PolyvLiveChannelType mChannelType;

    PLVPlaybackLoginResult(PolyvLiveChannelType channelType) {
        mChannelType = channelType;
    }

    public PolyvLiveChannelType getChannelType() {
        return mChannelType;
    }
}
