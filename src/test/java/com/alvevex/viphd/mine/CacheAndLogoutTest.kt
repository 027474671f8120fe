/*
 * Robolectric tests for two settings rows, clearing the cache and logging out, both reached
 * through openSetting. The cache test writes a file into each cache folder and compares the row's
 * size text with a size it computes the same way, waiting with waitFor because the app measures
 * off the main thread. The logout test walks the confirmation dialog through a cancel, a failed
 * request with the backend unreachable and a success. It then checks the backend session, the view
 * model's login value and the stored user info.
 */
package com.alvevex.viphd.mine

import android.os.Environment
import android.view.View
import com.alvevex.viphd.R
import com.alvevex.viphd.appViewModel
import com.alvevex.viphd.host.AppHost
import com.alvevex.viphd.host.AppHost.takeToast
import com.alvevex.viphd.host.AppTest
import com.alvevex.viphd.storage.AlveVexConfig
import com.alvevex.viphd.storage.AppConstant
import com.alvevex.viphd.ui.account.login.LoginActivity
import com.alvevex.viphd.ui.main.MainActivity
import com.alvevex.viphd.utils.FileUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast
import java.io.File

class CacheAndLogoutTest : AppTest() {

    private fun dialogButton(id: Int): View = ShadowDialog.getLatestDialog().findViewById(id)

    @Test
    fun clearingTheCacheEmptiesItsFoldersAfterConfirming() {
        val app = RuntimeEnvironment.getApplication()
        // With external storage mounted, externalCacheDir is non-null; otherwise listOfNotNull
        // would leave only the internal cache.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        val files = listOfNotNull(app.cacheDir, app.externalCacheDir).map { dir ->
            File(dir, "clear-me/part.bin").apply { parentFile!!.mkdirs(); writeBytes(ByteArray(300_000)) }
        }
        // For a file at dir/clear-me/part.bin, parentFile.parent is dir itself, so this sums each
        // whole cache folder; with 300000 bytes per file and both folders, at least 600000 bytes
        // before clearing.
        fun cacheSize() = FileUtil.formatFileSize(app, files.sumOf { FileUtil.getFileAllSize(it.parentFile!!.parent) })
        val setting = openSetting()
        val row = setting.mDatabind.othersClear
        val before = cacheSize()
        // The row fills its size asynchronously, so the test polls instead of reading it at once.
        assertTrue(waitFor { row.tvDesc.text.toString() == before })

        AppHost.tap(row.root)
        assertEquals("确定要清除缓存？", ShadowDialog.getLatestDialog().findViewById<android.widget.TextView>(R.id.tv_message).text.toString())
        dialogButton(R.id.tv_cancel).performClick()
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        // Cancelling closes the dialog and deletes nothing.
        assertTrue(files.all { it.exists() })

        AppHost.tap(row.root)
        dialogButton(R.id.tv_confirm).performClick()
        assertTrue(waitFor { ShadowToast.getLatestToast() != null })
        assertEquals("清除缓存成功", takeToast())
        assertTrue(files.none { it.exists() })
        // Clearing removes the contents but keeps the cache folders themselves.
        assertTrue(files.all { it.parentFile!!.parentFile!!.isDirectory })
        assertTrue(cacheSize() != before)
        // The wait's result is ignored; the assert that follows reports a mismatch.
        waitFor { row.tvDesc.text.toString() == cacheSize() }
        assertEquals(cacheSize(), row.tvDesc.text.toString())
    }

    @Test
    fun logoutAsksFirstThenOpensTheLoginPageAlone() {
        val setting = openSetting()
        val main = setting.requireActivity()
        // The backend's last session is taken to be the one the sign-in inside openSetting
        // created.
        val session = AppHost.backend.state().sessions.values.last()
        val logout = withText(setting.requireView(), "退出登录")!!

        // A long press only shows a toast and does not start the logout.
        assertEquals("normal", logout.performLongClick().let { takeToast() })
        AppHost.tap(logout)
        assertEquals("确定要退出么？", ShadowDialog.getLatestDialog().findViewById<android.widget.TextView>(R.id.tv_message).text.toString())
        dialogButton(R.id.tv_cancel).performClick()
        assertTrue(AppHost.settle() is MainActivity)
        assertNotNull(appViewModel.loginModel.value)
        assertFalse(session.loggedOut)

        // Without an answer the user stays logged in.
        AppHost.tap(logout)
        // With the backend unreachable, the confirmed logout fails with the network error toast
        // and the user stays logged in.
        AppHost.unreachable {
            dialogButton(R.id.tv_confirm).performClick()
            AppHost.settle()
        }
        assertEquals("网络连接失败，请检查网络后重试", takeToast())
        assertTrue(AppHost.top is MainActivity)
        assertNotNull(appViewModel.loginModel.value)

        AppHost.tap(logout)
        dialogButton(R.id.tv_confirm).performClick()
        val login = AppHost.settle()
        assertEquals("退出成功", takeToast())
        assertTrue(login is LoginActivity)
        assertTrue(main.isDestroyed)
        assertTrue(session.loggedOut)
        assertNull(appViewModel.loginModel.value)
        // After logout the stored user info is the text "null", the serialized form of no user.
        assertEquals("null", AlveVexConfig.get(AppConstant.USER_INFO))
    }
}
