/*
 * Holds a fixed menu of two labels, user feedback and personal settings, published once when the
 * view model is created.
 */
package com.alvevex.viphd.ui.main.vm

import androidx.lifecycle.MutableLiveData
import com.alvevex.viphd.base.arch.viewmodel.BaseViewModel

class MineViewModel : BaseViewModel() {

    val mMenuList:MutableLiveData<ArrayList<String>> = MutableLiveData()

   init {
        val list = ArrayList<String>()
        list.add("用户反馈")
        list.add("个人设置")
        mMenuList.value=list
    }


}
