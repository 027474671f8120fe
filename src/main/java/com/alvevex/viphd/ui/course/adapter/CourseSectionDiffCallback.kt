/*
 * Compares two flattened outline node lists for DiffUtil. Rows match by class and uuid, and every
 * matched row is reported as changed, so it is always rebound.
 */
package com.alvevex.viphd.ui.course.adapter

import android.text.TextUtils
import androidx.recyclerview.widget.DiffUtil
import com.chad.library.adapter.base.entity.node.BaseNode
import com.alvevex.viphd.data.bean.outline.Chapter
import com.alvevex.viphd.data.bean.outline.CourseSection
import com.alvevex.viphd.data.bean.outline.Section

class CourseSectionDiffCallback(
    private val oldList: List<BaseNode>?,
    private val newList: List<BaseNode>?
) : DiffUtil.Callback(){

    /**
     * A null list counts as empty, so diffing from or to null gives only insertions or only
     * removals.
     */
    override fun getOldListSize(): Int {
        return oldList?.size ?: 0
    }

    override fun getNewListSize(): Int {
        return newList?.size ?: 0
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldBase = oldList?.get(oldItemPosition)
        val newBase = newList?.get(newItemPosition)
        if (newBase is Chapter && oldBase is Chapter) {
            return TextUtils.equals(oldBase.uuid,newBase.uuid)
        }
        if (newBase is Section && oldBase is Section) {
            return TextUtils.equals(oldBase.uuid,newBase.uuid)
        }
        if (newBase is CourseSection && oldBase is CourseSection) {
            return TextUtils.equals(oldBase.uuid,newBase.uuid)
        }
        // Nodes of different classes are never the same item, for example a Chapter and a Section
        // with equal uuids.
        return false
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return false
    }

}
