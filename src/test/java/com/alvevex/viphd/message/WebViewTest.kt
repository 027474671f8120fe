/*
 * Robolectric tests for the web page screen that the /webView/home route opens, driven on top of
 * the main screen that HomeSteps.openMain opens. A page file written into a temporary folder is
 * opened through ARouter, and AppHost.settle hands back the resulting WebViewActivity. Two helpers
 * play the engine's part: finishLoading fires the installed client's onPageFinished, and script
 * invokes the "_dsbridge" interface by reflection with the same {"data": ...} wrapping a page
 * script sends. The tests then check the toolbar title, the toolbar's visibility, the stored
 * privacy choice and the reload of the home list once the page closes.
 */
package com.alvevex.viphd.message

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.alvevex.viphd.host.AppHost
import com.alvevex.viphd.host.AppTest
import com.alvevex.viphd.main.HomeSteps
import com.alvevex.viphd.storage.AlveVexConfig
import com.alvevex.viphd.storage.AppConstant
import com.alvevex.viphd.ui.splash.SplashActivity
import com.alvevex.viphd.ui.splash.pop.UserPrivacyPopWindow
import com.alvevex.viphd.ui.webview.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.robolectric.Shadows.shadowOf

class WebViewTest : AppTest() {

    /**
     * Kotlin needs the rule on its getter for JUnit to find it; the folder is deleted after each
     * test, and newFile fails on an existing name, so page() can run only once per test.
     */
    @get:Rule
    val folder = TemporaryFolder()

    /**
     * A practice page whose script talks to the app as DSBridge pages do:
     * `_dsbridge.call(method, JSON.stringify({data: arg}))`.
     */
    private fun page(): String = folder.newFile("practice.html").apply {
        // The returned file URI is what the tests pass as extra_url and later compare with
        // lastLoadedUrl.
        writeText("""<html><head><title>随堂练习</title></head><body><script>
            function bridge(method, arg) { return _dsbridge.call(method, JSON.stringify({data: arg})) }
            bridge("showToolbar", false)
            </script></body></html>""")
    }.toURI().toString()

    /** Opens /webView/home as the course outline does. */
    private fun open(url: String?, title: String? = null): WebViewActivity {
        // A null title is passed through as is; the activity then takes its title from the loaded
        // page.
        ARouter.getInstance().build("/webView/home").withString("extra_url", url).withString("extra_title", title).navigation()
        // settle returns the top activity; the cast fails if the route opened anything else.
        return AppHost.settle() as WebViewActivity
    }

    /** The engine's end of the page load (a WebView under Robolectric fetches nothing itself). */
    private fun WebViewActivity.finishLoading() {
        val view = mDatabind.webview
        // Passing the view's own url stands for the finished load; this callback is where the
        // activity copies the page title when no title extra was given.
        shadowOf(view).webViewClient.onPageFinished(view, view.url)
        AppHost.settle()
    }

    /** Calls [method] with [json] as the page script does, through the bridge object DWebView put in the page. */
    private fun WebViewActivity.script(method: String, json: String): String {
        val bridge = shadowOf(mDatabind.webview).getJavascriptInterface("_dsbridge")
        // Reflection is used because the interface object's class is not visible to the test;
        // isAccessible allows the call even on a non-public class.
        val call = bridge.javaClass.getMethod("call", String::class.java, String::class.java).apply { isAccessible = true }
        // The argument is wrapped as the data field, so script("showToolbar", "false") sends
        // {"data":false}; settling afterwards runs any UI work the call posted before the asserts.
        return (call.invoke(bridge, method, """{"data":$json}""") as String).also { AppHost.settle() }
    }

    private val WebViewActivity.toolbarTitle get() = mDatabind.toolbar.tvTitle.text.toString()

    @Test
    fun opensTheUrlUnderTheGivenTitle() {
        HomeSteps.openMain()
        val url = page()
        val web = open(url, "模拟测试")
        web.finishLoading()
        // The exact URL handed in is the one loaded.
        assertEquals(url, shadowOf(web.mDatabind.webview).lastLoadedUrl)
        assertEquals("模拟测试", web.toolbarTitle)
    }

    @Test
    fun withoutATitleThePageTitleShowsAndAnEmptyUrlLoadsNothing() {
        HomeSteps.openMain()
        val web = open(page())
        // Before the load finishes and with no title extra, the title stays empty.
        assertEquals("", web.toolbarTitle)
        web.finishLoading()
        assertTrue(web.toolbarTitle.isNotEmpty())
        assertEquals(web.mDatabind.webview.title, web.toolbarTitle)

        // Finishing the first page lets the next open put a fresh activity on top.
        web.finish()
        val blank = open("")
        // An empty URL never reaches loadUrl, so the shadow has no last URL.
        assertNull(shadowOf(blank.mDatabind.webview).lastLoadedUrl)
        assertEquals("", blank.toolbarTitle)
    }

    @Test
    fun thePageScriptHidesAndShowsTheToolbarAndIgnoresOtherValues() {
        HomeSteps.openMain()
        val web = open(page(), "随堂练习")
        val toolbar = web.mDatabind.toolbar.root
        // Only the JSON boolean counts: the string "true" leaves the toolbar hidden, and the
        // boolean true shows it again.
        web.script("showToolbar", "false")
        assertEquals(View.GONE, toolbar.visibility)
        web.script("showToolbar", "\"true\"")
        assertEquals(View.GONE, toolbar.visibility)
        web.script("showToolbar", "true")
        assertEquals(View.VISIBLE, toolbar.visibility)
    }

    @Test
    fun thePageScriptStoresADeclinedPrivacyConsentAndRelaunchesTheApp() {
        HomeSteps.openMain()
        val web = open(page())
        // The string "false" is not the boolean false, so consent is stored as given and the page
        // stays on top.
        web.script("agreePrivacy", "\"false\"")
        assertTrue(AlveVexConfig.get(AppConstant.USER_PRIVACY)!!.contains("\"userPrivacy\":true"))
        assertSame(web, AppHost.top)

        // The boolean false stores the refusal, destroys the page and restarts at the splash
        // screen, which shows the privacy popup.
        web.script("agreePrivacy", "false")
        assertTrue(AlveVexConfig.get(AppConstant.USER_PRIVACY)!!.contains("\"userPrivacy\":false"))
        assertTrue(web.isDestroyed)
        assertTrue(AppHost.popup(AppHost.top as SplashActivity) is UserPrivacyPopWindow)
    }

    @Test
    fun closingThePageReloadsTheHomeList() {
        HomeSteps.openMain()
        val state = AppHost.backend.state()
        val courses = state.accountByMobile("13800138000").courses
        val first = courses.first()
        assertTrue(HomeSteps.rows().contains(first))
        val web = open(page())
        // The course is removed under the state's lock because the backend reads the same lists;
        // the finally block puts it back at index 0 so later tests see the seeded order.
        synchronized(state) { courses.remove(first) }
        try {
            web.mDatabind.toolbar.ivBack.performClick()
            AppHost.settle()
            assertFalse(HomeSteps.rows().contains(first))
        } finally {
            synchronized(state) { courses.add(0, first) }
        }
    }
}
