/*
 * Shows the user's feedback history as a list with pull-to-refresh and load-more, and opens a
 * tapped entry in a detail fragment laid over the list. initView sets up the list and refresh
 * layout, shows a loading view and asks the view model for the history. createObserver puts each
 * posted list into the adapter and turns load-more on or off from the view model's flag. The
 * overlay container's visibility is shared state: the back arrow, the system back and the
 * fragment's close callback all read or hide it.
 */
package com.alvevex.viphd.ui.mine.feedback

import com.alibaba.android.arouter.facade.annotation.Route
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.flyco.roundview.RoundTextView
import com.kingja.loadsir.core.LoadService
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.alvevex.viphd.R
import com.alvevex.viphd.base.ui.base.BaseActivity
import com.alvevex.viphd.data.bean.FeedbackResult
import com.alvevex.viphd.databinding.ActivityFeedbackListBinding
import com.alvevex.viphd.extensions.binding.toPx
import com.alvevex.viphd.extensions.gone
import com.alvevex.viphd.extensions.visible
import com.alvevex.viphd.ui.loadsir.loadServiceInit
import com.alvevex.viphd.ui.loadsir.showLoading
import com.alvevex.viphd.ui.mine.adapter.FeedbackHistoryAdapter
import kotlin.LazyThreadSafetyMode

/**
 * Describe:反馈概览
 */
@Route(path = "/mine/feedback")
class FeedbackListActivity : BaseActivity<FeedbackListViewModel, ActivityFeedbackListBinding>(),
    OnRefreshLoadMoreListener {

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.toolbar.ivBack.setOnClickListener {
            if (mDatabind.flFeedbackDetail.visibility == View.VISIBLE) {
                mDatabind.flFeedbackDetail.gone()
            } else {
                finish()
            }
        }
        mDatabind.toolbar.tvTitle.text = "我的历史反馈"
        // Both gestures start enabled, but an empty result turns both off, and nothing in this
        // file turns refresh on again.
        mDatabind.smartRefresh.setEnableLoadMore(true)
        mDatabind.smartRefresh.setEnableRefresh(true)
        mDatabind.smartRefresh.setOnRefreshLoadMoreListener(this)
        mDatabind.rvList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        mDatabind.rvList.adapter = mAdapter
        mAdapter.setOnItemClickListener { adapter, _, position ->
            val feedback = adapter.getItem(position) as? FeedbackResult
            if (feedback != null) {
                // The detail fragment replaces the one in an overlay container above the list.
                // Closing it only hides that container, so the back arrow and back press both
                // check its visibility first.
                supportFragmentManager.beginTransaction().replace(
                    R.id.fl_feedback_detail,
                    FeedBackDetailFragment(feedback) {
                        // 关闭FeedBackDetailFragment容器
                        mDatabind.flFeedbackDetail.gone()
                    }
                ).commitAllowingStateLoss()
            }
            mDatabind.flFeedbackDetail.visible()
        }
        mDatabind.rvList.apply {
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect, view: View, parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    // Only the first row gets a 20 gap above it. Every row gets 12 below, so
                    // neighbouring rows sit 12 apart. Both values go through toPx.
                    if (parent.getChildLayoutPosition(view) == 0) {
                        outRect.top = 20.toPx(mDatabind.rvList)
                    }
                    outRect.bottom = 12.toPx(mDatabind.rvList)
                }
            })
        }
        // The loading view stays up until the first list is posted, when the observer calls
        // showSuccess.
        mLoadService.showLoading()
        // This is the same call as onLoadMore. Only onRefresh passes true.
        mViewModel.getFeedbackHistory()
    }

    override fun onBackPressed() {
        if (mDatabind.flFeedbackDetail.visibility == View.VISIBLE) {
            mDatabind.flFeedbackDetail.gone()
        } else {
            super.onBackPressed()
        }
    }

    override fun createObserver() {
        super.createObserver()
        // Every post, whether from the first load, a refresh or a load-more, lands here. So this
        // one observer clears the loading view and stops both spinners.
        mViewModel.mFeedbackLists.observe(this) {
            mLoadService.showSuccess()
            // A null or empty result turns off refresh and load-more, ends a pull-to-refresh,
            // empties the adapter and shows the empty view.
            if (it == null || it.isEmpty()) {
                mDatabind.smartRefresh.setEnableLoadMore(false)
                mDatabind.smartRefresh.setEnableRefresh(false)
                mDatabind.smartRefresh.finishRefresh()
                mAdapter.setList(it)
                setFeedbackEmptyView()
                return@observe
            }
            mDatabind.smartRefresh.finishRefresh()
            mDatabind.smartRefresh.finishLoadMore()
            // setList copies the whole list into the adapter and redraws it, also when the view
            // model posts the same list again with the next page added.
            mAdapter.setList(it)
        }
        // This only touches load-more. If a list arrives empty after this flag was set to true,
        // the empty branch still turns load-more off.
        mViewModel.mHasMoreList.observe(this) { hasMoreList ->
            mDatabind.smartRefresh.setEnableLoadMore(hasMoreList)
        }
    }

    /**
     * 空数据显示
     */
    private fun setFeedbackEmptyView() {
        // The empty layout is inflated by the adapter, so its button is looked up only after
        // setEmptyView. Tapping it just finishes this activity.
        mAdapter.setEmptyView(R.layout.layout_feedback_list_empty)
        mAdapter.emptyLayout?.findViewById<RoundTextView?>(R.id.tv_add_history)?.setOnClickListener {
            finish()
        }
    }

    /**
     * The adapter is built with the activity, before initView attaches it to rvList. Only the list
     * observer fills it.
     */
    private val mAdapter = FeedbackHistoryAdapter(R.layout.item_feedback)

    /**
     * The service is built on first use in initView, after mDatabind is bound. NONE skips locking,
     * since only the main thread reads it here.
     */
    private val mLoadService: LoadService<Any> by lazy(mode = LazyThreadSafetyMode.NONE) {
        loadServiceInit(mDatabind.smartRefresh) {
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Passing true is the only difference from the call in initView and onLoadMore.
        mViewModel.getFeedbackHistory(true)
    }

    /**
     * The result comes back through mFeedbackLists, where finishLoadMore stops the footer spinner.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        mViewModel.getFeedbackHistory()
    }
}
