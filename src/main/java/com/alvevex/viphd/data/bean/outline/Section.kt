/*
 * Models an outline section as an expandable tree node. Its child nodes are its course_sections,
 * and it keeps the section's question and study progress fields.
 */
package com.alvevex.viphd.data.bean.outline

import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode

data class Section(
    val chapter_uuid: String? = null,
    val course_sections: List<CourseSection>? = null,
    val is_enable: Boolean? = null,
    val is_last_answer: Boolean? = null,
    val last_answer_question_id: String? = null,
    val name: String? = null,
    val order: Int? = null,
    val question_count: Int? = null,
    val questions: List<String>? = null,
    val section_id: String? = null,
    val study_count: Int? = null,
    val title: String? = null,
    val total_question: Int? = null,
    val uuid: String? = null
) : BaseExpandNode() {
    /**
     * A new section starts collapsed, so its children stay hidden until it is expanded.
     */
    init {
        isExpanded = false
    }

    /**
     * Each read builds a new list copy, so edits to it are lost. It is null when course_sections
     * is null.
     */
    override val childNode: MutableList<BaseNode>?
        get() = course_sections?.toMutableList()
}
