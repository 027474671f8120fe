// Stand-in for XUpdate's UpdateUtils (com.xuexiang.xupdate.utils).
package com.xuexiang.xupdate.utils;

import android.content.Context;
import android.content.pm.PackageManager;

import com.xuexiang.xupdate.entity.UpdateEntity;

public final class UpdateUtils {
    private static final String PREFS = "xupdate_prefs";
    private static final String KEY_IGNORE_VERSION = "xupdate_ignore_version";

    private UpdateUtils() {
    }

    /** Remembers one version the user chose to skip; "" forgets it. */
    public static void saveIgnoreVersion(Context context, String newVersion) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(KEY_IGNORE_VERSION, newVersion).apply();
    }

    public static boolean isIgnoreVersion(Context context, String newVersion) {
        return newVersion != null
                && newVersion.equals(context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY_IGNORE_VERSION, ""));
    }

    /**
     * Compares dot-separated versions part by part as numbers (non-digits dropped), e.g.
     * "1.10.0" &gt; "1.9": 1 when the first is newer, -1 when older, 0 when equal.
     */
    public static int compareVersionName(String versionName1, String versionName2) {
        String[] v1 = versionName1.split("\\.");
        String[] v2 = versionName2.split("\\.");
        for (int i = 0; i < Math.max(v1.length, v2.length); i++) {
            long diff = number(v1, i) - number(v2, i);
            if (diff != 0) {
                return diff > 0 ? 1 : -1;
            }
        }
        return 0;
    }

    private static long number(String[] parts, int index) {
        String digits = index < parts.length ? parts[index].replaceAll("\\D", "") : "";
        return digits.isEmpty() ? 0 : Long.parseLong(digits);
    }

    /** The app's own versionName, "" if the package is unknown. */
    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /** The text of an update prompt: its update content. */
    public static String getDisplayUpdateInfo(Context context, UpdateEntity updateEntity) {
        String content = updateEntity.getUpdateContent();
        return content == null ? "" : content;
    }
}
