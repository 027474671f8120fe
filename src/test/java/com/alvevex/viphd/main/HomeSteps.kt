package com.alvevex.viphd.main

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.alvevex.viphd.R
import com.alvevex.viphd.data.bean.LivingInfo
import com.alvevex.viphd.data.bean.course.CourseInfo
import com.alvevex.viphd.host.AppHost
import com.alvevex.viphd.ui.main.MainActivity
import com.alvevex.viphd.ui.main.fragments.HomeFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/** Steps on the main shell and the home list, as a user takes them. */
internal object HomeSteps {

    /** Signs in as [mobile] and starts the app, which goes to /main/home. */
    fun openMain(mobile: String = "13800138000", password: String = "123456"): MainActivity {
        AppHost.signIn(mobile, password)
        return AppHost.launch() as MainActivity
    }

    fun home(): HomeFragment =
        (AppHost.top as FragmentActivity).supportFragmentManager.findFragmentByTag("首页") as HomeFragment

    fun <T : View> homeView(id: Int): T = home().requireView().findViewById(id)

    val list: RecyclerView get() = homeView(R.id.rv_list)

    /** The course uuids and the live item's name, in list order. */
    fun rows(): List<String?> = (list.adapter as BaseQuickAdapter<*, *>).data.map {
        if (it is CourseInfo) it.uuid else "live:" + (it as LivingInfo).name
    }

    /** The row's view, scrolled into sight. */
    fun row(index: Int): View {
        list.scrollToPosition(index)
        AppHost.elapse(50)
        return list.findViewHolderForAdapterPosition(index)!!.itemView
    }

    /** Taps the row of course [uuid] and lets the app answer. */
    fun tapCourse(uuid: String) {
        row(rows().indexOf(uuid)).performClick()
        AppHost.settle()
    }

    /** Pulls [layout] (the home list's by default) down far enough to refresh and lets it reload. */
    fun pullToRefresh(layout: SmartRefreshLayout = homeView(R.id.smart_refresh)) {
        layout.autoRefresh()
        AppHost.elapse(1500)
        AppHost.settle()
        AppHost.elapse(1500)
    }

    /** Texts of all TextViews under [view], in layout order. */
    fun texts(view: View): List<String> = ArrayList<String>().also { out ->
        AppHost.find(view) { if (it is TextView && it.isShown) out.add(it.text.toString()); false }
    }
}
