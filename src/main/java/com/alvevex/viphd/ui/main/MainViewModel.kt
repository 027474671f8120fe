/*
 * Builds the fixed list of four main-screen tabs once, at construction, and publishes it through
 * mTabList for MainActivity to show. Each HomeTab holds a title string resource plus a normal and
 * a selected icon.
 */
package com.alvevex.viphd.ui.main

import androidx.lifecycle.MutableLiveData
import com.alvevex.viphd.R
import com.alvevex.viphd.base.arch.viewmodel.BaseViewModel
import com.alvevex.viphd.data.bean.HomeTab

class MainViewModel : BaseViewModel() {
    val mTabList = MutableLiveData<ArrayList<HomeTab>>()

    init {
        val array = ArrayList<HomeTab>()
        array.add(
            HomeTab(
                R.string.home_tab_1,
                R.drawable.icon_home_tab_course,
                R.drawable.icon_home_tab_course_select
            )
        )
        array.add(
            HomeTab(
                R.string.home_tab_2,
                R.drawable.icon_home_tab_calendar,
                R.drawable.icon_home_tab_calendar_select
            )
        )
        array.add(
            HomeTab(
                R.string.home_tab_3,
                R.drawable.icon_home_tab_mine,
                R.drawable.icon_home_tab_mine_select
            )
        )
        // The message tab has no title; MainActivity substitutes home_tab_4 for its tag and
        // fragment lookup.
        array.add(
            HomeTab(
                null,
                R.drawable.icon_home_tab_message,
                R.drawable.icon_home_tab_message_select
            )
        )
        mTabList.value = array
    }
}
