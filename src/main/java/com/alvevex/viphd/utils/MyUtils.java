/*
 * Brings this app's task to the front by scanning the running tasks for one whose top activity is
 * in this package.
 */
package com.alvevex.viphd.utils;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

public class MyUtils {
    public static void backCurrentApp(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(100);
        for (ActivityManager.RunningTaskInfo info : tasks) {
            // Only the first matching task is moved, then the loop stops.
            if (info.topActivity.getPackageName().equals(context.getPackageName())) {
                am.moveTaskToFront(info.id, 0);
                break;
            }
        }
    }
}
