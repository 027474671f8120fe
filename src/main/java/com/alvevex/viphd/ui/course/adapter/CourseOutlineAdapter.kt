/*
 * Builds a three-level expandable course outline: it registers one view provider per level and
 * maps each node's class to the view type that selects its provider. Highlighting of the selected
 * course section is passed on to the third-level provider.
 */
package com.alvevex.viphd.ui.course.adapter

import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.alvevex.viphd.data.bean.outline.Chapter
import com.alvevex.viphd.data.bean.outline.CourseSection
import com.alvevex.viphd.data.bean.outline.Section

class CourseOutlineAdapter(
    nodeList: MutableList<BaseNode>?, courseID: String, subjectID: String
) : BaseNodeAdapter(nodeList) {
    init {
        addItemProvider(ChapterProvider())
        addItemProvider(SectionProvider())
        addItemProvider(CourseSectionProvider(courseID = courseID, subjectID = subjectID))
    }

    /**
     * Any node that is not one of the three outline classes falls back to the chapter type, so the
     * chapter provider draws it.
     */
    override fun getItemType(data: List<BaseNode>, position: Int): Int {
        return when (data[position]) {
            is Chapter -> {
                //第一级
                ITEM_CHAPTER
            }
            is Section -> {
                //第二级
                ITEM_SECTION
            }
            is CourseSection -> {
                //第三级
                ITEM_COURSE_SECTION
            }
            else -> ITEM_CHAPTER
        }
    }

    fun selectHighLight(selectCourseSectionUUID: String) {
        try {
            (getItemProvider(ITEM_COURSE_SECTION)
                    as? CourseSectionProvider)
                ?.selectHighLight(selectCourseSectionUUID)
        } catch (e: Exception) {
        }
    }
}
