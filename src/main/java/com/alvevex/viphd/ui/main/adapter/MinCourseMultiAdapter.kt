/*
 * Lists today's live session and the user's courses in one RecyclerView. convert picks the binder
 * by the item's class. Live rows go to a single LivingProvider and course rows to convertCourse.
 * Each course holder gets its horizontal teacher list when it is created, and convertCourse only
 * refills that list's data.
 */
package com.alvevex.viphd.ui.main.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.flyco.roundview.RoundTextView
import com.alvevex.viphd.R
import com.alvevex.viphd.data.bean.LivingInfo
import com.alvevex.viphd.data.bean.course.COURSE_FREEZE
import com.alvevex.viphd.data.bean.course.CourseInfo
import com.alvevex.viphd.extensions.getTxtProgress
import com.alvevex.viphd.extensions.gone
import com.alvevex.viphd.extensions.visible
import com.alvevex.viphd.ui.main.adapter.living.LivingProvider

/**
 * The home list: today's live session ([TYPE_LIVING], item_living) above the user's courses
 * ([TYPE_COURSE], item_mine_course, teachers in item_teacher rows).
 */
class MinCourseAdapterWithLiving : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>() {

    /**
     * item_living has the views of the calendar's live row, so the calendar's provider binds it.
     */
    private val livingProvider = LivingProvider()

    init {
        // The item type that each entity reports chooses one of these two layouts.
        addItemType(TYPE_COURSE, R.layout.item_mine_course)
        addItemType(TYPE_LIVING, R.layout.item_living)
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        // Only course rows contain rv_teacher.
        if (viewType == TYPE_COURSE) {
            viewHolder.getView<RecyclerView>(R.id.rv_teacher).apply {
                layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                // This adapter is made once per holder; convertCourse casts rv_teacher's adapter
                // to TeacherAdapter and so depends on it being set here.
                adapter = TeacherAdapter(R.layout.item_teacher).apply { setLimitCount(MAX_TEACHERS) }
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: MultiItemEntity) {
        when (item) {
            is LivingInfo -> {
                // The provider is a plain instance, not registered with this adapter, so it is
                // handed this adapter's context before each bind.
                livingProvider.context = context
                livingProvider.convert(holder, item)
            }
            is CourseInfo -> convertCourse(holder, item)
        }
    }

    private fun convertCourse(holder: BaseViewHolder, item: CourseInfo) {
        holder.setText(R.id.tv_course_name, item.name)
        // A null deadline leaves the label with nothing after it.
        holder.setText(R.id.tv_deadline, "有效期至：${item.deadline ?: ""}")
        holder.setText(R.id.tv_progress, "学习进度：${item.progress.toString().getTxtProgress()}%")
        // The same rules the click handler applies: expired first (deadline_stamp is in seconds),
        // then frozen.
        val tvStatus = holder.getView<RoundTextView>(R.id.tv_status)
        val state = when {
            (item.deadline_stamp ?: 0L) * 1000L < System.currentTimeMillis() -> "已过期"
            item.status == COURSE_FREEZE -> "已冻结"
            else -> null
        }
        tvStatus.text = state
        // Both branches set the visibility, because a recycled holder would otherwise keep the
        // status view of its previous row.
        if (state == null) tvStatus.gone() else tvStatus.visible()
        (holder.getView<RecyclerView>(R.id.rv_teacher).adapter as TeacherAdapter).setList(item.teachers)
    }

    private companion object {
        /**
         * Passed to setLimitCount of every course row's teacher adapter.
         */
        const val MAX_TEACHERS = 3
    }
}
