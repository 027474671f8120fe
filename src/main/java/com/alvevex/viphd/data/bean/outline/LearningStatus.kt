package com.alvevex.viphd.data.bean.outline

import androidx.annotation.IntDef

/**
 * 课程学习状态
 * LEARNING(0), LEARNING_OVER(1), NO_LEARNING(2)
 */
@IntDef(value = [LEARNING, LEARNING_OVER, NO_LEARNING])
@Retention(AnnotationRetention.RUNTIME)
annotation class LearningStatus
