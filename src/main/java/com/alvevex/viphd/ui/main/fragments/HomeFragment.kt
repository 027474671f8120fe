/*
 * Shows the user's course list, mixing live sessions and courses, in a pull-to-refresh
 * RecyclerView, plus a watch-history bar that reopens the last viewed section. initView wires the
 * adapter, item spacing, click handling and refresh, then starts the first load; createObserver
 * reacts to HomeViewModel LiveData for the list, agreement status, playback, live room and watch
 * history. A click only triggers a view-model request, and the matching observer then navigates,
 * starts the live room or playback, or shows a dialog or toast. The load-service page switches
 * between loading, success and network error on requests, network callbacks and the app-wide
 * refresh event.
 */
package com.alvevex.viphd.ui.main.fragments

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.utils.TextUtils
import com.kingja.loadsir.core.LoadService
import com.lxj.xpopup.XPopup
import com.alvevex.viphd.R
import com.alvevex.viphd.appViewModel
import com.alvevex.viphd.base.arch.fragment.BaseVmDbFragment
import com.alvevex.viphd.base.arch.network.NetState
import com.alvevex.viphd.base.arch.network.NetworkStateManager
import com.alvevex.viphd.data.bean.LivingInfo
import com.alvevex.viphd.data.bean.course.COURSE_FREEZE
import com.alvevex.viphd.data.bean.course.CourseInfo
import com.alvevex.viphd.data.bean.outline.LIVING
import com.alvevex.viphd.data.bean.outline.OVER
import com.alvevex.viphd.databinding.FragmentHomeBinding
import com.alvevex.viphd.extensions.gone
import com.alvevex.viphd.extensions.showToast
import com.alvevex.viphd.extensions.startLivingPlayback
import com.alvevex.viphd.extensions.startLivingRoom
import com.alvevex.viphd.extensions.binding.toPx
import com.alvevex.viphd.ui.loadsir.loadServiceInit
import com.alvevex.viphd.ui.loadsir.showLoading
import com.alvevex.viphd.ui.loadsir.showNetworkError
import com.alvevex.viphd.ui.main.adapter.MinCourseAdapterWithLiving
import com.alvevex.viphd.ui.main.vm.HomeViewModel
import com.alvevex.viphd.ui.main.widget.WatchHistoryWidget
import com.alvevex.viphd.utils.SpanUtils
import com.alvevex.viphd.widgets.CommonTipsDialog

class HomeFragment : BaseVmDbFragment<HomeViewModel, FragmentHomeBinding>() {
    /**
     * Holds both LivingInfo and CourseInfo items; the click listener dispatches on the item's
     * runtime type.
     */
    private val mAdapter: MinCourseAdapterWithLiving = MinCourseAdapterWithLiving()

    private lateinit var mLoadService: LoadService<Any>

    /**
     * Assigned in initView; the item decoration and the watch-history observer both read it, so
     * initView must run before either is used.
     */
    private lateinit var mWatchHistoryWidget: WatchHistoryWidget

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.toolbar.tvTitle.text = "我的课程"
        mDatabind.toolbar.ivBack.gone()

        // The click lambda reads mWatchHistory when clicked, passing that entry's saveCourseId and
        // the entry itself to the course screen.
        mWatchHistoryWidget = WatchHistoryWidget(mDatabind.watchHistory, {
            ARouter.getInstance().build("/course/home")
                .withString("ext_course_id", mViewModel.mWatchHistory.value?.saveCourseId.toString())
                .withSerializable("ext_section", mViewModel.mWatchHistory.value)
                .navigation()
        })

        // Retry callback: the lambda runs only after loadServiceInit returns, so mLoadService is
        // already assigned when it is read here.
        mLoadService = loadServiceInit(mDatabind.smartRefresh) {
            mLoadService.showLoading()
            mViewModel.requestData()
        }

