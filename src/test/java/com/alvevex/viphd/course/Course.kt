package com.alvevex.viphd.course

import android.content.ContentProvider
import android.content.ContentValues
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.alvevex.viphd.R
import com.alvevex.viphd.appViewModel
import com.alvevex.viphd.data.bean.outline.Chapter
import com.alvevex.viphd.data.bean.outline.CourseSection
import com.alvevex.viphd.data.bean.outline.Section
import com.alvevex.viphd.host.AppHost
import com.alvevex.viphd.ui.course.CourseMainActivity
import com.alvevex.viphd.ui.course.adapter.CourseOutlineAdapter
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Opens [courseId] from the home screen the way the home list (or, with [section], the watch-history
 * card) does; signs in and starts the app first when needed.
 */
fun openCourse(courseId: String, section: CourseSection? = null): CourseMainActivity {
    if (!appViewModel.isLogin()) AppHost.signIn()
    if (AppHost.top == null) AppHost.launch()
    ARouter.getInstance().build("/course/home").withString("ext_course_id", courseId)
        .withSerializable("ext_section", section).navigation()
    return AppHost.settle() as CourseMainActivity
}

/** Closes the first-visit contact popup. */
fun closePopup() {
    AppHost.popup()!!.findViewById<View>(R.id.iv_close).performClick()
    AppHost.settle()
}

val CourseMainActivity.tabs: List<RadioButton>
    get() = findViewById<View>(R.id.tab_layout).let { AppHost.find(it) { v -> v is RadioGroup } as RadioGroup }
        .let { group -> (0 until group.childCount).map { group.getChildAt(it) as RadioButton } }

/** The outline list of subject page [page]. */
fun CourseMainActivity.outline(page: Int): RecyclerView =
    supportFragmentManager.findFragmentByTag("f$page")!!.requireView().findViewById(R.id.rv_list)

private val Any.rowName: String?
    get() = when (this) { is Chapter -> name; is Section -> name; is CourseSection -> name; else -> null }

/** Names of the rows the outline shows, top to bottom. */
val RecyclerView.names: List<String?> get() = (adapter as CourseOutlineAdapter).data.map { it.rowName }

/** The outline row named [name], scrolled into view. */
fun RecyclerView.row(name: String): View {
    val position = names.indexOf(name)
    check(position >= 0) { "no row $name in $names" }
    scrollToPosition(position)
    AppHost.settle(300)
    return findViewHolderForAdapterPosition(position)!!.itemView
}

fun View.text(id: Int): String = findViewById<TextView>(id).text.toString()

/** The text of the latest toast once the main looper has run (the app's toasts carry their own view), then forgets it. */
fun toast(): String? {
    AppHost.settle(300)
    return AppHost.takeToast()
}

/** Installs an app package on the host (QQ, WeChat). */
fun installApp(packageName: String) {
    shadowOf(RuntimeEnvironment.getApplication().packageManager).installPackage(PackageInfo().also {
        it.packageName = packageName
        it.applicationInfo = ApplicationInfo().apply { this.packageName = packageName }
    })
}

/**
 * WeChat on the host: its package, the provider the WeChat SDK hands a subscribe request to, and its
 * answer, delivered to the app's WXEntryActivity in the form the SDK reads.
 */
class WeChat : ContentProvider() {
    override fun onCreate() = true

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor? {
        if (uri.path == "/openTypeWebview") requests.add(args!!.toList())
        return null
    }

    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0

    companion object {
        /** Each subscribe request as the SDK sent it: app id, "1", scene, template id, reserved. */
        val requests = ArrayList<List<String?>>()

        fun install() {
            requests.clear()
            installApp("com.tencent.mm")
            Robolectric.setupContentProvider(WeChat::class.java, "com.tencent.mm.sdk.comm.provider")
        }

        /** The user confirmed the subscription in WeChat, which returns to the app. */
        fun answer(scene: Int, templateId: String, openid: String = "o-10001-wx") {
            val app = RuntimeEnvironment.getApplication()
            val show = ShowMessageFromWX.Req().apply {
                message = WXMediaMessage().apply {
                    messageExt = "weixin://?wx_internal_resptype=subscribemessage&ret=0&action=confirm" +
                        "&openid=$openid&template_id=$templateId&scene=$scene"
                }
            }
            var sent: Intent? = null
            val weChat = object : ContextWrapper(app) {
                override fun getPackageName() = "com.tencent.mm"
                override fun startActivity(intent: Intent) { sent = intent }
            }
            MMessageActV2.send(weChat, MMessageActV2.Args().apply {
                targetPkgName = app.packageName
                content = "weixin://sendresp"
                bundle = Bundle().also(show::toBundle)
                launchMode = 0
            })
            // WeChat signs what it sends with its token, which the SDK checks first
            app.startActivity(sent!!.putExtra("wx_token_key", "com.tencent.mm.openapi.token"))
            AppHost.settle()
        }
    }
}
