package com.alvevex.viphd.data.bean.outline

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
/**
 * Shares 0 to 2 with the publish values, so both annotations accept the same ints.
 */
const val LEARNING_OVER = 1
const val NO_LEARNING = 2
