package com.alvevex.viphd.utils

/**
 * Mobile-number checks; static for the data-binding classes that call them.
 */
object RegexUtils {

    /**
     * A simple mobile number: 11 digits starting with 1.
     */
    @JvmStatic
    fun isMobileSimple(input: String?): Boolean =
        com.blankj.utilcode.util.RegexUtils.isMobileSimple(input)

    /**
     * For text still holding the spaces PhoneEditText inserts ("138 1234 5678").
     */
    @JvmStatic
    fun isMobileSimpleBeforeTrim(input: String?): Boolean = isMobileSimple(input?.replace(" ", ""))

    /**
     * Hides the middle four digits: "13812345678" gives "138****5678". Null gives "", and a
     * number shorter than 7 characters is returned unchanged.
     */
    @JvmStatic
    fun mobileEncrypt(mobile: String?): String {
        if (mobile == null || mobile.length < 7) return mobile ?: ""
        return mobile.take(3) + "****" + mobile.takeLast(4)
    }
}
