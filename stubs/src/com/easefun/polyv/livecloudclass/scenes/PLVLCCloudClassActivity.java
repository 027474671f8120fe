// Stand-in for the Polyv cloud-class scene (com.easefun.polyv.livecloudclass.scenes): the real room streams and renders on the device; this one only opens with the launch arguments and shows them.
package com.easefun.polyv.livecloudclass.scenes;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.TextView;

import com.easefun.polyv.livecommon.module.utils.result.PLVLaunchResult;
import com.plv.livescenes.config.PLVLiveChannelType;
import com.plv.livescenes.playback.video.PLVPlaybackListType;

/**
 * Extras: "isLive" (boolean), "channelId", "channelType" (PLVLiveChannelType), "viewerId",
 * "viewerName", "viewerAvatar"; playback adds "title", "vid" and "videoListType".
 */
public class PLVLCCloudClassActivity extends Activity {

    public static PLVLaunchResult launchLive(Activity activity, String channelId, PLVLiveChannelType channelType,
                                             String viewerId, String viewerName, String viewerAvatar) {
        if (TextUtils.isEmpty(channelId) || TextUtils.isEmpty(viewerId)) {
            return PLVLaunchResult.error("频道号或观众 id 为空，启动云课堂直播页失败");
        }
        activity.startActivity(intent(activity, true, channelId, channelType, viewerId, viewerName, viewerAvatar));
        return PLVLaunchResult.success();
    }

    public static PLVLaunchResult launchPlayback(Activity activity, String title, String channelId, PLVLiveChannelType channelType,
                                                 String vid, String viewerId, String viewerName, String viewerAvatar,
                                                 PLVPlaybackListType videoListType) {
        if (TextUtils.isEmpty(channelId) || TextUtils.isEmpty(vid) || TextUtils.isEmpty(viewerId)) {
            return PLVLaunchResult.error("频道号、回放 vid 或观众 id 为空，启动云课堂回放页失败");
        }
        Intent intent = intent(activity, false, channelId, channelType, viewerId, viewerName, viewerAvatar)
                .putExtra("title", title)
                .putExtra("vid", vid)
                .putExtra("videoListType", videoListType);
        activity.startActivity(intent);
        return PLVLaunchResult.success();
    }

    private static Intent intent(Activity activity, boolean isLive, String channelId, PLVLiveChannelType channelType,
                                 String viewerId, String viewerName, String viewerAvatar) {
        return new Intent(activity, PLVLCCloudClassActivity.class)
                .putExtra("isLive", isLive)
                .putExtra("channelId", channelId)
                .putExtra("channelType", channelType)
                .putExtra("viewerId", viewerId)
                .putExtra("viewerName", viewerName)
                .putExtra("viewerAvatar", viewerAvatar);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        TextView view = new TextView(this);
        view.setGravity(Gravity.CENTER);
        view.setBackgroundColor(Color.BLACK);
        view.setTextColor(Color.WHITE);
        view.setTextSize(18);
        view.setText(intent.getBooleanExtra("isLive", true)
                ? "云课堂直播\n频道 " + intent.getStringExtra("channelId")
                : "云课堂回放 " + intent.getStringExtra("title") + "\n频道 " + intent.getStringExtra("channelId"));
        setContentView(view);
    }
}
