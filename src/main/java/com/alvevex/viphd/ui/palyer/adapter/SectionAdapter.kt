/*
 * Binds course sections to list rows. Each row shows the section's name, in the theme color when
 * its uuid matches mSectionId and in white otherwise, and the divider line is hidden on the final
 * row.
 */
package com.alvevex.viphd.ui.palyer.adapter

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alvevex.viphd.R
import com.alvevex.viphd.data.bean.outline.CourseSection
import com.alvevex.viphd.extensions.invisible
import com.alvevex.viphd.extensions.visible

class SectionAdapter(layoutResId: Int) : BaseQuickAdapter<CourseSection, BaseViewHolder>(layoutResId) {

    /**
     * Read on each bind, so changing it recolors only rows bound after the change.
     */
    var mSectionId: String? = null

    override fun convert(holder: BaseViewHolder, item: CourseSection) {
        val tvSection: TextView = holder.getView(R.id.tv_section)
        val lineView = holder.getView<View>(R.id.line)
        if (holder.absoluteAdapterPosition == data.size - 1) {
            lineView.invisible()
        } else {
            lineView.visible()
        }
        tvSection.text = item.name
        tvSection.setTextColor(context.resources.getColor(if (mSectionId != null && mSectionId!!.equals(item.uuid)) R.color.color_theme else R.color.white))
    }
}
