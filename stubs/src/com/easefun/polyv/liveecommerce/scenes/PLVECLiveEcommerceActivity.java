// Stand-in for the Polyv live e-commerce scene (com.easefun.polyv.liveecommerce.scenes): the real room streams and renders on the device; this one only opens with the launch arguments and shows them.
package com.easefun.polyv.liveecommerce.scenes;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.TextView;

import com.easefun.polyv.livecommon.module.utils.result.PLVLaunchResult;
import com.plv.livescenes.playback.video.PLVPlaybackListType;

/**
 * Extras: "isLive" (boolean), "channelId", "viewerId", "viewerName", "viewerAvatar"; playback adds
 * "vid" and "videoListType".
 */
public class PLVECLiveEcommerceActivity extends Activity {

    public static PLVLaunchResult launchLive(Activity activity, String channelId, String viewerId, String viewerName,
                                             String viewerAvatar) {
        if (TextUtils.isEmpty(channelId) || TextUtils.isEmpty(viewerId)) {
            return PLVLaunchResult.error("频道号或观众 id 为空，启动直播带货页失败");
        }
        activity.startActivity(intent(activity, true, channelId, viewerId, viewerName, viewerAvatar));
        return PLVLaunchResult.success();
    }

    public static PLVLaunchResult launchPlayback(Activity activity, String channelId, String vid, String viewerId,
                                                 String viewerName, String viewerAvatar, PLVPlaybackListType videoListType) {
        if (TextUtils.isEmpty(channelId) || TextUtils.isEmpty(vid) || TextUtils.isEmpty(viewerId)) {
            return PLVLaunchResult.error("频道号、回放 vid 或观众 id 为空，启动直播带货回放页失败");
        }
        activity.startActivity(intent(activity, false, channelId, viewerId, viewerName, viewerAvatar)
                .putExtra("vid", vid)
                .putExtra("videoListType", videoListType));
        return PLVLaunchResult.success();
    }

    private static Intent intent(Activity activity, boolean isLive, String channelId, String viewerId, String viewerName,
                                 String viewerAvatar) {
        return new Intent(activity, PLVECLiveEcommerceActivity.class)
                .putExtra("isLive", isLive)
                .putExtra("channelId", channelId)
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
        view.setText((intent.getBooleanExtra("isLive", true) ? "直播带货" : "直播带货回放")
                + "\n频道 " + intent.getStringExtra("channelId"));
        setContentView(view);
    }
}
