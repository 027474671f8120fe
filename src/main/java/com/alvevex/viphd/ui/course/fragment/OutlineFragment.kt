/*
 * Shows a course outline as a nested list of chapters, sections and course-section rows, and opens
 * the matching screen when a course-section row is tapped. initView sets up the list, its click
 * handling and bottom spacing, then either shows an empty state or asks the view model for the
 * outline with a preselected section. createObserver takes each outline emission, flattens it on
 * the main thread while keeping the user's expand and collapse choices, diffs it against the
 * adapter's current rows, then scrolls to and highlights any pending section. A refresh signal
 * reloads the outline using the last-learned section stored for the user.
 */
package com.alvevex.viphd.ui.course.fragment

import android.graphics.Rect
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.GsonUtils
import com.chad.library.adapter.base.entity.node.BaseNode
import com.kingja.loadsir.core.LoadService
import com.alvevex.viphd.R
import com.alvevex.viphd.appViewModel
import com.alvevex.viphd.base.arch.fragment.BaseVmDbFragment
import com.alvevex.viphd.data.bean.outline.Chapter
import com.alvevex.viphd.data.bean.outline.CourseSection
import com.alvevex.viphd.data.bean.outline.Section
import com.alvevex.viphd.databinding.FragmentOutlineBinding
import com.alvevex.viphd.extensions.showToast
import com.alvevex.viphd.extensions.startLivingPlayback
import com.alvevex.viphd.extensions.startLivingRoom
import com.alvevex.viphd.extensions.binding.toPx
import com.alvevex.viphd.storage.AlveVexConfig
import com.alvevex.viphd.ui.course.CourseMainViewModel
import com.alvevex.viphd.ui.course.adapter.COURSE_TYPE_LIVE
import com.alvevex.viphd.ui.course.adapter.COURSE_TYPE_TEST
import com.alvevex.viphd.ui.course.adapter.COURSE_TYPE_VIDEO
import com.alvevex.viphd.ui.course.adapter.CourseOutlineAdapter
import com.alvevex.viphd.ui.course.adapter.CourseSectionDiffCallback
import com.alvevex.viphd.ui.course.adapter.ITEM_COURSE_SECTION
import com.alvevex.viphd.ui.loadsir.loadServiceInit
import com.alvevex.viphd.ui.loadsir.showEmpty
import com.alvevex.viphd.ui.loadsir.showLoading
import com.alvevex.viphd.ui.palyer.YTPlayerActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.LazyThreadSafetyMode

