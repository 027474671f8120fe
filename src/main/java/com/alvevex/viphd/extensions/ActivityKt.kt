/*
 * Reads the app's version name and its download channel from package manager data, and substitutes
 * a fallback when either value is absent.
 */
package com.alvevex.viphd.extensions

import android.app.Activity
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import com.alvevex.viphd.App

fun Activity.getAppVersionName(): String {
    val appVersionName: String? = application.packageManager.getPackageInfo(application.packageName, 0).versionName
    return appVersionName ?: ""
}
fun getChannel(): String {
    val applicationInfo: ApplicationInfo = App.instance.packageManager.getApplicationInfo(App.instance.packageName, PackageManager.GET_META_DATA)
    // Falls back to "normal" when the DOWNLOAD_CHANNEL meta-data entry is missing.
    return applicationInfo.metaData.getString("DOWNLOAD_CHANNEL") ?: "normal"
}
