/*
 * Shows a month calendar of live sessions and a list of the sessions on the selected day. Each
 * month change records the year and month, updates the header and asks CalendarViewModel for that
 * month's sessions. The resulting mLivingCalendar marks days on the calendar and, for the tracked
 * month, re-requests the selected day, whose mCurrentDateLiving fills the list and count. Tapping
 * a session asks the view model for room or playback info, and those observers open the matching
 * screen while showing and dismissing the loading dialog.
 */
package com.alvevex.viphd.ui.main.fragments

import android.graphics.Rect
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.kingja.loadsir.core.LoadService
import com.alvevex.viphd.R
import com.alvevex.viphd.base.arch.fragment.BaseVmDbFragment
import com.alvevex.viphd.data.bean.LivingInfo
import com.alvevex.viphd.data.bean.living.LivingDate
import com.alvevex.viphd.databinding.FragmentCalendarBinding
import com.alvevex.viphd.extensions.addZero
import com.alvevex.viphd.extensions.convertToCalendar
import com.alvevex.viphd.extensions.gone
import com.alvevex.viphd.extensions.showToast
import com.alvevex.viphd.extensions.startLivingPlayback
import com.alvevex.viphd.extensions.startLivingRoom
import com.alvevex.viphd.extensions.binding.toPx
import com.alvevex.viphd.ui.loadsir.loadServiceInit
import com.alvevex.viphd.ui.main.adapter.living.LivingAdapter
import com.alvevex.viphd.ui.main.vm.CalendarViewModel
import com.alvevex.viphd.utils.SpanUtils