class OutlineFragment :
    BaseVmDbFragment<CourseMainViewModel, FragmentOutlineBinding>() {
    /**
     * Argument keys read by the lazy properties and by getSelectCourseSection.
     */
    companion object {
        const val EXT_COURSE_ID = "ext_course_id"
        const val EXT_DEFAULT_SECTION = "ext_default_section"
        const val EXT_NOT_SUPPORT = "ext_not_support"

        const val EXT_SUBJECT_ID = "ext_subject_id"
    }

    /**
     * Each lazy uses NONE, so it is built on first access without locking; a missing argument
     * becomes an empty string.
     */
    private val mCourseUUID: String by lazy(LazyThreadSafetyMode.NONE) { arguments?.getString(EXT_COURSE_ID) ?: "" }
    private val mSubjectID: String by lazy(LazyThreadSafetyMode.NONE) { arguments?.getString(EXT_SUBJECT_ID) ?: "" }
    /**
     * Course and subject IDs are passed in at construction, so the arguments must already be set
     * when the adapter is first used.
     */
    private val mAdapter: CourseOutlineAdapter by lazy(LazyThreadSafetyMode.NONE) {
        CourseOutlineAdapter(
            ArrayList(),
            courseID = mCourseUUID,
            subjectID = mSubjectID
        )
    }
    /**
     * When true, initView shows the empty state and no outline request is made.
     */
    private val mNotSupport: Boolean by lazy(LazyThreadSafetyMode.NONE) { arguments?.getBoolean(EXT_NOT_SUPPORT, false) ?: false }
    /**
     * Wraps rvList in the load-state container; it is created on first use in initView, after
     * mDatabind is available.
     */
    private val mLoadService: LoadService<Any> by lazy(LazyThreadSafetyMode.NONE) {
        mDatabind.rvList.loadServiceInit {

        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.rvList.layoutManager = LinearLayoutManager(context)
        // Only CourseSection rows react to taps; chapter and section rows fall through without
        // action here.
        mAdapter.setOnItemClickListener { adapter, _, position ->
            val node = adapter.getItem(position)
            if (node is CourseSection) {
                // publish_status 0 and 2 each stop the tap with a toast, so only other values
                // reach the mold switch.
                if (node.publish_status == 0) {
                    "尚未发布".showToast()
                    return@setOnItemClickListener
                }
                if (node.publish_status == 2) {
                    "待发布".showToast()
                    return@setOnItemClickListener
                }
                when (node.mold) {
                    COURSE_TYPE_LIVE -> {
                        // A live row with no liveResource does nothing, and statuses other than 3,
                        // 2 and 1 are ignored.
                        node.liveResource?.let {
                            when (it.status) {
                                3 -> {
                                    // The loading dialog opened here is closed on every path: a
                                    // null result, a deleted channel, or the playback-start
                                    // callback.
                                    showLoading()
                                    // The classroom value is passed as a string; the callback
                                    // receives null when no playback info is available.
                                    mViewModel.getPlaybackInfo(it.classroom.toString()) { livePlaybackInfo ->
                                        when (livePlaybackInfo) {
                                            null -> {
                                                dismissLoading()
                                                return@getPlaybackInfo
                                            }
                                            else -> {
                                                if (livePlaybackInfo.plv_channel_deleted == true) {
                                                    dismissLoading()
                                                    "请前往“研途考研”app中查看并学习".showToast()
                                                } else {
                                                    startLivingPlayback(
                                                        livePlaybackInfo,
                                                        mActivity,
                                                        it.title.toString()
                                                    ) {
                                                        dismissLoading()
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                // Statuses 2 and 1 both look up the live room by classroom ID
                                // rather than playback.
                                2, 1 -> {
                                    showLoading()
                                    mViewModel.getLivingInfoByRoomId(it.classroom.toString()) { livingInfo ->
                                        when (livingInfo) {
                                            null -> {
                                                dismissLoading()
                                                return@getLivingInfoByRoomId
                                            }
                                            else -> {
                                                startLivingRoom(livingInfo, mActivity) {
                                                    dismissLoading()
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    COURSE_TYPE_VIDEO -> {
                        // Opens the player through the "/player/home" route, passing subject and
                        // course IDs and the whole tapped node as a serializable extra.
                        ARouter.getInstance()
                            .build("/player/home")
                            .withString(YTPlayerActivity.EXT_SUBJECT_ID, mSubjectID)
                            .withSerializable(YTPlayerActivity.EXT_COURSE_ID, mCourseUUID)
                            .withSerializable(YTPlayerActivity.EXT_COURSE_INFO, node)
                            .navigation()
                    }
                    // Test rows only show a toast; any other mold value is ignored.
                    COURSE_TYPE_TEST -> {
                        "程序员小哥哥正在熬夜开发中，请先下载研途考研手机APP，使用该功能~~".showToast()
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
                // extra bottom space below the last item when it is a course section row
                // A row being removed has no adapter position (NO_POSITION, -1), which equals
                // itemCount - 1 once the list is empty.
                val position = parent.getChildAdapterPosition(view)
                if (position != RecyclerView.NO_POSITION && position == mAdapter.itemCount - 1 && mAdapter.getItemViewType(
                        position
                    ) == ITEM_COURSE_SECTION
                ) {
                    // Only a last course section row gets the extra space. Every other row is
                    // set to 0 explicitly, so a reused view does not keep the gap.
                    outRect.bottom = 16.toPx(mDatabind.rvList)
                } else {
                    outRect.bottom = 0
                }

            }
        })
        mDatabind.rvList.adapter = mAdapter
        // The empty state replaces the list outright; otherwise the loading state stays until the
        // mChapters observer calls showSuccess.
        if (mNotSupport) {
            mLoadService.showEmpty("暂不支持一对一功能，请在手机APP中打开使用", R.drawable.ic_empty_2)
        } else {
            mLoadService.showLoading()
            // The section from getSelectCourseSection is passed along, so the outline can open at
            // that section.
            mViewModel.getOutLineDetail(
                mCourseUUID,
                mSubjectID,
                getSelectCourseSection(),
                true
            )
        }
    }

    /**
     * An explicit EXT_DEFAULT_SECTION argument wins; only without it is the stored watch history
     * used, keyed by user, course and subject, for example "user_watch_history_7_c1_s2".
     */
    private fun getSelectCourseSection(): CourseSection? {
        var selectCourseSection = arguments?.getSerializable(EXT_DEFAULT_SECTION) as CourseSection?
        if (selectCourseSection == null) {
            val key =
                "user_watch_history" + "_" + appViewModel.userId + "_" + mCourseUUID + "_" + mSubjectID
            selectCourseSection = GsonUtils.fromJson(
                AlveVexConfig.get(key),
                CourseSection::class.java
            )
        }
        return selectCourseSection
    }

    /**
     * Builds the list of rows the adapter would show and diffs it against the current adapter
     * data, so only changed rows are redrawn.
     */
    private suspend fun getDiffResult(list: List<Chapter>?): DiffUtil.DiffResult {
        // Runs on Main because it reads mAdapter.data and changes the expand flags of the new
        // nodes, which the adapter also uses.
        return withContext(Dispatchers.Main) {
            val mapList = ArrayList<BaseNode>()
            list?.forEach { chapter ->
                getOldExpanded(chapter)?.let { chapter.isExpanded = it }
                mapList.add(chapter)
                // Children of a collapsed chapter are left out, matching what the adapter shows
                // for collapsed nodes.
                if (chapter.isExpanded) {
                    chapter.childNode?.forEach { section ->
                        if (section is Section) {
                            getOldExpanded(section)?.let { section.isExpanded = it }
                            mapList.add(section)
                            if (section.isExpanded) {
                                // A section with a null childNode ends this lambda call only, so
                                // the loop moves on to the next section.
                                mapList.addAll(section.childNode ?: return@forEach)
                            }
                        }
                    }
                }
            }
            // Old list is the adapter's current rows and new list is the flattened tree, e.g. two
            // chapters, with the first expanded into one open section of three rows, give six
            // rows.
            DiffUtil.calculateDiff(CourseSectionDiffCallback(mAdapter.data, mapList))
        }

    }

    /**
     * Linear search of the current rows by uuid; the first matching Section wins, and null means
     * the section was not shown before.
     */
    private fun getOldExpanded(section: Section): Boolean? {
        mAdapter.data.forEach {
            if (it is Section) {
                // TextUtils.equals treats two null uuids as equal, so sections without a uuid
                // match each other.
                if (TextUtils.equals(it.uuid, section.uuid)) {
                    return it.isExpanded
                }
            }
        }
        return null
    }

    /**
     * Same lookup as the Section overload, but only Chapter rows are compared.
     */
    private fun getOldExpanded(chapter: Chapter): Boolean? {
        mAdapter.data.forEach {
            if (it is Chapter) {
                if (TextUtils.equals(it.uuid, chapter.uuid)) {
                    return it.isExpanded
                }
            }
        }
        return null
    }

    override fun createObserver() {
        mViewModel.mChapters.observe(this, Observer { list ->
            mLoadService.showSuccess()
            // The diff is computed on Main, where the adapter data and the expand flags are also
            // changed, before setDiffNewData; the job ends with the fragment.
            lifecycleScope.launch(Dispatchers.Main) {
                // The diff result and the new chapter list are applied together, so the adapter
                // data matches what the diff was computed from.
                mAdapter.setDiffNewData(getDiffResult(list), list?.toMutableList() ?: ArrayList())
                // Scrolling happens only when the view model holds a pending section; otherwise
                // the update ends here.
                val needScrollSection = mViewModel.mNeedScrollToSelectCourseSection ?: return@launch
                // Indices come from the updated adapter data, so they match positions in rvList.
                mAdapter.data.forEachIndexed { index, node ->
                    if (node !is CourseSection) return@forEachIndexed
                    if (TextUtils.equals(node.uuid, needScrollSection.uuid)) {
                        mAdapter.selectHighLight(needScrollSection.uuid ?: "")
                        mDatabind.rvList.scrollToPosition(index)
                        // Clearing the pending section stops later emissions from scrolling back
                        // to it.
                        mViewModel.mNeedScrollToSelectCourseSection = null
                    }
                }

            }
        })

        // Reloads the outline whenever the app-wide refresh fires, unless the unsupported mode is
        // active.
        appViewModel.refresh.observe(this, Observer {
            //更新所有课程大纲
            if (!mNotSupport) {
                // Uses a per-user key without course or subject, unlike the history key in
                // getSelectCourseSection, so the same last-learned section is sent for every
                // course.
                val key =
                    "user_watch" + "_" + appViewModel.userId
                val data = AlveVexConfig.get(key)
                val lastLearn = GsonUtils.getGson().fromJson(data, CourseSection::class.java)
                // Sends the extra trailing true flag that the initial load in initView does not
                // send.
                mViewModel.getOutLineDetail(mCourseUUID, mSubjectID, lastLearn, true, true)
            }
        })

    }

}
