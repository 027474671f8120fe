/*
 * Shows a paged list of messages for one message category and opens a tapped message in a detail
 * overlay on the same screen. The category comes in as a serialized MessageInfo extra, and its
 * index drives every list request to the view model. The view model's LiveData pushes back the
 * list and whether more pages exist. The pull-to-refresh layout's callbacks and the loading, empty
 * and success states all react to those emissions. The detail container is a layer inside this
 * activity, so both the toolbar back button and system back close it before leaving the screen.
 */
package com.alvevex.viphd.ui.message

import com.alibaba.android.arouter.facade.annotation.Route
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.kingja.loadsir.core.LoadService
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.alvevex.viphd.R
import com.alvevex.viphd.base.ui.base.BaseActivity
import com.alvevex.viphd.data.bean.MessageInfo
import com.alvevex.viphd.data.bean.MessageInfoItem
import com.alvevex.viphd.databinding.ActivityMessageListBinding
import com.alvevex.viphd.extensions.gone
import com.alvevex.viphd.extensions.showToast
import com.alvevex.viphd.extensions.visible
import com.alvevex.viphd.extensions.binding.toPx
import com.alvevex.viphd.ui.loadsir.loadServiceInit
import com.alvevex.viphd.ui.loadsir.showEmpty
import com.alvevex.viphd.ui.loadsir.showLoading
import com.alvevex.viphd.ui.message.adapter.MessageItemListAdapter
import com.alvevex.viphd.ui.message.fragment.MessageDetailFragment

@Route(path = "/messageCenter/list")
class MessageListActivity : BaseActivity<MessageListViewModel, ActivityMessageListBinding>(),
    OnRefreshLoadMoreListener {
    /**
     * If the intent has no extras, this shows a toast, finishes the activity and returns an empty
     * MessageInfo, so the code that reads it keeps running.
     */
    private val mMessageInfo: MessageInfo by lazy(LazyThreadSafetyMode.NONE) {
        intent.extras?.let { it.getSerializable(EXTRA_MESSAGE_INFO) as MessageInfo } ?: MessageInfo().apply {
            "消息类型不存在".showToast()
            finish()
        }
    }

    private val mAdapter = MessageItemListAdapter(R.layout.item_message_info)

    /**
     * Wraps the refresh layout in loading, empty and success states. It is created lazily, on its
     * first use in initView.
     */
    private val mLoadService: LoadService<Any> by lazy(LazyThreadSafetyMode.NONE) {
        mDatabind.smartRefresh.loadServiceInit { }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.toolbar.ivBack.setOnClickListener {
            if (mDatabind.flMessageDetail.isVisible) {
                mDatabind.flMessageDetail.gone()
            } else {
                finish()
            }
        }
        mDatabind.toolbar.tvTitle.text = mMessageInfo.name
        mDatabind.smartRefresh.setEnableLoadMore(true)
        mDatabind.smartRefresh.setEnableRefresh(true)
        mDatabind.smartRefresh.setOnRefreshLoadMoreListener(this)
        mDatabind.rvList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        mDatabind.rvList.adapter = mAdapter
        // Each tap replaces the fragment in the detail container, so only one detail is shown at a
        // time. The fragment's callback hides the container again.
        mAdapter.setOnItemClickListener { adapter, _, position ->
            val data = adapter.getItem(position)
            if (data is MessageInfoItem) {
                supportFragmentManager.beginTransaction().replace(
                    R.id.fl_message_detail,
                    MessageDetailFragment(data) {
                        mDatabind.flMessageDetail.gone()
                    }
                ).commitAllowingStateLoss()

                // Marks the message as read only when it has an id.
                data.id?.let {
                    mViewModel.readMsg(it)
                }
            }
            mDatabind.flMessageDetail.visible()
        }
        mDatabind.rvList.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                // Adds 20 units of top space above the first item only, and 12 units below every
                // item, converted to pixels.
                if (parent.getChildLayoutPosition(view) == 0) {
                    outRect.top = 20.toPx(mDatabind.rvList)
                }
                outRect.bottom = 12.toPx(mDatabind.rvList)
            }
        })
        mLoadService.showLoading()
        // With a null category index no request is made.
        mMessageInfo.index?.let {
            mViewModel.getMessageList(it)
        }
    }

    override fun onBackPressed() {
        if (mDatabind.flMessageDetail.isVisible) {
            mDatabind.flMessageDetail.gone()
        } else {
            super.onBackPressed()
        }
    }

    override fun createObserver() {
        super.createObserver()
        with(mViewModel) {
            // Each emission ends both the refresh and the load-more animations. A non-empty list
            // then replaces the adapter's whole data set with a copy, so rows show only if the
            // emitted list holds them.
            mMessageLists.observe(this@MessageListActivity) {
                mLoadService.showSuccess()
                mDatabind.smartRefresh.finishRefresh()
                mDatabind.smartRefresh.finishLoadMore()
                if (it.isNullOrEmpty()) {
                    mLoadService.showEmpty()
                } else {
                    mAdapter.setNewInstance(it.toMutableList())
                }
            }
            // Load-more is switched on or off by the view model's has-more flag.
            mHasMoreList.observe(this@MessageListActivity) {
                mDatabind.smartRefresh.setEnableLoadMore(it)
            }
        }
    }

    /**
     * Refresh passes true as the second argument, while load-more uses the default, both with the
     * same category index.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        mMessageInfo.index?.let {
            mViewModel.getMessageList(it, true)
        }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        mMessageInfo.index?.let {
            mViewModel.getMessageList(it)
        }
    }

    companion object {
        /**
         * Callers must put a Serializable MessageInfo under this key.
         */
        const val EXTRA_MESSAGE_INFO = "extraMessageInfo"
    }
}
