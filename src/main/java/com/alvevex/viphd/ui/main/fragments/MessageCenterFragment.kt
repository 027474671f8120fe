/*
 * Shows message types from MessageCenterViewModel in a vertical list inside a LoadService that
 * switches between loading, network-error and content states. initView builds the list, its retry
 * handler, click navigation, empty view and spacing, then requests data. The observer turns each
 * emitted list into an error page or adapter content, based on the shared network state at that
 * moment.
 */
package com.alvevex.viphd.ui.main.fragments

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.kingja.loadsir.core.LoadService
import com.alvevex.viphd.R
import com.alvevex.viphd.base.arch.fragment.BaseVmDbFragment
import com.alvevex.viphd.base.arch.network.NetworkStateManager
import com.alvevex.viphd.data.bean.MessageInfo
import com.alvevex.viphd.databinding.FragmentMessageCenterBinding
import com.alvevex.viphd.extensions.binding.toPx
import com.alvevex.viphd.extensions.gone
import com.alvevex.viphd.ui.loadsir.loadServiceInit
import com.alvevex.viphd.ui.loadsir.showLoading
import com.alvevex.viphd.ui.loadsir.showNetworkError
import com.alvevex.viphd.ui.main.adapter.MessageListAdapter
import com.alvevex.viphd.ui.main.vm.MessageCenterViewModel

class MessageCenterFragment : BaseVmDbFragment<MessageCenterViewModel, FragmentMessageCenterBinding>() {

    /**
     * Lateinit and assigned in initView, so the observer and the retry lambda both depend on
     * initView having run first.
     */
    private lateinit var mLoadService: LoadService<Any>

    private val mAdapter = MessageListAdapter(R.layout.item_message)

    companion object {
        fun instance(): MessageCenterFragment {
            return MessageCenterFragment()
        }
    }

    override fun lazyLoadData() {
    }

    override fun createObserver() {
        mViewModel.mMessageInfoList.observe(this) {
            val netState = NetworkStateManager.instance.mNetworkStateCallback.value
            // Only an explicit failure shows the error page; a null network state counts as
            // success and the list is shown.
            if (netState?.isSuccess == false) {
                showNetworkError(mLoadService)
            } else {
                mLoadService.showSuccess()
                // A null list is passed on as null rather than as an empty list.
                mAdapter.setNewInstance(it?.toMutableList())
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {

        mDatabind.toolbar.tvTitle.text = "消息中心"
        mDatabind.toolbar.ivBack.gone()

        // Retry goes back to the loading state and asks the view model again; the result returns
        // through the mMessageInfoList observer.
        mLoadService = mDatabind.rvList.loadServiceInit {
            // 点击重试时触发的操作
            showLoading(mLoadService)
            mViewModel.getMessageTypeList()
        }

        mDatabind.rvList.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        mDatabind.rvList.adapter = mAdapter

        mAdapter.setOnItemClickListener { adapter, _, position ->
            val messageInfo = adapter.getItem(position) as MessageInfo
            ARouter.getInstance().build("/messageCenter/list")
                .withSerializable("extraMessageInfo", messageInfo)
                .navigation()
        }

        mAdapter.setEmptyView(R.layout.layout_empty)
        // Must run after setEmptyView so emptyLayout exists; the safe calls skip the image change
        // if the layout or iv_status is absent.
        initEmptyView()

        mDatabind.rvList.addItemDecoration(object : RecyclerView.ItemDecoration() {

            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {

                val childLayoutPosition: Int = parent.getChildLayoutPosition(view)

                // With three items this gives 16 above item 0 and 12 below each item, so
                // neighbours are 12 apart.
                if (childLayoutPosition == 0) {
                    outRect.top = 16.toPx(mDatabind.rvList)
                }

                outRect.bottom = 12.toPx(mDatabind.rvList)
            }
        })

        mViewModel.getMessageTypeList()
    }

    private fun initEmptyView() {
        mAdapter.emptyLayout?.findViewById<ImageView>(R.id.iv_status)?.setImageResource(R.drawable.ic_empty_2)
    }
}
