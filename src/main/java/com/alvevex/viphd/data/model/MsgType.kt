package com.alvevex.viphd.data.model

import androidx.annotation.IntDef

/**
 * 短信类型
 */
@IntDef(value = [REGISTER, RESET_PSW, QUICK_LOGIN])
@Retention(AnnotationRetention.RUNTIME)
annotation class MsgType
