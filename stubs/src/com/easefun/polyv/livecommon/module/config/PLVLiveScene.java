// Stand-in for the Polyv live SDK's PLVLiveScene (com.easefun.polyv.livecommon.module.config): which channel types each scene plays.
package com.easefun.polyv.livecommon.module.config;

import com.plv.livescenes.config.PLVLiveChannelType;

public final class PLVLiveScene {
    private PLVLiveScene() {
    }

    /** The cloud-class scene plays PPT and ALONE channels. */
    public static boolean isCloudClassSceneSupportType(PLVLiveChannelType type) {
        return type == PLVLiveChannelType.PPT || type == PLVLiveChannelType.ALONE;
    }

    /** The e-commerce scene plays ALONE channels only. */
    public static boolean isLiveEcommerceSceneSupportType(PLVLiveChannelType type) {
        return type == PLVLiveChannelType.ALONE;
    }
}
