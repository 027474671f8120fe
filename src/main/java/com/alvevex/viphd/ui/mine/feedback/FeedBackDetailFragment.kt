package com.alvevex.viphd.ui.mine.feedback

import android.os.Bundle
import com.kingja.loadsir.core.LoadService
import com.alvevex.viphd.R
import com.alvevex.viphd.base.arch.fragment.BaseVmDbFragment
import com.alvevex.viphd.data.bean.FeedbackResult
import com.alvevex.viphd.databinding.FragmentFeedbackDetailBinding
import com.alvevex.viphd.ui.loadsir.loadServiceInit
import com.alvevex.viphd.ui.loadsir.showLoading

/**
 * The defaults give the no-argument constructor that restoring a screen uses; the host keeps such
 * a restored one hidden.
 */
class FeedBackDetailFragment(private val item: FeedbackResult = FeedbackResult(), private val back: () -> Unit = {}) :
    BaseVmDbFragment<FeedbackListViewModel, FragmentFeedbackDetailBinding>() {

    /**
     * Built on first use, once the binding exists. NONE skips locking, so it must only be touched
     * from the main thread, as initView and the observer are.
     */
    private val mLoadService: LoadService<Any> by lazy(LazyThreadSafetyMode.NONE) {
        loadServiceInit(mDatabind.clContent) { }
    }

    override fun lazyLoadData() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewmodel = mViewModel
        mDatabind.toolbar.ivBack.setOnClickListener {
            back.invoke()
        }
        mDatabind.toolbar.tvTitle.text = "我的历史反馈"
        // Without a uuid no request is made and the loading cover is never shown.
        item.uuid?.let {
            mLoadService.showLoading()
            mViewModel.getFeedbackDetail(it)
        }
    }

    override fun createObserver() {
        mViewModel.mFeedbackDetailInfo.observe(this) {
            mLoadService.showSuccess()
            // Skipped when the fragment has no context.
            context?.resources?.let { res ->
                mDatabind.tvStatus.delegate.setBackgroundColor(
                    res.getColor(
                        when (item.status) {
                            // Statuses 3 and 4 (answered) get the theme colour; any other status,
                            // such as 2 (unanswered), gets the warning colour, as in the list.
                            3, 4 -> R.color.color_theme
                            else -> R.color.color_warning
                        }
                    )
                )
            }
        }
    }
}
