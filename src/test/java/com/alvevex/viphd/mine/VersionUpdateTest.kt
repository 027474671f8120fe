/*
 * Drives the in-app update prompt through the test host. Each test sets the version the backend
 * offers with offer, opens the mine page and inspects the latest alert dialog that Robolectric
 * recorded. The offered version lives in the shared backend state, so restoreVersion puts it back
 * to 1.0.0 after every test. That is the same number the settings row reports as installed. The
 * download test ends by reading the install intent and the saved package file.
 */
package com.alvevex.viphd.mine

import android.Manifest
import android.app.AlertDialog
import android.view.View
import android.widget.TextView
import com.alvevex.viphd.R
import com.alvevex.viphd.host.AppHost
import com.alvevex.viphd.host.AppTest
import com.alvevex.viphd.ui.main.MainActivity
import com.alvevex.viphd.ui.mine.feedback.FeedBackFragment
import com.alvevex.viphd.ui.mine.setting.SettingFragment
import com.xuexiang.xupdate.utils.UpdateUtils
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowStatFs

class VersionUpdateTest : AppTest() {

    private val version = AppHost.backend.state().version

    /**
     * Sets both the version number and the is_necessary flag. forced defaults to false, so a plain
     * offer is optional.
     */
    private fun offer(name: String, forced: Boolean = false) {
        version.version = name
        version.is_necessary = forced
    }

    @After
    fun restoreVersion() {
        offer("1.0.0")
    }

    /**
     * The latest dialog counts only while it is still showing, so a dismissed one gives null
     * rather than a stale reference.
     */
    private fun shown(): AlertDialog? = ShadowAlertDialog.getLatestAlertDialog()?.takeIf { it.isShowing }

    @Test
    fun anOptionalUpdateCanBeIgnoredUntilTheManualCheck() {
        offer("9.9.9")
        val mine = openMine()
        val dialog = shown()!!
        assertEquals("9.9.9", dialog.findViewById<TextView>(R.id.tv_version).text.toString())
        assertTrue(dialog.findViewById<View>(R.id.lin_actions_1).isShown)
        assertFalse(dialog.findViewById<View>(R.id.lin_actions).isShown)
        // Ignoring closes the dialog and records 9.9.9 in the update library's ignore list for
        // this context.
        dialog.findViewById<View>(R.id.tv_ignore_1).performClick()
        assertFalse(dialog.isShowing)
        assertTrue(UpdateUtils.isIgnoreVersion(mine.requireContext(), "9.9.9"))

        // Back from the feedback history the main page resumes and checks again, quietly.
        (mine.page as FeedBackFragment).mDatabind.tvHistory.performClick()
        AppHost.settle().onBackPressed()
        assertTrue(AppHost.settle() is MainActivity)
        // The same dialog object is still the latest one, so resuming created no new prompt for
        // the ignored version.
        assertSame(dialog, ShadowAlertDialog.getLatestAlertDialog())

        // Row 1 of the mine menu leads to the settings page, whose version row shows the installed
        // 1.0.0.
        mine.mDatabind.rvMenu.tapRow(1)
        AppHost.settle()
        val row = (mine.page as SettingFragment).mDatabind.othersVersion
        assertEquals("当前版本V1.0.0", row.tvDesc.text.toString())
        row.root.performClick()
        AppHost.settle()
        // The manual check from the settings row shows a fresh dialog even though 9.9.9 was
        // ignored.
        assertTrue(shown() !== dialog && shown() != null)
    }

    @Test
    fun aForcedUpdateCannotBeDismissedAndQuitClosesTheApp() {
        offer("1.0.1", forced = true)
        val main = openMine().requireActivity()
        val dialog = shown()!!
        // A forced offer cannot be cancelled by back or an outside tap, and only its quit row is
        // visible. Quitting finishes the main activity.
        assertFalse(shadowOf(dialog).isCancelable)
        assertTrue(dialog.findViewById<View>(R.id.lin_actions).isShown)
        assertFalse(dialog.findViewById<View>(R.id.lin_actions_1).isShown)
        dialog.findViewById<View>(R.id.tv_quit).performClick()
        assertTrue(main.isFinishing)
    }

    @Test
    fun theSameOrAnOlderVersionShowsNothing() {
        val mine = openMine()
        // With the default offer equal to the installed 1.0.0, opening shows nothing. 0.9.12 then
        // checks an older offer through the manual path.
        assertNull(ShadowAlertDialog.getLatestAlertDialog())
        offer("0.9.12")
        mine.mDatabind.rvMenu.tapRow(1)
        AppHost.settle()
        (mine.page as SettingFragment).mDatabind.othersVersion.root.performClick()
        AppHost.settle()
        assertNull(ShadowAlertDialog.getLatestAlertDialog())
    }

    @Test
    fun updateDownloadsThePackageAndHandsItToTheInstaller() {
        offer("9.9.9")
        val app = RuntimeEnvironment.getApplication()
        ShadowStatFs.registerStats("/", 100_000, 50_000, 50_000) // room on the device for the package
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE)
        openMine()
        val dialog = shown()!!
        dialog.findViewById<View>(R.id.tv_update_1).performClick()
        assertFalse(dialog.isShowing)
        // Polls for up to 15 s, settling the host 200 ms per round, until an intent appears in
        // AppHost.outside.
        assertTrue(waitFor(15_000) { AppHost.settle(200); AppHost.outside.isNotEmpty() })
        val install = AppHost.outside.single()
        // The install intent must carry the APK MIME type and a content URI from the app's file
        // provider. The file is read back from the external cache under xupdate/9.9.9.
        assertEquals("application/vnd.android.package-archive", install.type)
        assertEquals("com.alvevex.viphd.utilcode.fileprovider", install.data!!.authority)
        assertEquals("package placeholder for viphd-9.9.9.apk\n", File(app.externalCacheDir, "xupdate/9.9.9/viphd-9.9.9.apk").readText())
    }
}
