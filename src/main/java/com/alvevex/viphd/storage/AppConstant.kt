/*
 * Holds string constants: MMKV keys for user, course-detail, watch-progress and watch-history
 * data, app identifiers, and the user agreement and privacy policy page addresses.
 */
package com.alvevex.viphd.storage

/**
 * USER_INFO and USER_PRIVACY are the MMKV keys that AlveVexConfig.loadStorage reads back at startup.
 */
class AppConstant {
    companion object {
        const val USER_INFO = "user_info"
        const val USER_PRIVACY = "user_privacy"
        /**
         * Changing any key value leaves data saved under the old key unread.
         */
        const val USER_INTO_COURSE_DETAIL = "user_into_course_detail"

        const val WECHAT_APP_ID = "WECHAT_APP_ID_PLACEHOLDER"
        const val WECHAT_APP_ID_HUITUOKE_ORIGINAL = "WECHAT_ORIGINAL_ID_PLACEHOLDER"

        const val PROTOCOL_USER = "http://h5.company.example/zt/userAgreement/"
        const val PROTOCOL_USER_PRIVACY = "https://h5.company.example/zt/policy/"
        const val USER_WATCH_PROGRESS = "user_watch"
        //-----本地维护历史记录-------
        const val USER_WATCH_HISTORY = "user_watch_history"
    }
}
