/*
 * Opens courses and checks the first-visit contact popup for each kind of contact described by a
 * course's social JSON: a QQ group number, a WeChat id, an interactive-class QR code and a group
 * QR with a consult link. social() overwrites c-1001's social on the backend before the course
 * opens, and the @After hook puts back the value captured when the test instance was built. Taps
 * that hand over to another app are checked through Robolectric's record of started activities,
 * not through the popup.
 */
package com.alvevex.viphd.course

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import com.alvevex.viphd.R
import com.alvevex.viphd.host.AppHost
import com.alvevex.viphd.host.AppTest
import com.alvevex.viphd.ui.webview.WebViewActivity
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class ContactPopupTest : AppTest() {

    private val course get() = AppHost.backend.state().course("c-1001")
    /**
     * Read once at construction, before any test changes it. JUnit builds a new instance for every
     * test, so this always holds the seeded value.
     */
    private val seededSocial = course.social
    private val app get() = RuntimeEnvironment.getApplication()

    @After
    fun restore() {
        course.social = seededSocial
    }

    /** Taps a view of the popup and lets the app answer (not for taps that leave for another app). */
    private fun tap(id: Int) {
        // Needs a popup on top; the !! fails the test otherwise.
        AppHost.popup()!!.findViewById<View>(id).performClick()
        AppHost.settle()
    }

    private fun social(tp: Int, vararg fields: Pair<String, Any>) {
        course.social = JsonObject().apply {
            addProperty("title", "添加班主任微信")
            addProperty("guide", "添加班主任，领取学习资料")
            addProperty("social_tp", tp)
            addProperty("social_source", "https://static.app.example/qrcode/teacher-1001.png")
            // Boolean fields stay JSON booleans and every other value is added as a string. The
            // fixed fields above always go in, so each call replaces the whole object.
            for ((k, v) in fields) if (v is Boolean) addProperty(k, v) else addProperty(k, v.toString())
        }
    }

    @Test
    fun theQqGroupPopupCopiesTheNumberAndJoinsThroughQq() {
        openCourse("c-1001")
        val popup = AppHost.popup()!!
        assertEquals("加入班级QQ群", popup.text(R.id.tv_title))
        assertEquals("加入班级群，和同学一起讨论学习问题", popup.text(R.id.tv_desc))
        assertEquals("QQ群号码：612345678", popup.text(R.id.tv_code))
        // The copy puts the full line, prefix included, on the clipboard.
        tap(R.id.tv_code_copy)
        val clip = (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        assertEquals("QQ群号码：612345678", clip.getItemAt(0).text)
        assertEquals("复制成功", toast())

        tap(R.id.tv_confirm)
        // Without the QQ package installed, confirm only shows a toast.
        assertEquals("请先安装QQ", toast())
        installApp("com.tencent.mobileqq")
        // Clicked directly rather than through tap, because this click hands over to QQ and the
        // popup helper is not meant for that.
        popup.findViewById<View>(R.id.tv_confirm).performClick()
        val join = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, join.action)
        assertTrue(join.dataString!!.startsWith("mqqopensdkapi://bizAgent/qm/qr?"))
        // The join link must start with QQ's scheme and end with the group key; %3D is the
        // URL-encoded "=".
        assertTrue(join.dataString!!.endsWith("k%3Dk8Qm2xZpL0vN3rT6"))
    }

    @Test
    fun theWeChatIdPopupAsksTheServerAndSendsTheSubscribeRequest() {
        social(3, "service_source" to "kaoyan_teacher01")
        openCourse("c-1001")
        val popup = AppHost.popup()!!
        assertEquals("添加班主任微信", popup.text(R.id.tv_title))
        assertEquals("微信号：kaoyan_teacher01", popup.text(R.id.tv_code))
        assertEquals(View.VISIBLE, popup.findViewById<View>(R.id.tv_qr_tip).visibility)
        val calls = AppHost.backend.state().wechatCalls
        // Counting the backend's calls first lets the test show that a tap without WeChat sends
        // nothing.
        val before = calls.size

        tap(R.id.tv_confirm)
        assertEquals("请先安装微信", toast())
        assertEquals(before, calls.size)
        WeChat.install()
        tap(R.id.tv_confirm)
        // With WeChat installed, confirm first asks the backend (scene 1001) and then hands the
        // SDK request, carrying that scene and the group template, to the WeChat provider.
        assertEquals(1001, calls.last().scene)
        assertEquals(listOf("YOUR_WECHAT_APP_ID", "1", "1001", "tpl-group-3Kd9Wx", null), WeChat.requests.single())
    }

    @Test
    fun qrPopupsOpenTheInteractiveClassOrTheConsultPage() {
        // interactive class: the QR address comes from the server for the class code
        openCourse("c-1005")
        // An interactive class shows no code line, only the QR image.
        assertEquals(View.GONE, AppHost.popup()!!.findViewById<View>(R.id.tv_code).visibility)
        tap(R.id.tv_confirm)
        assertEquals("请先安装微信", toast())
        WeChat.install()
        AppHost.popup()!!.findViewById<View>(R.id.iv_qr_code).performClick()
        // Clicking the QR image opens the address the backend gave for the class code.
        assertEquals("https://static.app.example/qrcode/class-ENG2025A.png", shadowOf(app).nextStartedActivity.dataString)
        // Closes the page on top so the next openCourse starts from the screen below it.
        AppHost.top!!.finish()

        // a group QR with a consult link opens it in the web view
        social(2, "is_schema_url" to true, "schema_url" to "https://m.app.example/consult/1001")
        openCourse("c-1001")
        // A schema link changes the confirm label to the consult wording, and confirm opens the
        // link in the web view.
        assertEquals("立即咨询老师", AppHost.popup()!!.text(R.id.tv_confirm))
        tap(R.id.tv_confirm)
        val web = AppHost.settle() as WebViewActivity
        assertEquals("https://m.app.example/consult/1001", web.intent.getStringExtra("extra_url"))
    }
}
