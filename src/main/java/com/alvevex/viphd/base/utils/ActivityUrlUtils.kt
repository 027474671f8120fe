/*
 * Holds route path strings as constants in nested objects grouped by feature; each value is a
 * slash-separated path, and callers reach one by its full nesting, such as
 * ActivityUrlUtils.Main.HOME.
 */
package com.alvevex.viphd.base.utils

/**
 * 跳转页面
 */
class ActivityUrlUtils {

    object Main {
        const val HOME = "/main/home"
    }


    object Account {//帐号相关
        object Login {
            const val HOME = "/login/home"
            /**
             * Shares the /login prefix with HOME but is a separate route string.
             */
            const val TOKEN_INVALID = "/login/tokenInvalid"
        }

        object Forget {
            const val HOME = "/forget/home"
        }
    }

    object Course {
        const val HOME = "/course/home"

    }

    object Player {
        const val HOME = "/player/home"

    }

    object Mine {

        object Feedback {
            const val HOME = "/mine/feedback"
        }
    }

    object MessageCenter {
        const val LIST = "/messageCenter/list"
    }

    object WebView {
        const val HOME = "/webView/home"
    }

    object WeChat {
        const val FOCUS = "/wechat/focus"
    }
}
