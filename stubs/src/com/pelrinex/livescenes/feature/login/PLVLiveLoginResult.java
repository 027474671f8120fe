// Stand-in for the Polyv live SDK's PLVLiveLoginResult (com.pelrinex.livescenes.feature.login).
package com.pelrinex.livescenes.feature.login;

import com.easefun.polyv.livescenes.config.PolyvLiveChannelType;

public class PLVLiveLoginResult {
    private final PolyvLiveChannelType mChannelType;

    PLVLiveLoginResult(PolyvLiveChannelType channelType) {
        mChannelType = channelType;
    }

    public PolyvLiveChannelType getChannelType() {
        return mChannelType;
    }
}
