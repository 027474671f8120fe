/*
 * Checks each way into a Polyv live scene: the home list, the live calendar and the course
 * outline. It also checks which scene a live opens, if any, according to its status, live mode,
 * channel type and recording. Tests move lives in time, switch modes and channels, and edit
 * recordings on the shared backend state. So the seeded lives and the living config are noted
 * before each test and put back after it, and each edit is made inside synchronized(state). Every
 * tap goes through tapRow, which settles the app, so the scene or the toast is in place before it
 * is asserted.
 */
package com.alvevex.viphd.living

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.alvevex.viphd.R
import com.alvevex.viphd.appViewModel
import com.alvevex.viphd.data.bean.PolyvLivingConfig
import com.alvevex.viphd.host.AppHost
import com.alvevex.viphd.host.AppHost.takeToast
import com.alvevex.viphd.host.AppTest
import com.alvevex.viphd.living.LiveSteps.ended
import com.alvevex.viphd.living.LiveSteps.list
import com.alvevex.viphd.living.LiveSteps.live
import com.alvevex.viphd.living.LiveSteps.openCalendar
import com.alvevex.viphd.living.LiveSteps.state
import com.alvevex.viphd.living.LiveSteps.tapDay
import com.alvevex.viphd.living.LiveSteps.tapRow
import com.alvevex.viphd.living.LiveSteps.upcoming
import com.alvevex.viphd.ui.main.MainActivity
import com.easefun.polyv.livecloudclass.scenes.PLVLCCloudClassActivity
import com.easefun.polyv.liveecommerce.scenes.PLVECLiveEcommerceActivity
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.RuntimeEnvironment

class EnterLiveTest : AppTest() {

    /**
     * Must run before any test edits the state, since restore puts back only what it notes here.
     */
    @Before
    fun keep() = LiveSteps.keepSeed()

    @After
    fun restore() = LiveSteps.restoreSeed()

    /**
     * Signs in before launching so the home list shows the account's lives.
     */
    private fun home(): RecyclerView {
        AppHost.signIn()
        return AppHost.launch().findViewById(R.id.rv_list)
    }

    /** Leaves the scene activity on top and returns to the app. */
    private fun leave(scene: Activity) {
        // Finishing the scene and settling lets AppHost destroy it and resume the activity below
        // it.
        scene.finish()
        AppHost.settle()
    }

    private fun assertScene(type: Class<*>, isLive: Boolean, channel: String, scene: Activity) {
        assertEquals(type, scene.javaClass)
        // The default is the opposite of the expected value, so a missing isLive extra fails the
        // check instead of passing by chance.
        assertEquals(isLive, scene.intent.getBooleanExtra("isLive", !isLive))
        assertEquals(channel, scene.intent.getStringExtra("channelId"))
    }

    /** Nothing opened and no loading dialog is left over. */
    private fun assertStayed() {
        // The main activity is still on top and no popup, such as a loading dialog, is showing.
        assertTrue(AppHost.top is MainActivity)
        assertNull(AppHost.popup())
    }

    /**
     * The three parts the backend holds, in the order PolyvLivingConfig takes them.
     */
    private fun seededConfig() = state.polyv.run { PolyvLivingConfig(living_user_id, living_app_id, living_app_secret) }

    @Test
    fun theHomeLiveRowEntersTheLiveRoom() {
        val room = tapRow(home(), live(880101).name)
        // Classroom 880101 is live as seeded, so its home row enters the cloud-class live room.
        assertScene(PLVLCCloudClassActivity::class.java, true, live(880101).channel, room)
        assertEquals("10001", room.intent.getStringExtra("viewerId"))
        // the living config came encrypted and is decoded into its three parts
        assertEquals(seededConfig(), appViewModel.polyvConfigInfo.value)
    }

    @Test
    fun aCalendarRowOfAnEndedLiveOpensItsPlayback() {
        // ended moves the live into the past only if it is not already over, so its day may be
        // today or its seeded day.
        val live = ended(880102)
        val calendar = openCalendar()
        // Tapping its start day lists it, whichever day ended left it on.
        tapDay(calendar, live.start.toLocalDate())
        val player = tapRow(list(calendar), live.name)
        assertScene(PLVLCCloudClassActivity::class.java, false, live.channel, player)
        // The playback opens with the recording's video id and the live's name as its title.
        assertEquals("rec880102_1", player.intent.getStringExtra("vid"))
        assertEquals(live.name, player.intent.getStringExtra("title"))
    }

    @Test
    fun anOutlineLiveSectionEntersTheLiveRoom() {
        AppHost.signIn()
        AppHost.launch()
        ARouter.getInstance().build("/course/home").withString("ext_course_id", "c-1001").navigation()
        val outline = AppHost.settle().findViewById<RecyclerView>(R.id.rv_list)
        // Dismisses the course page's popup only if one is shown.
        AppHost.popup()?.dismiss()
        // The unit is expanded first so its live section row exists in the list.
        tapRow(outline, "1.2 极限")
        val room = tapRow(outline, "今日直播：极限的运算")
        // The outline's live section enters the same live room as the home row of live 880101.
        assertScene(PLVLCCloudClassActivity::class.java, true, live(880101).channel, room)
    }

