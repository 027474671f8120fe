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
