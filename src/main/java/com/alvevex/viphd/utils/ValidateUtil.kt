package com.alvevex.viphd.utils

import android.content.Context
import android.content.pm.PackageManager
import com.blankj.utilcode.util.EncryptUtils

object ValidateUtil {

    fun isWeixinInstalled(context: Context): Boolean = isInstalled(context, "com.tencent.mm")

    /**
     * QQ or TIM, which both handle QQ group links.
     */
    fun isQQClientAvailable(context: Context): Boolean =
        isInstalled(context, "com.tencent.mobileqq") || isInstalled(context, "com.tencent.tim")

    /**
     * Lower-case hex MD5 of the UTF-8 text, the form passwords are sent in.
     */
    fun Md5(text: String): String = EncryptUtils.encryptMD5ToString(text).lowercase()

    private fun isInstalled(context: Context, packageName: String): Boolean = try {
        context.packageManager.getPackageInfo(packageName, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
}
