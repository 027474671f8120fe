/*
 * View type ids for chapter, section and course-section outline rows.
 */
package com.alvevex.viphd.ui.course.adapter

const val ITEM_CHAPTER = 0
const val ITEM_SECTION = 1
const val ITEM_COURSE_SECTION = 2
