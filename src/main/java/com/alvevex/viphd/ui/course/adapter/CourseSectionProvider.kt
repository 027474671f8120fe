/*
 * Binds one course-section row of a node-based outline list, called by the adapter for each
 * section item it shows. convert picks the title color from the stored selected uuid, styles the
 * card corners from the neighbouring rows' view types, then branches on publish_status. Published
 * rows go on through setCourseInfo, which fills the time, fx badge, tag and progress through setFx
 * and setStudyProgress, and then the note, test and result buttons are set. Because views are
 * recycled, branches set views explicitly visible or gone rather than leaving them as found. The
 * only state kept between binds is the selected uuid, set through selectHighLight.
 */
package com.alvevex.viphd.ui.course.adapter

import android.text.TextUtils
import android.view.View
import android.view.View.VISIBLE
import android.widget.LinearLayout
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.flyco.roundview.RoundLinearLayout
import com.lxj.xpopup.XPopup
import com.alvevex.viphd.R
import com.alvevex.viphd.data.bean.outline.CourseSection
import com.alvevex.viphd.extensions.formatTime
import com.alvevex.viphd.extensions.formatTimeByFormat
import com.alvevex.viphd.extensions.gone
import com.alvevex.viphd.extensions.invisible
import com.alvevex.viphd.extensions.isFX
import com.alvevex.viphd.extensions.isPlayBack
import com.alvevex.viphd.extensions.visible
import com.alvevex.viphd.extensions.binding.toPx
import com.alvevex.viphd.ui.course.widget.DevPopWindow
import com.alvevex.viphd.ui.main.widget.adjust.AdjustRoundTextView
import com.alvevex.viphd.utils.SpanUtils
import com.alvevex.viphd.utils.TimeUtil

/**
 * Binds CourseSection rows. The top/bottom checks compare neighbouring rows against
 * ITEM_COURSE_SECTION, so the grouping only works when this provider keeps that default itemViewType.
 */
