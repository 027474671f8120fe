// Stand-in for the Polyv live SDK's PLVLiveLoginResult (com.plv.livescenes.feature.login).
package com.plv.livescenes.feature.login;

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
