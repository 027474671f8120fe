/*
 * Holds the course list as LiveData for the download fragments to observe. loadDownloadData sets a
 * fresh empty list on each call.
 */
package com.alvevex.viphd.ui.mine.download

import androidx.lifecycle.MutableLiveData
import com.alvevex.viphd.base.arch.viewmodel.BaseViewModel
import com.alvevex.viphd.data.bean.HomeTab

class DownloadCourseViewModel : BaseViewModel() {

    var mDownLoadList = MutableLiveData<ArrayList<HomeTab>>()

    /**
     * 加载下载课程列表（当前为空列表）
     */
    fun loadDownloadData() {
        mDownLoadList.value = ArrayList<HomeTab>()
    }


}
