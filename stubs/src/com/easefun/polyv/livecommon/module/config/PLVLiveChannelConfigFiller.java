// Stand-in for the Polyv live SDK's PLVLiveChannelConfigFiller (com.easefun.polyv.livecommon.module.config): holds the channel settings the scenes would read.
package com.easefun.polyv.livecommon.module.config;

public final class PLVLiveChannelConfigFiller {
    /**
     * The values are only stored: no member of this stub reads them back, while the SDK's filler
     * passes them into the channel settings its scenes read.
     */
    private static boolean sIsLive;
    private static String sViewerId;
    private static String sViewerName;
    private static String sChannelId;
    private static String sUserId;
    private static String sAppId;
    private static String sAppSecret;

    private PLVLiveChannelConfigFiller() {
    }

    public static void setIsLive(boolean isLive) {
        sIsLive = isLive;
    }

    public static void setupUser(String viewerId, String viewerName) {
        sViewerId = viewerId;
        sViewerName = viewerName;
    }

    public static void setupChannelId(String channelId) {
        sChannelId = channelId;
    }

    public static void setupAccount(String userId, String appId, String appSecret) {
        sUserId = userId;
        sAppId = appId;
        sAppSecret = appSecret;
    }
}