    @Test
    fun onlyLiveAndEndedRowsOpenAndADeletedChannelSaysWhereToWatch() {
        val notYet = upcoming(880103)
        // 880104 is seeded with its channel marked deleted on the live service, which gives the
        // second toast below.
        val deleted = ended(880104)
        val calendar = openCalendar()
        tapDay(calendar, notYet.start.toLocalDate())
        // Tapping a day can itself show a toast, so that one is cleared before the row tap.
        takeToast()
        tapRow(list(calendar), notYet.name)
        // A live that has not started only shows a toast and opens nothing.
        assertEquals("直播还没有开始哦", takeToast())
        assertStayed()

        tapDay(calendar, deleted.start.toLocalDate())
        takeToast()
        tapRow(list(calendar), deleted.name)
        // The toast names an app to watch in, so only its shape is matched.
        assertTrue(takeToast()!!.matches(Regex("请前往“.+”app中查看并学习")))
        assertStayed()
    }

    @Test
    fun theLivingConfigIsFetchedOnlyForTheFirstEntry() {
        val list = home()
        // The first entry fetches the living config and stores it on appViewModel.
        leave(tapRow(list, live(880101).name))
        val first = seededConfig()
        // Changes the backend config after the first entry, so a second fetch would leave a value
        // different from first.
        synchronized(state) { state.polyv.living_app_id = "app-live-0002" }

        assertScene(PLVLCCloudClassActivity::class.java, true, live(880101).channel, tapRow(list, live(880101).name))
        assertEquals(first, appViewModel.polyvConfigInfo.value)
    }

    @Test
    fun theLiveRoomSceneFollowsLiveModeAndChannelType() {
        // Live mode 2 sends the live to the e-commerce scene instead of the cloud class.
        synchronized(state) { live(880101).live_mode = 2 }
        val list = home()
        val room = tapRow(list, live(880101).name)
        assertScene(PLVECLiveEcommerceActivity::class.java, true, live(880101).channel, room)
        leave(room)

        // a three-screen channel does not play in the e-commerce scene
        synchronized(state) { live(880101).channel = "3151318ppt" }
        tapRow(list, live(880101).name)
        // The e-commerce scene refuses the channel with its own string resource, and the app stays
        // on home.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.plv_scene_login_toast_liveecommerce_no_support_type), takeToast())
        assertStayed()

        // a seminar channel plays in neither scene; the cloud class says so
        synchronized(state) { live(880101).live_mode = 1; live(880101).channel = "3151318seminar" }
        tapRow(list, live(880101).name)
        // The cloud class refuses the channel with its own string resource, and no scene opens.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.plv_scene_login_toast_cloudclass_no_support_type), takeToast())
        assertStayed()

        // a mode of neither scene opens nothing and the loading closes
        synchronized(state) { live(880101).live_mode = 3 }
        tapRow(list, live(880101).name)
        assertStayed()
    }

    @Test
    fun anEcommercePlaybackWiderThanTallPlaysInTheCloudClass() {
        val live = ended(880104)
        // 880104 is seeded as deleted, and clearing the flag lets its playback open.
        synchronized(state) { live.plv_channel_deleted = false }
        val calendar = openCalendar()
        tapDay(calendar, live.start.toLocalDate())
        val portrait = tapRow(list(calendar), live.name)
        // With its seeded recording, the playback opens in the e-commerce scene.
        assertScene(PLVECLiveEcommerceActivity::class.java, false, live.channel, portrait)
        leave(portrait)

        // A recording 1280 wide and 720 tall is wider than it is tall, so the same row now opens
        // the cloud class.
        synchronized(state) { live.record = JsonObject().apply { addProperty("video_id", "rec880104_1"); addProperty("width", 1280); addProperty("height", 720) } }
        val landscape = tapRow(list(calendar), live.name)
        assertScene(PLVLCCloudClassActivity::class.java, false, live.channel, landscape)
    }

    @Test
    fun theHomeRowOfAnEndedLiveOnlyClosesTheLoadingWhenItCannotPlay() {
        val live = ended(880101)
        // Both edits are made under one lock, so no backend answer sees one without the other.
        synchronized(state) {
            live.record = JsonObject().apply { addProperty("video_id", "rec880101_1") }
            live.plv_channel_deleted = true
        }
        val list = home()
        tapRow(list, live.name)
        // A deleted channel gives the toast that points to another app, and nothing opens.
        assertTrue(takeToast()!!.matches(Regex("请前往“.+”app中查看并学习")))
        assertStayed()

        // the live service refuses the channel: no word
        synchronized(state) { live.plv_channel_deleted = false; live.channel = "" }
        tapRow(list, live.name)
        assertStayed()
        assertNull(takeToast())

        // With every connection dropped, the tap also ends quietly, with no scene, no popup and no
        // toast.
        AppHost.unreachable { tapRow(list, live.name) }
        assertStayed()
        assertNull(takeToast())
    }
}