        mDatabind.rvList.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        mDatabind.rvList.adapter = mAdapter
        mDatabind.rvList.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                // Leave room below the last item so the watch-history bar does not cover it
                if (mWatchHistoryWidget.isVisible() && parent.getChildAdapterPosition(view) == mAdapter.itemCount - 1) {
                    // Extra bottom space applies only to the last adapter position and only while
                    // the history bar is visible; 80 is converted to pixels for the activity.
                    outRect.bottom = 80.toPx(mActivity)
                } else {
                    // Every other item gets no bottom offset.
                    outRect.bottom = 0
                }
            }
        })
        mAdapter.setOnItemClickListener { _, _, position ->
            when (val item = mAdapter.getItem(position)) {
                is LivingInfo -> {
                    // LIVING opens the live room, OVER opens playback, and any other status only
                    // shows a toast.
                    if (item.status == LIVING) {
                        // Loading stays up until the mLivingRoomInfo observer dismisses it or
                        // hands off to startLivingRoom.
                        showLoading()
                        mViewModel.getLivingInfo(item)
                    } else {
                        if (item.status == OVER) {
                            // Loading stays up until the mPlaybackInfo observer handles the
                            // result.
                            showLoading()
                            mViewModel.getPlaybackInfo(item)
                        } else {
                            "直播还没有开始哦".showToast()
                        }
                    }
                }
                is CourseInfo -> {
                    // deadline_stamp is in seconds
                    if ((item.deadline_stamp ?: 0L) * 1000L - System.currentTimeMillis() < 0L) {
                        "该课程已过期,无法继续学习".showToast()
                        // A null deadline_stamp counts as 0, so 0 minus the current time is
                        // negative and such a course always stops here as expired.
                        return@setOnItemClickListener
                    }
                    // The checks run in order: expiry, then freeze, then missing uuid; only the
                    // first failing one shows its toast.
                    if (item.status == COURSE_FREEZE) {
                        "该课程已冻结,无法继续学习".showToast()
                        return@setOnItemClickListener
                    }
                    if (TextUtils.isEmpty(item.uuid)) {
                        "课程信息找不到，请下拉刷新列表重试！".showToast()
                        return@setOnItemClickListener
                    }
                    // The result arrives through the mAgreeStatus observer, which decides between
                    // navigation and the agreement dialog.
                    mViewModel.requestAgreeData(item.uuid.toString())
                }

            }
        }

        // Pull-to-refresh reloads without switching the page to loading; the list observer
        // finishes the refresh indicator.
        mDatabind.smartRefresh.setOnRefreshListener {
            mViewModel.requestData()
        }
        mLoadService.showLoading()
        mViewModel.requestData()
    }

    /**
     * Left empty because initView already starts the first request.
     */
    override fun lazyLoadData() {

    }

    /**
     * Highlights names in the empty view's text; it finds nothing to style unless setEmptyView has
     * installed the layout first.
     */
    private fun initEmptyView() {
        val emptyRoot = mAdapter.emptyLayout
        val tvContent = emptyRoot?.findViewById<TextView>(R.id.tv_content)

        tvContent?.let {
            SpanUtils.setSelectTextColor(
                it,
                R.color.color_theme,
                "北辰学堂——北辰是一家专注考研备考的全方位服务平台，深耕考研辅导行业10余年。打造了王明远、周立群、孙浩然、刘思成等名师IP矩阵，积累了丰富的教学资源与有责任心的名师团队，拥有科学系统的专业院校分析与规划服务，累计服务考研学子已逾百万，成功服务覆盖全国超200座城市，成为深受学员信赖的考研辅导品牌。\r\n\r\n【院校选择】考研啥也不懂？王明远领衔的院校规划专业指导专家组，全程备考指导，个性化定制专属方案！",
                "王明远、周立群、孙浩然、刘思成"
            )
        }
    }

    override fun createObserver() {
        mViewModel.mMineCourseList.observe(this) {
            // The refresh indicator and empty view react only while isLoadingDone is set;
            // otherwise the list is just replaced.
            if (mViewModel.isLoadingDone) {
                mDatabind.smartRefresh.finishRefresh()
                if (it.isNullOrEmpty()) {
                    mAdapter.setEmptyView(R.layout.layout_mine_course_empty)
                    initEmptyView()
                }
            }

            // Only an explicit failed network state blocks the update; a null state value lets the
            // list through, and on failure the adapter keeps its old items.
            if (NetworkStateManager.instance.mNetworkStateCallback.value?.isSuccess == false) {
                mLoadService.showNetworkError()
                return@observe
            }

            if (mViewModel.isLoadingDone) {
                mLoadService.showSuccess()
            }

            // A null list reaches setNewInstance as null; otherwise a mutable copy is passed.
            mAdapter.setNewInstance(it?.toMutableList())
        }
        mViewModel.mAgreeStatus.observe(this) {
            // Only a non-null status with flow equal to 0 opens the course; a null status or any
            // other flow shows the non-dismissable tips dialog.
            if (it != null && it.flow == 0) {
                ARouter.getInstance().build("/course/home")
                    .withString("ext_course_id", it.courseUUID)
                    .navigation()
            } else {
                XPopup.Builder(context)
                    .dismissOnTouchOutside(false)
                    .asCustom(
                        context?.let { ctx ->
                            CommonTipsDialog(
                                ctx,
                                "请前往“北辰学堂”app签署协议才可开始学习哦！"
                            )
                        }
                    )
                    .show()
            }
        }
        mViewModel.mPlaybackInfo.observe(this) {
            // A null result only ends the loading started by the item click.
            if (it == null) {
                dismissLoading()
                return@observe
            }
            // plv_channel_deleted false or null both go to playback.
            if (it.plv_channel_deleted == true) {
                dismissLoading()
                "请前往“北辰学堂”app中查看并学习".showToast()
            } else {
                showLoading()
                // The playback title comes from the view model's mCurrentLivingInfo; loading is
                // dismissed in the completion callback.
                startLivingPlayback(it, mActivity, mViewModel.mCurrentLivingInfo?.name.toString()) {
                    dismissLoading()
                }
            }
        }
        mViewModel.mLivingRoomInfo.observe(this) {
            if (it == null) {
                dismissLoading()
                return@observe
            }
            showLoading()
            startLivingRoom(it, mActivity) {
                dismissLoading()
            }
        }

        // Visibility here also drives the last item's bottom spacing, which the decoration
        // recomputes on the next layout pass.
        mViewModel.mWatchHistory.observe(this) {
            if (it == null) {
                mWatchHistoryWidget.hide()
            } else {
                mWatchHistoryWidget.showHistory(it)
            }
        }

        // An app-wide refresh event reloads the list with the full loading page.
        appViewModel.refresh.observe(this) {
            mLoadService.showLoading()
            mViewModel.requestData()
        }
    }

    override fun onNetworkStateChanged(netState: NetState) {
        super.onNetworkStateChanged(netState)
        // The page follows the network state directly, regardless of the list data.
        if (netState.isSuccess) {
            mLoadService.showSuccess()
        } else {
            mLoadService.showNetworkError()
        }
    }

    override fun onStart() {
        super.onStart()
        // The blur runs only while the fragment is started and is paused in onStop.
        mDatabind.watchHistory.ivBlur.startBlur()
    }

    override fun onStop() {
        super.onStop()
        mDatabind.watchHistory.ivBlur.pauseBlur()
    }

    companion object {
        /**
         * Factory with no arguments; the fragment needs no extras.
         */
        fun instance() = HomeFragment()
    }
}
