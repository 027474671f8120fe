package com.alvevex.viphd.mine

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.alvevex.viphd.R
import com.alvevex.viphd.host.AppHost
import com.alvevex.viphd.main.HomeSteps
import com.alvevex.viphd.ui.main.fragments.MineFragment
import com.alvevex.viphd.ui.mine.setting.SettingFragment
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.robolectric.Shadows.shadowOf

/** Signs in, starts the app (it goes to /main/home) and taps the Mine tab; returns the tab's fragment. */
fun openMine(mobile: String = "13800138000", password: String = "123456"): MineFragment {
    val main = HomeSteps.openMain(mobile, password)
    main.mDatabind.rvMenu.tapRow(2)
    AppHost.settle()
    return main.supportFragmentManager.fragments.filterIsInstance<MineFragment>().single()
}

/** Opens the Mine tab and its 个人设置 entry. */
fun openSetting(): SettingFragment {
    val mine = openMine()
    mine.mDatabind.rvMenu.tapRow(1)
    AppHost.settle()
    return mine.page as SettingFragment
}

fun RecyclerView.tapRow(position: Int) {
    findViewHolderForAdapterPosition(position)!!.itemView.performClick()
}

/** The page shown in the Mine tab's nested host. */
val MineFragment.page: Fragment
    get() = childFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment!!

fun View.text(id: Int): String = findViewById<TextView>(id).text.toString()

/** The shown view under [root] whose text is exactly [text]. */
fun withText(root: View, text: String): View? =
    AppHost.find(root) { it is TextView && it.isShown && it.text.toString() == text }

/** Idles the main looper until [done] holds, for work the app runs on its own threads; at most [millis]. */
fun waitFor(millis: Long = 5000, done: () -> Boolean): Boolean {
    val end = System.currentTimeMillis() + millis
    while (!done() && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }
    return done()
}

/** One of SmartRefreshLayout's enable flags (mEnableRefresh, mEnableLoadMore), which it keeps protected. */
fun SmartRefreshLayout.flag(name: String): Boolean =
    SmartRefreshLayout::class.java.getDeclaredField(name).apply { isAccessible = true }.getBoolean(this)
