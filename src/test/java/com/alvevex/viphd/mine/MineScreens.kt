package com.alvevex.viphd.mine

import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.alvevex.viphd.R
import com.alvevex.viphd.host.AppHost
import com.alvevex.viphd.ui.main.MainActivity
import com.alvevex.viphd.ui.main.fragments.MineFragment

/** Signs in, starts the app (it goes to /main/home) and taps the Mine tab; returns the tab's fragment. */
fun openMine(mobile: String = "13800138000", password: String = "123456"): MineFragment {
    AppHost.signIn(mobile, password)
    val main = AppHost.launch() as MainActivity
    main.mDatabind.rvMenu.tapRow(2)
    AppHost.settle()
    return main.supportFragmentManager.fragments.filterIsInstance<MineFragment>().single()
}

fun RecyclerView.tapRow(position: Int) {
    findViewHolderForAdapterPosition(position)!!.itemView.performClick()
}

/** The page shown in the Mine tab's nested host. */
val MineFragment.page: Fragment
    get() = childFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment!!

/** The visible view under [root] that shows exactly [text]. */
fun withText(root: View, text: String): View? =
    AppHost.find(root) { it is android.widget.TextView && it.isShown && it.text.toString() == text }

/** One of SmartRefreshLayout's enable flags (mEnableRefresh, mEnableLoadMore), which it keeps protected. */
fun com.scwang.smart.refresh.layout.SmartRefreshLayout.flag(name: String): Boolean =
    com.scwang.smart.refresh.layout.SmartRefreshLayout::class.java.getDeclaredField(name).apply { isAccessible = true }.getBoolean(this)

/** The text of the latest toast (the app's toasts carry their own view), then forgets it. */
fun toast(): String? {
    return AppHost.takeToast()
}

/** Taps [view] half a second after the previous tap, as the app's click listeners drop quicker repeats. */
fun tap(view: View) {
    org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600))
    view.performClick()
}

/** Opens the Mine tab and its 个人设置 entry. */
fun openSetting(mobile: String = "13800138000"): com.alvevex.viphd.ui.mine.setting.SettingFragment {
    val mine = openMine(mobile)
    mine.mDatabind.rvMenu.tapRow(1)
    AppHost.settle()
    return mine.page as com.alvevex.viphd.ui.mine.setting.SettingFragment
}

fun View.text(id: Int): String = findViewById<android.widget.TextView>(id).text.toString()

/** The settings page shown in [mine]'s host. */
fun openedSetting(mine: MineFragment) = mine.page as com.alvevex.viphd.ui.mine.setting.SettingFragment
