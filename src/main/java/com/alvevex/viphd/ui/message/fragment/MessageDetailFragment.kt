package com.alvevex.viphd.ui.message.fragment

import android.os.Bundle
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.alvevex.viphd.base.arch.fragment.BaseVmDbFragment
import com.alvevex.viphd.data.bean.MessageInfoItem
import com.alvevex.viphd.databinding.FragmentMessageDetailBinding
import com.alvevex.viphd.ui.message.MessageListViewModel

/**
 * Shows one message passed in at construction; back is called when the toolbar back icon is
 * tapped, so the host decides how to leave. The defaults give the no-argument constructor that
 * restoring a screen uses; the host keeps such a restored one hidden.
 */
class MessageDetailFragment(private val item: MessageInfoItem = MessageInfoItem(), private val back: () -> Unit = {}) :
    BaseVmDbFragment<MessageListViewModel, FragmentMessageDetailBinding>() {

    override fun lazyLoadData() {
    }


    override fun initView(savedInstanceState: Bundle?) {

        mDatabind.viewmodel = mViewModel
        // The back callback runs before the click is tracked.
        mDatabind.toolbar.ivBack.setOnClickListener { view ->
            back.invoke()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        mDatabind.toolbar.tvTitle.text = "消息详情"
        mDatabind.tvTitle.text = item.title
        mDatabind.tvContent.text = item.content
        // publish_time is shown as received, with no formatting.
        mDatabind.tvTime.text = item.publish_time
    }


    override fun createObserver() {
    }
}
