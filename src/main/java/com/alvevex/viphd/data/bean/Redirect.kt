/*
 * Holds args plus the integer codes rtp and tp, each nullable with a null default.
 */
package com.alvevex.viphd.data.bean

data class Redirect(val args: String? = null,val rtp: Int? = null,val tp: Int? = null)
