package com.alvevex.viphd.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.alibaba.android.arouter.launcher.ARouter
import com.alvevex.viphd.base.utils.ActivityUrlUtils
import com.alvevex.viphd.ui.webview.WebViewActivity

object SocialJoinUtils {

    fun copyToClipboard(context: Context, text: String) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText(null, text))
    }

    /**
     * Opens QQ's join-group page for the group's Android key.
     */
    fun joinQQGroup(context: Context, key: String?) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(
            "mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26jump_from%3Dwebapi%26k%3D$key"
        )
        context.startActivity(intent)
    }

    /**
     * Opens the interactive-class link: inside the app's web view when [inApp] is true, otherwise
     * handed to the system (browser or WeChat).
     */
    fun toOpenCourse(context: Context, url: String, inApp: Boolean) {
        if (inApp) {
            ARouter.getInstance().build(ActivityUrlUtils.WebView.HOME).withString(WebViewActivity.EXTRA_URL, url).navigation(context)
        } else {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        }
    }
}
