/*
 * Download screen with a tab strip titled from TAB_TITLES, a list of course items backed by
 * DownloadCourseViewModel, and a manage button that only shows a toast. initView sets up the list,
 * spacing and tabs, then starts the load. createObserver handles every emitted list by showing
 * either the empty state or the rows. Refresh and load-more are enabled only when items exist.
 */
package com.alvevex.viphd.ui.mine.download

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.alvevex.viphd.R
import com.alvevex.viphd.base.arch.fragment.BaseVmDbFragment
import com.alvevex.viphd.databinding.FragmentMineDownloadBinding
import com.alvevex.viphd.extensions.showToast
import com.alvevex.viphd.ui.loadsir.loadServiceInit
import com.alvevex.viphd.ui.loadsir.showEmpty
import com.alvevex.viphd.ui.mine.adapter.CourseDownloadAdapter
import kotlin.LazyThreadSafetyMode
import me.jessyan.autosize.utils.AutoSizeUtils

class DownloadCourseFragment :
    BaseVmDbFragment<DownloadCourseViewModel, FragmentMineDownloadBinding>() {

    private val mAdapter: CourseDownloadAdapter = CourseDownloadAdapter(R.layout.item_mine_download)

    private val mLoadService by lazy(LazyThreadSafetyMode.NONE) {
        mDatabind.smartRefresh.loadServiceInit {
        }
    }

    companion object {
        /**
         * Sits in the companion object, so one mutable list of tab titles is shared by every
         * instance of this fragment.
         */
        val TAB_TITLES: MutableList<String> = mutableListOf("已完成", "下载中")
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.rvList.layoutManager = LinearLayoutManager(context)
        mDatabind.rvList.adapter = mAdapter
        mDatabind.rvList.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                // Gives each row a 12 dp bottom gap in pixels for the current density.
                outRect.bottom = AutoSizeUtils.dp2px(context, 12f)
            }
        })
        mDatabind.tabLayout.setTabList(TAB_TITLES)

        mViewModel.loadDownloadData()
        // The click shows the notice first, then reports the click to the analytics helper.
        mDatabind.tvManager.setOnClickListener { view ->
            showToast("程序员小哥哥正在熬夜开发中，请先下载研途考研手机APP，使用该功能~~")
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }

    override fun createObserver() {
        mViewModel.mDownLoadList.observe(this) {
            // Both null and an empty list fall here, hiding the rows and turning off refresh and
            // load-more.
            if (it == null || it.isEmpty()) {
                mLoadService.showEmpty()
                mDatabind.smartRefresh.setEnableLoadMore(false)
                mDatabind.smartRefresh.setEnableRefresh(false)
            } else {
                // Swaps in the new list, then reveals the content layer and re-enables both
                // gestures.
                mAdapter.setNewInstance(it)
                mLoadService.showSuccess()
                mDatabind.smartRefresh.setEnableLoadMore(true)
                mDatabind.smartRefresh.setEnableRefresh(true)
            }
        }
    }
}
