/*
 * Holds one course section as a tree node and builds relative H5 paths for its exam, practice and
 * report pages. Each path uses the first resource of the matching type in resources. The publish
 * and learning status constants declared here are the values allowed by the CoursePublishStatus
 * and LearningStatus annotations. Report links pick the exam or practice page by which resource
 * exists, and exam wins.
 */
package com.alvevex.viphd.data.bean.outline

import com.chad.library.adapter.base.entity.node.BaseNode
import java.io.Serializable

/**
 * 课程发布状态
 */
const val PUBLISH_NO = 0
const val PUBLISH_HAS = 1
const val PUBLISH_WAIT = 2

/**
 * 课程学习状态
 */
const val LEARNING = 0
const val LEARNING_OVER = 1
const val NO_LEARNING = 2

/**
 * 课时 节点
 */
data class CourseSection(
    val answer_id: String? = null,
    var chapter_uuid: String? = null,
    val class_hours: Int? = null,
    val course_section_uuid: String? = null,
    val course_type_id: Int? = null,
    val course_type_name: String? = null,
    val has_bound: Boolean? = null,
    val is_audition: Boolean? = null,
    val is_enable: Boolean? = null,
    val is_last_point: Boolean? = null,
    val is_living: Boolean? = null,
    val is_plan: Boolean? = null,
    val is_politics_ques_class: Boolean? = null,
    @LearningStatus val learning_state: Int? = null,
    val local_uuid: String? = null,
    val mold: Int? = null,
    val name: String? = null,
    val nature: Int? = null,
    val number: String? = null,
    val order: Int? = null,
    val order_idx: Int? = null,
    val percent: String? = null,
    val plan_time: String? = null,
    @CoursePublishStatus val publish_status: Int? = null,
    val reference_type: Int? = null,
    val resources: List<Resource>? = null,
    var section_uuid: String? = null,
    var title: String? = null,
    var uuid: String? = null,
    var saveLocalTime: Long? = null,
    var saveCourseId: String? = null,
    var saveSubjectId: String? = null,
    override val childNode: MutableList<BaseNode>? = null
) : BaseNode(), Serializable {

    /**
     * 视频资源
     */
    val videoResource: Resource? get() =
        resources?.firstOrNull { it.type_id == RESOURCE_VIDEO }

    /**
     * 直播
     */
    val liveResource: Resource? get() =
        resources?.firstOrNull { it.type_id == RESOURCE_LIVE }

    /**
     * 笔记
     */
    fun getNoteResource(): Resource? =
        resources?.firstOrNull { it.type_id == RESOURCE_NOTE }

    /**
     * 考试
     */
    fun getTestResource(): Resource? =
        resources?.firstOrNull { it.type_id == RESOURCE_PAPER }

    /**
     * 习题
     */
    fun getQuestionResource(): Resource? =
        resources?.firstOrNull { it.type_id == RESOURCE_QUESTION }

    /**
     * 获取H5考试
     */
    fun getExamIndex(courseID: String, subjectID: String) =
        buildString {
            append("https://m.app.example/")
            // Arguments follow EXAM_INDEX order: test resource uuid, subject, course, then this
            // section's uuid; a missing resource or uuid is written as the text null.
            append(String.format(EXAM_INDEX, getTestResource()?.uuid, subjectID, courseID, uuid))
        }


    /**
     * 获取H5测试题
     */
    fun getExamQuestion(courseID: String, subjectID: String) =
        buildString {
            append("https://m.app.example/")
            // Same slot order as the exam link, but the first slot takes the question resource
            // uuid.
            append(
                String.format(
                    EXAM_QUESTION,
                    getQuestionResource()?.uuid,
                    subjectID,
                    courseID,
                    uuid
                )
            )
        }

    /**
     * 获取H5结果
     */
    fun getReportResultH5(subjectID: String) =
        if (getTestResource() != null) {
            // A paper resource takes priority even when a question resource also exists; with
            // neither, the result is an empty string.
            getReportIndex(subjectID)
        } else if (getQuestionResource() != null) {
            getReportAnalysis(subjectID)
        } else {
            ""
        }

    /**
     * 考试模块
     */
    private fun getReportIndex(subjectID: String) =
        buildString {
            append("https://m.app.example/")
            // Fills REPORT_INDEX with the test resource uuid, answer_id and subject.
            append(
                String.format(
                    REPORT_INDEX, getTestResource()?.uuid, answer_id, subjectID
                )
            )
        }

    /**
     * 习题模块
     */
    private fun getReportAnalysis(subjectID: String) =
        buildString {
            append("https://m.app.example/")
            // Built like the exam report but keyed on the question resource uuid and answer_id.
            append(String.format(REPORT_ANALYSIS, getQuestionResource()?.uuid, answer_id, subjectID))
        }

    /**
     * Templates are relative paths; each builder prefixes the same host and fills the %s slots in
     * order.
     */
    companion object {
        const val EXAM_INDEX = "exam/index/%s?subject=%s&mycourse=%s&course_section_uuid=%s"

        const val EXAM_QUESTION =
            "exam/question/%s?subject=%s&mycourse=%s&course_section_uuid=%s"

        const val REPORT_INDEX = "exam/answer-card/%s/%s?subject=%s"

        const val REPORT_ANALYSIS = "exam/question-answer/%s/%s"
    }
}
