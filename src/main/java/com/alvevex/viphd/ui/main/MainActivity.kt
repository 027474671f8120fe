/*
 * Hosts the main screen: a vertical tab menu and a container, fl_parent, that shows one tab
 * fragment at a time. The view model's tab list feeds the adapter, and each time the list is set
 * the activity simulates a click on position 0 so the first tab opens. A click marks the tab
 * selected, then in one transaction shows or lazily adds the fragment tagged with that tab's title
 * text and hides all the others. Tabs without a title use the home_tab_4 text as their tag. Every
 * resume also runs an XUpdate check.
 */
package com.alvevex.viphd.ui.main

import com.alibaba.android.arouter.facade.annotation.Route
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.xuexiang.xupdate.XUpdate
import com.alvevex.viphd.R
import com.alvevex.viphd.base.ui.base.BaseActivity
import com.alvevex.viphd.data.bean.HomeTab
import com.alvevex.viphd.databinding.ActivityMainBinding
import com.alvevex.viphd.extensions.binding.toPx
import com.alvevex.viphd.ui.main.adapter.HomeTabViewAdapter
import com.alvevex.viphd.ui.main.fragments.CalendarFragment
import com.alvevex.viphd.ui.main.fragments.HomeFragment
import com.alvevex.viphd.ui.main.fragments.MessageCenterFragment
import com.alvevex.viphd.ui.main.fragments.MineFragment
import com.alvevex.viphd.widgets.update.YTUpdatePrompter
import me.jessyan.autosize.utils.ScreenUtils

@Route(path = "/main/home")
class MainActivity : BaseActivity<MainViewModel, ActivityMainBinding>() {

    private val mAdapter = HomeTabViewAdapter(R.layout.item_home_tab)

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.rvMenu.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        mDatabind.rvMenu.adapter = mAdapter
        mDatabind.rvMenu.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State,
            ) {
                // The item at index 3 gets a top gap of the screen height minus 574.toPx. If that
                // result is negative, the item overlaps the one above.
                if (parent.getChildAdapterPosition(view) == 3) {
                    // Index 1 is the screen height. For example, a 2000 px screen with 574.toPx at
                    // 1500 px gives a 500 px gap, pushing the fourth tab down.
                    val screenHeight = ScreenUtils.getScreenSize(this@MainActivity)[1]
                    outRect.top = screenHeight - 574.toPx(view)
                } else {
                    outRect.top = 0
                }
            }
        })

        initListener()
    }

    private fun initListener() {
        // This handler also drives the initial selection, since createObserver calls it directly
        // for position 0.
        mAdapter.setOnItemClickListener { adapter, _, position ->
            mAdapter.setSelectIndex(position)

            val fragmentMan = supportFragmentManager
            val ft = fragmentMan.beginTransaction()


            // Each fragment's tag is its tab's title text, so the untitled fourth tab uses
            // home_tab_4's text; two tabs with the same text would share one fragment.
            val currentTab = adapter.getItem(position) as HomeTab
            val currentTag = resources.getString(currentTab.title ?: R.string.home_tab_4)
            mViewModel.mTabList.value?.forEach { tab ->
                val subFragment = fragmentMan.findFragmentByTag(
                    resources.getString(
                        tab.title ?: R.string.home_tab_4
                    )
                )
                if (resources.getString(tab.title ?: R.string.home_tab_4) == currentTag) {
                    if (subFragment == null) {
                        // A fragment is created only the first time its tab is chosen; later
                        // clicks just show it again, so it keeps its state.
                        ft.add(R.id.fl_parent, createTabFragment(currentTag), currentTag)
                    } else {
                        ft.show(subFragment)
                    }
                } else {
                    subFragment?.apply { ft.hide(this) }
                }
            }
            // Allowing state loss lets a click after onSaveInstanceState commit instead of
            // throwing, though the change may then not be restored.
            ft.commitAllowingStateLoss()
        }
    }

    /**
     * Maps a tag back to a fragment by comparing it with the four tab title strings; an unknown
     * tag falls back to HomeFragment.
     */
    private fun createTabFragment(tag: String): Fragment {
        return when (tag) {
            resources.getString(R.string.home_tab_1) -> HomeFragment.instance()

            resources.getString(R.string.home_tab_2) -> CalendarFragment.instance()

            resources.getString(R.string.home_tab_3) -> MineFragment.instance()

            resources.getString(R.string.home_tab_4) -> MessageCenterFragment.instance()

            else -> HomeFragment.instance()
        }
    }

    override fun createObserver() {
        super.createObserver()

        mViewModel.mTabList.observe(this) {
            mAdapter.setNewInstance(it)
            // Selects the first tab and adds its fragment every time the list is set; if no
            // listener has been set yet, the call does nothing.
            mAdapter.getOnItemClickListener()?.onItemClick(mAdapter, mDatabind.rvMenu, 0)
        }
    }

    override fun onResume() {
        super.onResume()

        // Because this runs on every resume, the update check repeats whenever the activity
        // returns to the foreground.
        XUpdate.newBuild(this, "fix")
            .updatePrompter(YTUpdatePrompter())
            .update()
    }
}
