/*
 * Shows a vertical list of course items fed by DownloadCourseViewModel. initView attaches the
 * adapter, spacing and layout manager, then asks the view model to load. createObserver reacts to
 * every list update by switching between the empty state and the filled list. It also toggles
 * refresh and load-more to match. The load service wraps the refresh layout and is created on
 * first use.
 */
package com.alvevex.viphd.ui.mine.course

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alvevex.viphd.R
import com.alvevex.viphd.base.arch.fragment.BaseVmDbFragment
import com.alvevex.viphd.databinding.FragmentMineInvalidCourseBinding
import com.alvevex.viphd.ui.loadsir.loadServiceInit
import com.alvevex.viphd.ui.loadsir.showEmpty
import com.alvevex.viphd.ui.mine.adapter.CourseDownloadAdapter
import com.alvevex.viphd.ui.mine.download.DownloadCourseViewModel
import kotlin.LazyThreadSafetyMode
import me.jessyan.autosize.utils.AutoSizeUtils

class InvalidCourseFragment :
    BaseVmDbFragment<DownloadCourseViewModel, FragmentMineInvalidCourseBinding>() {

    private val mAdapter: CourseDownloadAdapter = CourseDownloadAdapter(R.layout.item_mine_download)

    /**
     * Lazy because mDatabind exists only after the binding is inflated. NONE skips locking, since
     * only UI callbacks reach it.
     */
    private val mLoadService by lazy(LazyThreadSafetyMode.NONE) {
        mDatabind.smartRefresh.loadServiceInit {
        }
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
                // Adds a 12 dp gap below every row, converted to pixels for the current screen
                // density.
                outRect.bottom = AutoSizeUtils.dp2px(context, 12f)
            }
        })

        // Starts the load, whose result reaches createObserver through mDownLoadList.
        mViewModel.loadDownloadData()
    }

    override fun createObserver() {
        mViewModel.mDownLoadList.observe(this) {
            // Null and empty lists are treated alike: the empty page shows and both pull gestures
            // are disabled.
            if (it == null || it.isEmpty()) {
                mLoadService.showEmpty()
                mDatabind.smartRefresh.setEnableLoadMore(false)
                mDatabind.smartRefresh.setEnableRefresh(false)
            } else {
                // Replaces the adapter's data with this list rather than appending to it.
                mAdapter.setNewInstance(it)
                mLoadService.showSuccess()
                mDatabind.smartRefresh.setEnableLoadMore(true)
                mDatabind.smartRefresh.setEnableRefresh(true)
            }

        }
    }
}