class CourseSectionProvider(override val itemViewType: Int = ITEM_COURSE_SECTION, override val layoutId: Int = R.layout.item_outline_course_section, private val courseID: String, private val subjectID: String) :
    BaseNodeProvider() {
    // 选中的课程uuid
    private var selectCourseSectionUUID = ""

    /**
     * Returns at once for any node that isn't a CourseSection, leaving the view as it was. Later
     * steps read back visibility set by earlier ones (the result button before the test button,
     * all three buttons before their container), so the order of the blocks matters.
     */
    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        if (item !is CourseSection) return
        val tvTitle = helper.getView<TextView>(R.id.tv_title)
        val llParent = helper.getView<RoundLinearLayout>(R.id.ll_parent)
        val llStudyInfo = helper.getView<LinearLayout>(R.id.ll_study_info)
        val tvPublishStatus = helper.getView<TextView>(R.id.tv_publish_status)
        val llNoteTest = helper.getView<LinearLayout>(R.id.ll_note_test)
        val tvNote = helper.getView<TextView>(R.id.tv_note)
        val tvTest = helper.getView<TextView>(R.id.tv_test)
        val tvTestResult = helper.getView<TextView>(R.id.tv_test_result)
        val viewLine = helper.getView<View>(R.id.view_line)
        val tvTestStatus = helper.getView<TextView>(R.id.tv_test_status)
        // 选中高亮
        if (TextUtils.equals(selectCourseSectionUUID, item.uuid)) {
            // The selection only changes through selectHighLight, so this color updates only when
            // the row is bound again.
            tvTitle.setTextColor(context.resources.getColor(R.color.color_theme))
        } else {
            tvTitle.setTextColor(context.resources.getColor(R.color.color_title))
        }
        tvTitle.text = item.name
        // 判断课程位置设置圆角与分割线
        val top = isCourseSectionTop(item)
        // Example: for a non-section row, then sections A, B, C, then another non-section row, A
        // is top only (rounded top, divider shown), B is neither (square, divider shown) and C is
        // bottom only. A single section between two non-section rows is both. A row whose position
        // isn't found gets neither, the square middle style.
        val bottom = isCourseSectionBottom(item)
        // A run of consecutive section rows forms one rounded card. A lone row rounds all corners,
        // the first rounds the top, and the last rounds the bottom. Invisible rather than gone
        // keeps the divider's space so row heights stay equal. The lone and middle rows zero the
        // per-corner radii too, since any left from a reused view would replace the overall one.
        if (top && bottom) {
            llParent.delegate.cornerRadius = toPx(8, context)
            llParent.delegate.cornerRadius_TL = 0
            llParent.delegate.cornerRadius_TR = 0
            llParent.delegate.cornerRadius_BL = 0
            llParent.delegate.cornerRadius_BR = 0
            invisible(viewLine)
        } else if (top) {
            llParent.delegate.cornerRadius_TL = toPx(8, context)
            llParent.delegate.cornerRadius_TR = toPx(8, context)
            llParent.delegate.cornerRadius_BL = 0
            llParent.delegate.cornerRadius_BR = 0
            visible(viewLine)
        } else if (bottom) {
            llParent.delegate.cornerRadius_TL = 0
            llParent.delegate.cornerRadius_TR = 0
            llParent.delegate.cornerRadius_BL = toPx(8, context)
            llParent.delegate.cornerRadius_BR = toPx(8, context)
            invisible(viewLine)
        } else {
            llParent.delegate.cornerRadius = 0
            llParent.delegate.cornerRadius_TL = 0
            llParent.delegate.cornerRadius_TR = 0
            llParent.delegate.cornerRadius_BL = 0
            llParent.delegate.cornerRadius_BR = 0
            visible(viewLine)
        }

        // Unpublished (0) and scheduled (2) rows return early, so the note/test and progress code
        // below never runs for them. Their containers and the tag and fx badges are hidden
        // instead, so a reused view keeps none of another row's.
        when (item.publish_status) {
            0 -> {// 未发布(锁定item)
                gone(llStudyInfo)
                gone(tvTestStatus)
                gone(llNoteTest)
                gone(helper.getView<View>(R.id.tv_tag))
                gone(helper.getView<View>(R.id.tv_fx))
                visible(tvPublishStatus)
                tvPublishStatus.text = "未发布"
                tvPublishStatus.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_course_section_lock, 0, 0, 0)
                return
            }
            2 -> {// 定时发布
                gone(llStudyInfo)
                gone(tvTestStatus)
                gone(llNoteTest)
                gone(helper.getView<View>(R.id.tv_tag))
                gone(helper.getView<View>(R.id.tv_fx))
                visible(tvPublishStatus)
                // plan_time is shown as it comes with 发布 appended, and the lock icon set for
                // status 0 is cleared so a reused row doesn't keep it.
                tvPublishStatus.text = "${item.plan_time}发布"
                tvPublishStatus.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
                return
            }
            1 -> {// 已发布
                visible(llStudyInfo)
                gone(tvPublishStatus)
            }
        }

        // Reached by every publish_status other than 0 and 2; fills the study info area before the
        // note and test buttons are decided.
        setCourseInfo(helper, item)

        // 笔记
        if (item.getNoteResource() == null) {
            // The note button shows only when the section has a note resource; its visibility is
            // read back below to decide on the whole note/test strip.
            gone(tvNote)
        } else {
            visible(tvNote)
        }
        tvNote.setOnClickListener {
            // The popup is built from the context alone; nothing from the item is passed to it.
            XPopup.Builder(context).asCustom(DevPopWindow(context)).show()
        }

        when {
            // A finished test needs all three: test mold, learning_state 1 and a non-empty
            // answer_id. Example: learning_state 1 with an empty answer_id hides the result
            // button, so the test button may show instead. The report URL is built by the item
            // from subjectID and opened through the /webView/home route as extra_url.
            item.mold == COURSE_TYPE_TEST && item.learning_state == 1 && !TextUtils.isEmpty(item.answer_id) -> {// 已测试
                visible(tvTestResult)
                tvTestResult.setOnClickListener {
                    ARouter.getInstance()
                        .build("/webView/home")
                        .withString("extra_url", item.getReportResultH5(subjectID))
                        .navigation()
                }
            }
            else -> {
                gone(tvTestResult)
            }
        }
        // 测试等。。。
        if (tvTestResult.visibility != VISIBLE && item.publish_status != 0 && (item.getTestResource() != null || item.getQuestionResource() != null)) {
            // Reached only when the result button is hidden and the section has a test or question
            // resource, so a finished test never shows the result and test buttons together. Test
            // mold opens getExamIndex and video mold opens getExamQuestion, both built from
            // courseID and subjectID; any other mold hides the button.
            when {
                // 测试
                item.mold == COURSE_TYPE_TEST -> {
                    tvTest.text = "测试"
                    visible(tvTest)
                    tvTest.setOnClickListener {
                        ARouter.getInstance()
                            .build("/webView/home")
                            .withString("extra_url", item.getExamIndex(courseID, subjectID))
                            .navigation()
                    }
                }
                item.mold == COURSE_TYPE_VIDEO -> {
                    tvTest.text = "随堂练习"
                    visible(tvTest)
                    tvTest.setOnClickListener {
                        ARouter.getInstance()
                            .build("/webView/home")
                            .withString("extra_url", item.getExamQuestion(courseID, subjectID))
                            .navigation()
                    }
                }
                else -> {
                    gone(tvTest)
                }
            }
        } else gone(tvTest)

        // 笔记测试下方区域
        if (tvNote.visibility != VISIBLE && tvTest.visibility != VISIBLE && tvTestResult.visibility != VISIBLE) {
            // Hides the strip only when none of the three buttons is VISIBLE; this depends on gone
            // and visible above having set each button's visibility for this row.
            gone(llNoteTest)
        } else {
            visible(llNoteTest)
        }
    }

    /**
     * Shows the fx badge, styled by isFX, only for nature 1; any other value hides it, so a reused
     * view drops a badge from another row.
     */
    private fun setFx(helper: BaseViewHolder, item: CourseSection) {
        val tvFx = helper.getView<AdjustRoundTextView>(R.id.tv_fx)
        when {
            item.nature == 1 -> {
                isFX(tvFx)
                visible(tvFx)
            }
            else -> {
                gone(tvFx)
            }
        }
    }

    /**
     * Fills the time, fx badge, tag and progress for a published row. The time comes from the
     * video resource first; the live resource is used only when there is no video resource.
     */
    private fun setCourseInfo(helper: BaseViewHolder, item: CourseSection) {
        val llStudyInfo = helper.getView<LinearLayout>(R.id.ll_study_info)
        val tvTag = helper.getView<AdjustRoundTextView>(R.id.tv_tag)
        val tvTime = helper.getView<TextView>(R.id.tv_time)
        val tvTestStatus = helper.getView<TextView>(R.id.tv_test_status)
        val videoResource = item.videoResource
        val liveResource = item.liveResource
        when {
            videoResource != null -> {
                visible(tvTime)
                // The duration is turned into text and formatted; a null duration sets null text,
                // which empties the view while it stays visible.
                tvTime.text = videoResource.duration?.toString()?.formatTime()
            }
            liveResource != null -> {
                // A live time needs both ends and a status of 1, 2 or 3. The start is reformatted
                // from dateFormatYMDHMS to dateFormatYMDHM and the end to dateFormatHM, so the two
                // are joined by a hyphen and the end shows without its date.
                if (liveResource.start_time != null && liveResource.end_time != null) {
                    when (liveResource.status) {
                        2, 1, 3 -> {// 直播中,未开始,回放
                            visible(tvTime)
                            tvTime.text = "${liveResource.start_time?.formatTimeByFormat(TimeUtil.dateFormatYMDHMS, TimeUtil.dateFormatYMDHM)}-${
                                liveResource.end_time?.formatTimeByFormat(TimeUtil.dateFormatYMDHMS, TimeUtil.dateFormatHM)
                            }"
                        }
                        else -> {
                            gone(tvTime)
                        }
                    }
                } else {
                    gone(tvTime)
                }
            }
            else -> {
                gone(tvTime)
            }
        }
        // Called here, so only published rows reach it; rows that return early in convert hide
        // tv_fx themselves.
        setFx(helper, item)

        when {
            // Recorded sections show no tag and no test status; their progress comes only from
            // setStudyProgress.
            item.mold == COURSE_TYPE_VIDEO -> {// 录播
                gone(tvTag)
                gone(tvTestStatus)
                setStudyProgress(helper, item)
            }
            item.mold == COURSE_TYPE_LIVE -> {// 直播
                gone(tvTestStatus)
                when {
                    // A live row without live data still gets the 直播 tag, and its progress is
                    // set from the percentage, so a reused view keeps no other row's.
                    liveResource == null -> {
                        isPlayBack(tvTag)
                        tvTag.text = "直播"
                        setStudyProgress(helper, item)
                    }
                    else -> {
                        // Progress is set before the tag: for status 1 or 2 setStudyProgress shows
                        // 未开始 or 直播中, otherwise the learned percentage.
                        setStudyProgress(helper, item)
                        // 1:未开始;2:直播中;3:回放
                        when (liveResource.status) {
                            // Both live tags are styled by isPlayBack and differ only in text;
                            // statuses other than 1, 2 and 3 hide the tag.
                            3 -> {
                                isPlayBack(tvTag)
                                tvTag.text = "回放"
                            }
                            2, 1 -> {
                                isPlayBack(tvTag)
                                tvTag.text = "直播"
                            }
                            else -> {
                                gone(tvTag)
                            }
                        }
                    }
                }
            }
            item.mold == COURSE_TYPE_TEST -> {// 测试
                // A test hides the whole study info area and never calls setStudyProgress;
                // learning_state 0 or 2 shows 尚未测试, and any other value hides the status.
                gone(llStudyInfo)
                isPlayBack(tvTag)
                tvTag.text = "测试"
                when(item.learning_state){
                    0, 2 -> {
                        tvTestStatus.text = "尚未测试"
                        visible(tvTestStatus)
                    }
                    else -> {
                        gone(tvTestStatus)
                    }
                }
            }
            else -> {
                gone(tvTestStatus)
            }
        }
    }

    /**
     * Live sections that are not started (1) or live (2) show a state label with an icon and
     * return. Everything else, including playback (3) and a live row without live data, falls
     * through to the learned percentage.
     */
    private fun setStudyProgress(helper: BaseViewHolder, item: CourseSection) {
        val tvProgress = helper.getView<TextView>(R.id.tv_progress)
        // Reset first so that a label colored by an earlier bind, such as 直播中 in color_theme,
        // doesn't carry that color into the percentage path.
        tvProgress.setTextColor(context.resources.getColor(R.color.color_second_desc))
        val sub = helper.getView<View>(R.id.sub)

        when {
            item.mold == COURSE_TYPE_LIVE -> {// 直播课
                val liveResource = item.liveResource
                // 1:未开始;2:直播中;3:回放
                when (liveResource?.status) {
                    1, 2 -> {
                        val notStart = liveResource?.status == 1
                        tvProgress.text = if (notStart) {
                            "未开始"
                        } else {
                            "直播中"
                        }
                        tvProgress.setTextColor(if (notStart) {
                            context.resources.getColor(R.color.color_second_desc)
                        } else {
                            context.resources.getColor(R.color.color_theme)
                        })

                        tvProgress.setCompoundDrawablesRelativeWithIntrinsicBounds(if (notStart) {
                            R.drawable.ic_clock_step
                        } else {
                            R.drawable.ic_blue_live
                        }, 0, 0, 0)
                        visible(tvProgress)
                        // sub is shown and hidden together with tvProgress in every path of this
                        // method.
                        visible(sub)
                        return
                    }
                }
            }
        }
        // Example: percent "35" shows 已学35% with "35%" in color_theme; a null or empty percent, or
        // one that parses to 0, such as "0.0", hides both views through hideStudyProgress.
        if (!TextUtils.isEmpty(item.percent) && item.percent?.toFloat() != 0f) {
            SpanUtils.setSelectTextColor(tvProgress, R.color.color_theme, "已学${item.percent}%", "${item.percent}%")
            // Clears the clock or live icon that a live row may have left on a reused view.
            tvProgress.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
            visible(tvProgress)
            visible(sub)
        } else {
            hideStudyProgress(helper)
        }
    }

    private fun hideStudyProgress(helper: BaseViewHolder) {
        val tvProgress = helper.getView<TextView>(R.id.tv_progress)
        val sub = helper.getView<View>(R.id.sub)
        gone(tvProgress)
        gone(sub)
    }

    /**
     * Position 0 always counts as top; otherwise the row is top when the row before it has a
     * different view type. A position of -1 means the adapter didn't find the item, and the row is
     * then not top.
     */
    private fun isCourseSectionTop(item: BaseNode): Boolean {
        val position = getAdapter()?.getItemPosition(item) ?: -1
        if (position == -1) {
            return false
        }
        if (position == 0) {
            return true
        }
        return if (position > 0) {
            getAdapter()?.getItemViewType(position - 1) != ITEM_COURSE_SECTION
        } else false
    }

    /**
     * Bottom when the next row's view type differs; an item the adapter didn't find returns false
     * early.
     */
    private fun isCourseSectionBottom(item: BaseNode): Boolean {
        val position = getAdapter()?.getItemPosition(item) ?: -1
        if (position == -1) {
            return false
        }
        return if (position >= 0) {
            getAdapter()?.getItemViewType(position + 1) != ITEM_COURSE_SECTION
        } else false
    }

    /**
     * Only stores the uuid; rows already on screen change color only when the adapter binds them
     * again, so a caller needs to trigger a rebind after calling this.
     */
    fun selectHighLight(selectCourseSectionUUID: String) {
        this.selectCourseSectionUUID = selectCourseSectionUUID
    }
}