class CalendarFragment : BaseVmDbFragment<CalendarViewModel, FragmentCalendarBinding>(),
    CalendarChangeListener {
    companion object {
        fun instance() = CalendarFragment()
    }

    /**
     * Year and month last reported by the month-change listener; they stay null until it first
     * fires, which disables pull-to-refresh and the selected-day re-request.
     */
    private var mCurrentYear: Int? = null
    private var mCurrentMonth: Int? = null
    /**
     * Created on first use, in the selected-day observer; the lambda given to loadServiceInit
     * reloads the calendar's curYear/curMonth, not the tracked month.
     */
    private val mLoadService: LoadService<Any> by lazy { mDatabind.smartRefresh.loadServiceInit {mViewModel.loadLivingInfo(mDatabind.calendar.curYear, mDatabind.calendar.curMonth) } }
    private val mAdapter by lazy { LivingAdapter(arrayListOf()) }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.toolbar.tvTitle.text = "直播日历"
        mDatabind.toolbar.ivBack.gone()

        mDatabind.smartRefresh.run {
            setEnableLoadMore(false)
            setEnableRefresh(true)
            setOnRefreshListener {
                // Refresh needs a tracked month, so before the month-change listener has run the
                // pull requests nothing here.
                if (mCurrentYear == null || mCurrentMonth == null) return@setOnRefreshListener
                mViewModel.loadLivingInfo(mCurrentYear!!, mCurrentMonth!!)
            }
        }

        mDatabind.calendar.run {
            // The range starts at year 2019, month 1, day 1 and ends in month 12 of the year 100
            // past the calendar's current year.
            setRange(2019, 1, 1, curYear + 100, 12, -1)
            // Each page change, whether a swipe or a scroll from onLeftMonth/onRightMonth, updates
            // the tracked month, header and data.
            setOnMonthChangeListener { year, month ->
                mCurrentYear = year
                mCurrentMonth = month
                setCalendarData(year, month)
                mViewModel.loadLivingInfo(year, month)
            }
            setOnCalendarSelectListener(object : CalendarView.OnCalendarSelectListener {
                override fun onCalendarOutOfRange(calendar: Calendar) {

                }

                // Each selection, clicked or not, asks for that day's sessions, which arrive
                // through mCurrentDateLiving.
                override fun onCalendarSelect(calendar: Calendar, isClick: Boolean) {
                    mViewModel.getCurrentDate(calendar)
                }
            })
            scrollToCurrent()
        }

        // Until a month change is reported, the header shows the calendar's current month.
        setCalendarData()
        mDatabind.onCalendarChangeListener = this

        mDatabind.rvList.run {
            layoutManager = LinearLayoutManager(this@CalendarFragment.context, RecyclerView.VERTICAL, false)
            adapter = mAdapter
        }

        mAdapter.run {
            setOnItemClickListener { adapter, _, position ->
                val node = adapter.getItem(position)
                if (node is LivingInfo) {
                    // Status 2 requests live-room info and 3 requests playback info, each showing
                    // loading until the matching observer dismisses it. Any other status only
                    // shows a toast.
                    when (node.status) {
                        2 -> {
                            showLoading()
                            mViewModel.getLivingInfo(node)
                        }
                        3 -> {
                            showLoading()
                            mViewModel.getPlaybackInfo(node)
                        }
                        else -> showToast("直播还没有开始哦")
                    }
                }
            }
        }

        mDatabind.rvList.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                // Adds a bottom gap of 12, converted by toPx, under every item.
                outRect.bottom = 12.toPx(mDatabind.rvList)
            }
        })
    }

    override fun lazyLoadData() {

    }

    /**
     * With no arguments it uses the calendar's current year and month; otherwise it uses the given
     * ones, with the month passed through addZero.
     */
    private fun setCalendarData(year: Int? = null, month: Int? = null) {
        if (year == null && month == null)
            mDatabind.tvData.text =
                "${mDatabind.calendar.curYear}年 ${mDatabind.calendar.curMonth.addZero()}月"
        else mDatabind.tvData.text = "${year}年 ${month?.addZero()}月"
    }

    override fun createObserver() {
        mViewModel.run {
            mLivingCalendar.observe(this@CalendarFragment) {
                // Keys are the Calendar's string form, so several sessions on the same day
                // collapse into one marked day.
                val map = HashMap<String, Calendar?>()
                it?.forEach { item ->
                    val calendar: Calendar? = item.date?.convertToCalendar()
                    map[calendar.toString()] = calendar
                }
                mDatabind.calendar.setSchemeDate(map)

                // The selected day is re-requested only when it lies in the tracked month, so its
                // list follows the freshly loaded month. Before any month change mCurrentYear is
                // null and this step is skipped.
                if (mDatabind.calendar.selectedCalendar.year == mCurrentYear && mDatabind.calendar.selectedCalendar.month == mCurrentMonth) {
                    mViewModel.getCurrentDate(mDatabind.calendar.selectedCalendar)
                }
            }

            mCurrentDateLiving.observe(this@CalendarFragment) {
                mDatabind.smartRefresh.finishRefresh()
                // Ends the pull indicator and the load-service state whether or not the day has
                // sessions.
                mLoadService.showSuccess()
                if (it == null || TextUtils.isEmpty(it.date) || it.livings.isNullOrEmpty()) {
                    // The toast appears only once month data exists; the list is then cleared and
                    // replaced by the empty layout.
                    mViewModel.mLivingCalendar.value?.let { showToast("暂无直播哦") }
                    mAdapter.run {
                        setNewInstance(null)
                        setEmptyView(R.layout.layout_empty)
                        emptyLayout?.findViewById<TextView>(R.id.tv_empty_desc)?.text =
                            "每天进步一点点，离上岸就不远了\n加油，奥利给！！"
                        emptyLayout?.findViewById<ImageView>(R.id.iv_status)
                            ?.setBackgroundResource(R.drawable.ic_empty)
                    }
                } else {
                    // A non-empty day becomes a single LivingDate group holding all of its
                    // sessions.
                    mAdapter.setNewInstance(
                        mutableListOf(
                            LivingDate(it.date!!, it.livings as ArrayList<LivingInfo>)
                        )
                    )
                }
                // The count falls back to 0 when there is no data; for example, 3 sessions give
                // the text 共3课节, with "3" passed as the colored part.
                val livingCount = it?.livings?.size ?: 0
                SpanUtils.setSelectTextColor(
                    mDatabind.tvCourseSectionCount,
                    R.color.color_theme,
                    "共${livingCount}课节",
                    "$livingCount"
                )
            }

            mPlaybackInfo.observe(this@CalendarFragment) {
                // With no info, this only drops the loading shown at the click.
                if (it == null) {
                    dismissLoading()
                    return@observe
                }
                // A deleted channel dismisses loading and shows a toast instead of opening
                // playback.
                if (it.plv_channel_deleted == true) {
                    dismissLoading()
                    showToast("请前往“研途考研”app中查看并学习")
                } else {
                    showLoading()
                    // Loading stays visible until the callback of startLivingPlayback dismisses
                    // it.
                    it.startLivingPlayback(mActivity, mCurrentLivingInfo?.name.toString()) {
                        dismissLoading()
                    }
                }
            }

            mLivingRoomInfo.observe(this@CalendarFragment) {
                if (it == null) {
                    dismissLoading()
                } else {
                    showLoading()
                    // As with playback, loading stays until the callback of startLivingRoom runs.
                    it.startLivingRoom(mActivity) {
                        dismissLoading()
                    }
                }
            }
        }
    }

    override fun onLeftMonth() {
        // This is an animated scroll; the month-change listener then reloads the data.
        mDatabind.calendar.scrollToPre(true)
    }

    override fun onRightMonth() {
        mDatabind.calendar.scrollToNext(true)
    }
}
