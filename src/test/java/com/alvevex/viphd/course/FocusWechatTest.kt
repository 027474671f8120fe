/*
 * Covers the subscribe flow behind the course page's follow-WeChat button and behind the WeChat-id
 * contact popup. WeChat.install adds the package and a provider that records the SDK's requests.
 * WeChat.answer then delivers WeChat's confirmation to WXEntryActivity, and the app's resulting
 * backend posts show up in wechatCalls. The @After hook restores c-1001's social and clears
 * wx_bound on 13800138000, which a recorded follow leaves set.
 */
package com.alvevex.viphd.course

import android.content.Intent
import android.view.View
import com.alvevex.viphd.R
import com.alvevex.viphd.host.AppHost
import com.alvevex.viphd.host.AppTest
import com.alvevex.viphd.ui.course.widget.WeChatContactPopWindow
import com.alvevex.viphd.wxapi.WXEntryActivity
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class FocusWechatTest : AppTest() {

    private val state get() = AppHost.backend.state()
    private val course get() = state.course("c-1001")
    private val seededSocial = course.social

    @After
    fun restore() {
        course.social = seededSocial
        // Left set, wx_bound would make the follow button toast "already bound" in later tests.
        state.accountByMobile("13800138000").wx_bound = false
    }

    @Test
    fun followingSendsTheSubscribeRequestAndWeChatsAnswerIsRecorded() {
        WeChat.install()
        val page = openCourse("c-1001").also { closePopup() }
        page.findViewById<View>(R.id.tv_focus_wechat).performClick()
        AppHost.settle()
        // Following sends scene 1000 and the follow template to WeChat; the last element is null.
        assertEquals(listOf("YOUR_WECHAT_APP_ID", "1", "1000", "tpl-focus-7Hq2Lm", null), WeChat.requests.single())

        WeChat.answer(1000, "tpl-focus-7Hq2Lm")
        // After the answer, the app shows a toast and keeps the course page on top.
        assertEquals("请在微信服务通知中完成订阅哦", toast())
        assertSame(page, AppHost.top)
        val call = state.wechatCalls.last()
        // A follow answer posts WeChat's openid and scene to the template path, with platform
        // "app".
        assertEquals(listOf("/ytky/v2/base/wxserver/template", "o-10001-wx", 1000, "app"),
            listOf(call.path, call.openid, call.scene, call.platform))

        // the server now knows the account follows: a later visit only says so
        page.finish()
        openCourse("c-1001").findViewById<View>(R.id.tv_focus_wechat).performClick()
        // Once the account is bound, a later visit only shows a toast and sends WeChat no new
        // request; the count stays at 1.
        assertEquals("您已绑定微信，无需重复关注", toast())
        assertEquals(1, WeChat.requests.size)
    }

    @Test
    fun aGroupAnswerPostsTheGroupSourceAndOffersToOpenWeChat() {
        course.social = JsonObject().apply {
            addProperty("title", "添加班主任微信")
            addProperty("social_tp", 3)
            addProperty("service_source", "kaoyan_teacher01")
            addProperty("social_source", "https://static.app.example/qrcode/teacher-1001.png")
        }
        WeChat.install()
        openCourse("c-1001")
        AppHost.popup()!!.findViewById<View>(R.id.tv_confirm).performClick()
        AppHost.settle()
        WeChat.answer(1001, "tpl-group-3Kd9Wx")
        val call = state.wechatCalls.last()
        // A group answer, scene 1001, posts to send_to_wx with the social_source QR address as its
        // url.
        assertEquals(listOf("/ytky/v2/base/wxserver/template/send_to_wx", 1001, "https://static.app.example/qrcode/teacher-1001.png"),
            listOf(call.path, call.scene, call.url))

        // the contact popup has closed; the one offering to open WeChat has taken its place
        val offer = AppHost.popup() as WeChatContactPopWindow
        offer.findViewById<View>(R.id.tv_action).performClick()
        val open = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_MAIN, open.action)
        // The offer starts WeChat's launcher entry (ACTION_MAIN with only the launcher category),
        // and after settling no popup is left.
        assertEquals(setOf(Intent.CATEGORY_LAUNCHER), open.categories)
        AppHost.settle()
        assertNull(AppHost.popup())
    }

    @Test
    fun withoutWeChatOrForOtherAnswersNothingIsSent() {
        val page = openCourse("c-1001").also { closePopup() }
        val before = state.wechatCalls.size
        page.findViewById<View>(R.id.tv_focus_wechat).performClick()
        // Without WeChat installed, the button only shows a toast.
        assertEquals("请先安装微信", toast())

        // an answer for another scene still sends the user back to WeChat's notice, but posts nothing
        WeChat.install()
        WeChat.answer(1002, "tpl-focus-7Hq2Lm")
        // Scene 1002 matches neither flow: the user still gets the notice toast, but nothing is
        // posted.
        assertEquals("请在微信服务通知中完成订阅哦", toast())
        // and an intent that did not come from WeChat just closes the entry
        val app = RuntimeEnvironment.getApplication()
        app.startActivity(Intent(app, WXEntryActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        // An intent without WeChat's extras closes the entry at once and leaves the course page on
        // top.
        assertSame(page, AppHost.settle())
        assertNull(toast())
        // No step in this test added a backend call.
        assertEquals(before, state.wechatCalls.size)
    }
}
