/*
 * Renders one live session row in the date-grouped list, showing the title, teacher name and
 * avatar, a start-end time range and a status block. The session status decides the tag style, the
 * status text and colors, whether the play button and the live indicator show, and the card
 * background. Each status branch sets these views itself because a recycled holder may still carry
 * the look of another status.
 */
package com.alvevex.viphd.ui.main.adapter.living

import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.flyco.roundview.RoundTextView
import com.alvevex.viphd.R
import com.alvevex.viphd.data.bean.LivingInfo
import com.alvevex.viphd.extensions.formatTimeByFormat
import com.alvevex.viphd.extensions.gone
import com.alvevex.viphd.extensions.isLiving
import com.alvevex.viphd.extensions.isPlayBack
import com.alvevex.viphd.extensions.visible
import com.alvevex.viphd.ui.main.widget.adjust.AdjustRoundTextView
import com.alvevex.viphd.utils.ImageLoader
import com.alvevex.viphd.utils.TimeUtil
import com.alvevex.viphd.widgets.CircleImageView

class LivingProvider(
    override val itemViewType: Int = ITEM_LIVING,
    override val layoutId: Int = R.layout.item_living_calendar
) : BaseNodeProvider() {

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        val clParent = helper.getView<ConstraintLayout>(R.id.cl_parent)
        val tvTag = helper.getView<AdjustRoundTextView>(R.id.tv_tag)
        val tvPlay = helper.getView<RoundTextView>(R.id.tv_play)
        val tvCourseSectionTitle = helper.getView<TextView>(R.id.tv_course_section_title)
        val tvTime = helper.getView<TextView>(R.id.tv_time)
        val tvLivingStatus = helper.getView<TextView>(R.id.tv_living_status)
        val ivLiving = helper.getView<ImageView>(R.id.iv_living)
        val tvName = helper.getView<TextView>(R.id.tv_name)
        val ivHead = helper.getView<CircleImageView>(R.id.iv_head)

        (item as? LivingInfo)?.let {
            tvCourseSectionTitle.text = it.name
            tvName.text = "主讲老师：${it.teacher_name}"
            ImageLoader.adapterLoadImg(ivHead, it.teacher_face)

            // Both times are reformatted from the TimeUtil.dateFormatYMDHMS pattern to the
            // TimeUtil.dateFormatHM pattern and then joined with a hyphen.
            val startTime =    it.start_time?.formatTimeByFormat(TimeUtil.dateFormatYMDHMS, TimeUtil.dateFormatHM)
            val endTime =  it.end_time?.formatTimeByFormat(TimeUtil.dateFormatYMDHMS, TimeUtil.dateFormatHM)
            tvTime.text =  startTime + "-" + endTime


            // Only statuses 1, 2 and 3 are handled; any other value leaves the tag, status text,
            // play button, indicator and background as they were last bound.
            when (it.status) {
                1 -> {
                    // 未开始
                    tvTag.isLiving()
                    tvLivingStatus.text = "未开始"
                    tvLivingStatus.setTextColor(context.resources.getColor(R.color.color_warning))
                    tvTime.setTextColor(context.resources.getColor(R.color.color_theme))
                    // Before the start there is nothing to open, so both the play button and the
                    // live indicator are hidden.
                    tvPlay.gone()
                    ivLiving.gone()
                    clParent.setBackgroundResource(R.drawable.shape_white_radius_6)
                }
                2 -> {
                    // 进行中
                    tvTag.isLiving()
                    tvLivingStatus.text = "进行中"
                    tvLivingStatus.setTextColor(context.resources.getColor(R.color.color_theme))
                    ivLiving.visible()
                    // Only this branch makes ivLiving visible, and it loads the indicator through
                    // Glide rather than setImageResource.
                    Glide.with(context).load(R.drawable.ic_blue_live).into(ivLiving)
                    tvTime.setTextColor(context.resources.getColor(R.color.color_theme))
                    tvPlay.visible()
                    tvPlay.text = "进入直播"
                    tvPlay.setTextColor(context.resources.getColor(R.color.white))
                    // The fill is set through the RoundTextView delegate so the rounded shape is
                    // kept; a theme fill with white text is the reverse of the ended state.
                    tvPlay.delegate.backgroundColor = context.resources.getColor(R.color.color_theme)
                    // Only a session in progress gets the bordered card, which sets it apart from
                    // the other rows.
                    clParent.setBackgroundResource(R.drawable.shape_white_radius_6_border)
                }
                3 -> {
                    // 已结束
                    tvTag.isPlayBack()
                    // Tag text is set only in this branch; statuses 1 and 2 set no tag text here.
                    tvTag.text = "回放"
                    tvLivingStatus.text = "已结束"
                    tvLivingStatus.setTextColor(context.resources.getColor(R.color.color_second_desc))
                    tvTime.setTextColor(context.resources.getColor(R.color.color_second_desc))
                    tvPlay.visible()
                    tvPlay.text = "查看回放"
                    tvPlay.setTextColor(context.resources.getColor(R.color.color_theme))
                    // A white fill with theme-colored text inverts the colors of the button for
                    // entering a live session.
                    tvPlay.delegate.backgroundColor = context.resources.getColor(R.color.white)
                    ivLiving.gone()
                    clParent.setBackgroundResource(R.drawable.shape_white_radius_6)
                }
            }
        }
    }

}
